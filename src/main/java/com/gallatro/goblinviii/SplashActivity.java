/*
 * Shows a bundled HTML logo page in a WebView with JavaScript enabled, then closes itself after a
 * delay, which uncovers the activity that launched it.
 */
package com.gallatro.goblinviii;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SplashActivity extends Activity {
	WebView wvSplashMain;
	
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
		wvSplashMain = (WebView) findViewById(R.id.wvSplash);
		wvSplashMain.getSettings().setJavaScriptEnabled(true); 
		wvSplashMain.loadUrl("file:///android_asset/www/logo_gallatro.html");
		// With a WebViewClient set, links on the page load inside this WebView and are not handed
		// to a browser.
		wvSplashMain.setWebViewClient(new WebViewClient());
		
		initialize();
	}
	
	private void initialize() { 
		// The Handler is created on the UI thread during onCreate, so finish() runs on that thread
		// when the delayed message arrives.
		Handler handler = new Handler(){ 
			@Override 
			public void handleMessage(Message msg){ 
				finish(); 
			} 
		}; 
		handler.sendEmptyMessageDelayed(0, 7000);// 7초 후 종료 
	}
}
