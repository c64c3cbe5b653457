package com.gallatro.goblinviii;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the main screen's web view and loads the main page into it.
 */
public class LoadMainWeb
{
	WebView wvMain;

	@SuppressLint("SetJavaScriptEnabled")
	public LoadMainWeb(Activity activity)
	{
		// The activity's content view must already hold wvMain.
		wvMain = (WebView) activity.findViewById(R.id.wvMain);
		// Set before loadUrl so scripts run on the first load.
		wvMain.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps page loads inside this view.
		wvMain.setWebViewClient(new WebViewClient());
		wvMain.loadUrl("file:///android_asset/www/main.html");
	}
}
