/*
 * Robolectric tests for GoblinMainActivity as launched from the manifest: main page and splash
 * timing, the WiFi-off prompt and both its answers, the back key, the WiFi checkbox, and the
 * access-point polling thread that opens a TCP link. The tests share the static TCPClient fields
 * and each activity's polling thread, so setUp resets the fields and endPolling stops the thread
 * after every test. Link tests run a DeviceServer that echoes each line on loopback port 5000.
 */
package com.gallatro.goblinviii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.CheckBox;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWifiInfo;
import stubs.DeviceServer;

@RunWith(RobolectricTestRunner.class)
public class GoblinMainActivityTest
{
	private Context mContext;
	private WifiManager mWifi;
	private GoblinMainActivity mActivity;

	@Before
	public void setUp()
	{
		mContext = RuntimeEnvironment.getApplication();
		mWifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		// TCPClient keeps its socket and last reply in static fields, which outlive a test, so
		// each test starts them at null.
		TCPClient.socket = null;
		TCPClient.return_msg = null;
	}

	/** Launches what the manifest's launcher entry names, as the home screen does. */
	private GoblinMainActivity launch() throws Exception
	{
		Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
		// The cast to GoblinMainActivity fails if the manifest's launcher entry names any other
		// activity.
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		mActivity = (GoblinMainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
		return mActivity;
	}

	@After
	public void endPolling() throws InterruptedException
	{
		if (mActivity != null)
		{
			// Clearing the flag lets the polling loop end; the bounded join and the assert keep a
			// live thread from running into the next test's WiFi state.
			mActivity.mFlagCheckAP = false;
			mActivity.mCheckAPThread.join(5000);
			assertFalse(mActivity.mCheckAPThread.isAlive());
		}
	}

	@Test
	public void launchShowsTheMainPageUnderTheSplash() throws Exception
	{
		GoblinMainActivity activity = launch();
		// Opening the asset fails if main.html is not packaged, which the loaded URL alone would
		// not show.
		activity.getAssets().open("www/main.html").close();
		assertEquals("file:///android_asset/www/main.html", shadowOf(activity.mLoadWeb.wvMain).getLastLoadedUrl());

		Intent splashIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).create().get();
		splash.getAssets().open("www/logo_gallatro.html").close();
		splash.getAssets().open("www/logo.png").close();
		assertEquals("file:///android_asset/www/logo_gallatro.html", shadowOf(splash.wvSplashMain).getLastLoadedUrl());
		// The splash must still be open at 6999 ms and finishing at 7000 ms, which pins its delay
		// to exactly 7 seconds after create.
		ShadowLooper.idleMainLooper(6999, TimeUnit.MILLISECONDS);
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void wifiOffAtLaunchAsksToTurnItOn() throws Exception
	{
		mWifi.setWifiEnabled(false);
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("WiFi Status", shadowOf(dialog).getTitle());
		assertEquals("Turn on WiFi?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(mWifi.isWifiEnabled());
	}

	@Test
	public void answeringNoKillsTheProcess() throws Exception
	{
		mWifi.setWifiEnabled(false);
		launch();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void wifiOnAtLaunchAsksNothing() throws Exception
	{
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backStepsThroughTheWebHistoryFirst() throws Exception
	{
		GoblinMainActivity activity = launch();
		shadowOf(activity.mLoadWeb.wvMain).setCanGoBack(true);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With history, onKeyDown consumes the key and calls goBack once without finishing.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(activity.mLoadWeb.wvMain).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// Without history the key falls to the activity, which goes back itself.
		shadowOf(activity.mLoadWeb.wvMain).setCanGoBack(false);
		activity.dispatchKeyEvent(back);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The count stays at 1, so the second press never reached goBack.
		assertEquals(1, shadowOf(activity.mLoadWeb.wvMain).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wifiCheckboxSwitchesWifi() throws Exception
	{
		CheckBox box = new CheckBox(launch());
		box.setOnCheckedChangeListener(mActivity);
		// A new CheckBox starts unchecked, so it is checked first to make the next
		// setChecked(false) a real change that reaches the listener.
		box.setChecked(true);
		box.setChecked(false);
		assertFalse(mWifi.isWifiEnabled());
		box.setChecked(true);
		assertTrue(mWifi.isWifiEnabled());
	}

	private void joinWifi(String ssid, String bssid)
	{
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setBSSID(bssid);
		shadowOf(mWifi).setConnectionInfo(info);
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		// Up to 100 checks 50 ms apart give the other thread about 5 seconds; the final assert
		// fails the test on timeout.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void deviceAccessPointOpensTheLinkToTheDevice() throws Exception
	{
		DeviceServer device = new DeviceServer().start();
		try
		{
			joinWifi("wCovV2_07", "00:11:22:33:44:55");
			TCPClient client = launch().mTCPClient;
			// Polling should stop once this SSID and BSSID are seen; the socket itself opens
			// afterwards, hence the wait.
			mActivity.mCheckAPThread.join(5000);
			assertFalse(mActivity.mCheckAPThread.isAlive());
			waitFor(() -> TCPClient.socket != null);
			assertTrue(client.getSocketConnected());

			assertTrue(client.sendPacketdata("PING"));
			// DeviceServer writes each line back, so the reply matches the text sent.
			waitFor(() -> "PING".equals(TCPClient.return_msg));
			assertEquals("PING", client.getPacketdata());
			client.sendPacketMessage("HELLO");
			waitFor(() -> "HELLO".equals(TCPClient.return_msg));

			// Stopping the thread is expected to close the socket at once, with no wait.
			client.setStartThread(false);
			assertTrue(TCPClient.socket.isClosed());
			assertFalse(client.getSocketConnected());
		}
		finally
		{
			// Closing in finally frees port 5000 for later tests even when an assertion fails.
			device.close();
		}
	}

	@Test
	public void otherAccessPointsKeepPolling() throws Exception
	{
		joinWifi("HomeNet_07", "00:11:22:33:44:55");
		launch();
		// The sleeps give the polling thread time to read each connection info; the second has a
		// matching SSID but a null BSSID and must still open no link.
		Thread.sleep(300);
		joinWifi("wCovV2_07", null);
		Thread.sleep(300);
		assertTrue(mActivity.mCheckAPThread.isAlive());
		assertNull(TCPClient.socket);
		assertFalse(mActivity.mTCPClient.getSocketConnected());
		assertFalse(mActivity.mTCPClient.sendPacketdata("PING"));
	}
}
