/*
 * Shows a static credits page. onCreate renders the inline creditHtml string in a WebView with
 * JavaScript enabled and a custom client, wires the back icon to a close listener, and applies the
 * Roboto Light font across the root layout.
 */
package com.sollevan.squareeditorfotos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

@SuppressLint("SetJavaScriptEnabled") 
public class CreditActivity extends Activity {

	private WebView webView;
	/**
	 * Rendered with loadData, so the page is shown without any network request for the page
	 * itself.
	 */
	private String creditHtml = "<html><div style=\"margin:10px;\">" +
			"<p><a style=\"text-decoration: none; color:#464646\" href=\"http://www.freepik.com/\">Vector graphics and icons by freepik</a></p>" +
			"<p>If have something wrong please give me email to add more Credit or remove photo</p></div></html>";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
            System.gc();
        } catch (Exception e) { }
		setContentView(R.layout.activity_credit);
		// Any failure while setting up or loading the WebView is swallowed, so the back button and
		// font are still applied.
		try {
			webView = (WebView) findViewById(R.id.wvcredit);
			// setLayerType is only called on Honeycomb and later, where the API exists; older
			// devices keep default rendering.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
			}
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollbarFadingEnabled(false);
			webView.setVerticalScrollBarEnabled(false);
			webView.setWebViewClient(new CreditWebViewClient(this));
			webView.loadData(creditHtml, "text/html", "UTF-8");
		} catch (Exception e) { }
		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new CreditCloseListener(this));
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
        AppConfig.applyTypeface(this,rlmainroot, myTypeface);
	}
}
