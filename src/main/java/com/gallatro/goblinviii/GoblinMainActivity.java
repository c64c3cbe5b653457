/*
 * Main screen of the app: it holds the web view of LoadMainWeb, starts the splash screen on top of
 * itself and watches Wi-Fi. A background thread polls the current connection until the part of the
 * SSID before its first underscore names one of the device access points, then starts the TCP
 * client. Each line that client receives ends up in the static TCPClient.return_msg. If Wi-Fi is
 * off at start, a dialog offers to turn it on or else ends the process.
 */
package com.gallatro.goblinviii;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.CompoundButton;

public class GoblinMainActivity extends Activity implements CompoundButton.OnCheckedChangeListener
{
	public static final int WPA = 1;
	public static final int WEP = 2;
	static int wifi_whichbutton = 0;
	WifiInfo wfInfo;
	boolean IsConnected;
	Thread cThread, mCheckAPThread, mDataRcvThread;
	LoadMainWeb mLoadWeb;
	boolean mThreadstop;
	/**
	 * Static, so one manager is shared by every instance and is reassigned on each onCreate.
	 */
	static WifiManager wifiMgr;
	String SocketAddr1 ="192.168.1.1";
	
	/**
	 * The UI thread clears this in onDestroy and the polling thread reads it in its loop; volatile
	 * makes that change visible across the threads.
	 */
	volatile boolean mFlagCheckAP = false;
	

	ProgressDialog progressDlg = null;
	
	String[] itemsWifi;
	
	// The link to the device; each line it sends is kept in TCPClient.return_msg.
	TCPClient mTCPClient = new TCPClient()
	{
		@Override
		protected void onSocketDataReceived(String PacketData)
		{
			onSocketDataAnalysis(PacketData);
		}

		@Override
		protected void onSocketDataAnalysis(String PacketData)
		{
			return_msg = PacketData;
		}
	};
	
	public void setTCPSocket(boolean value){
		mTCPClient.setStartThread(value);
	}
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_goblin_main);
				
		mLoadWeb = new LoadMainWeb(this); 
		// The splash screen shows over the main screen until it finishes itself.
		startActivity(new Intent(this, SplashActivity.class));
		
		wifiMgr = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		
		mFlagCheckAP = true;
		mCheckAPThread = new Thread(mCheckAP);
		mCheckAPThread.start();
		
		
		if(!wifiMgr.isWifiEnabled()){
			 PopIt("WiFi Status","Turn on WiFi?");
		}
	}
	
	// Polls until the device is connected to one of the device access points, then connects to the
	// device over TCP
	Runnable mCheckAP = new Runnable ()
	{		
		@Override
		public void run() {
			Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
			// The loop never sleeps, so it runs continuously until a match is found or the flag is
			// cleared.
			while(mFlagCheckAP)
			{
				if(GetConnectgoblinAP())
				{
					// The flag is cleared before connecting, so one polling run starts the TCP
					// client only once.
					mFlagCheckAP = false;
					setTCPSocket(true);
				}
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		// Ends the polling thread if no device access point was found.
		mFlagCheckAP = false;
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back first steps back through the web view's history, and the default handling, which
		// closes the activity, runs only when there is no history left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mLoadWeb.wvMain.canGoBack()) 
		{
			mLoadWeb.wvMain.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if(isChecked)
		{
			wifiMgr.setWifiEnabled(true); //WiFi turn-ON
		} else{
			wifiMgr.setWifiEnabled(false);//WiFi turn-OFF
						
		}
	}
	
	private boolean GetConnectgoblinAP()
	{
		boolean bTemp_Connect = false;
		
		if(wifiMgr.isWifiEnabled())
		{
			wfInfo = wifiMgr.getConnectionInfo();
			// A null BSSID means no access point is associated, so the SSID is not checked.
			if(wfInfo.getBSSID() != null)
			{
				String mStr = wfInfo.getSSID();				
				if(mStr != null)
				{
					// Android 4.2 and later return the SSID in double quotes.
					mStr = mStr.replace("\"", "");
					// Only the text before the first underscore is compared. For example,
					// "wCovV2_01" gives "wCovV2", which matches; a name without an underscore is
					// compared as a whole.
					String [] tStr = mStr.split("_");
					if(tStr[0].equals("wCov") || tStr[0].equals("wCovV2") || tStr[0].equals("SchkrV2"))
					{
						bTemp_Connect = true;
					}
				}
			}
		}
		return bTemp_Connect; 
	}



	public void PopIt(String title, String message)
	{
	new AlertDialog.Builder(this)
	.setTitle(title)
	.setMessage(message)
	 .setPositiveButton("YES", new DialogInterface.OnClickListener() {
	       @Override
	       public void onClick(DialogInterface dialog,int which)
	       { 
	    	   // Nothing is done while Wi-Fi is already on or is turning on.
	    	   if (!wifiMgr.isWifiEnabled() &&
	                   wifiMgr.getWifiState() != WifiManager.WIFI_STATE_ENABLING)
	            {
	                wifiMgr.setWifiEnabled(true);
	            }
	       }
	   })
	   .setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				IsConnected=false;
				// Answering NO ends the whole app process, not just this activity.
				android.os.Process.killProcess(android.os.Process.myPid());
			}}).show();
	
	}
}
