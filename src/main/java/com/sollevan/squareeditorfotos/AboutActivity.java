/*
 * Shows an about screen. onCreate prepares a WebView with JavaScript and a custom client, wires
 * the back and info icons to their listeners, and applies the Roboto Light font across the root
 * layout. Each onResume checks connectivity and either loads the remote about page or shows a long
 * toast, so the page is fetched again every time the screen comes back to the front.
 */
package com.sollevan.squareeditorfotos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class AboutActivity extends Activity {

	private WebView webView;

	/**
	 * Returns true when the mobile or the Wi-Fi network is in the CONNECTED state, checking mobile
	 * first; a network type the device lacks gives null and is skipped, and any exception from the
	 * connectivity service yields false.
	 */
	public boolean isOnline() {
		try {
			ConnectivityManager cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (netInfo != null
					&& netInfo.getState() == NetworkInfo.State.CONNECTED) {
				return true;
			}
			netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (netInfo != null
					&& netInfo.getState() == NetworkInfo.State.CONNECTED) {
				return true;
			} else
				return false;
		} catch (Exception e) {
			return false;
		}
	}

	@SuppressLint("SetJavaScriptEnabled") @Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
		super.onCreate(savedInstanceState);
		try {
            System.gc();
        } catch (Exception e) { }
		setContentView(R.layout.activity_about);
		// Failures while configuring the WebView are swallowed, so the icons and font below are
		// still set up.
		try {
			webView = (WebView) findViewById(R.id.wview);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollbarFadingEnabled(false);
			webView.setVerticalScrollBarEnabled(false);
			webView.setWebViewClient(new AboutWebViewClient(this));
		} catch (Exception e) { }
		
		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new AboutCloseListener(this));
		ImageView imginfo = (ImageView) findViewById(R.id.imginfo);
		imginfo.setOnClickListener(new AboutInfoListener(this));
		
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
        AppConfig.applyTypeface(this,rlmainroot, myTypeface);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The network check runs on each resume, so coming back to the screen after connectivity
		// returns retries the load.
		if (isOnline()) {
			webView.loadUrl("https://about.example/index.html");
		} else {
			Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_LONG).show();
		}
	}
}
