/*
 * Drives AboutActivity and CreditActivity through Robolectric: the about page's WebView loads a
 * fixed URL only when a network is reported, the credits page loads inline HTML, and each page's
 * back image finishes it.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The about page and the credits page. */
@RunWith(RobolectricTestRunner.class)
public class AboutCreditTest {

    @Test
    public void aboutLoadsItsPageWhenOnlineAndOpensCredits() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        WebView page = (WebView) about.findViewById(R.id.wview);
        // With the shadow's default network state the URL is loaded during setup.
        assertEquals("https://about.example/index.html", shadowOf(page).getLastLoadedUrl());
        // The info image starts CreditActivity, seen as the next started intent's component.
        about.findViewById(R.id.imginfo).performClick();
        assertEquals(CreditActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.ivbackhome).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutToastsWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are cleared before the activity is built, since the check happens
        // during setup.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Nothing is loaded offline; the toast takes the page's place.
        assertNull(shadowOf((WebView) about.findViewById(R.id.wview)).getLastLoadedUrl());
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creditsShowInlineAndTheirLinksOpenOutside() {
        CreditActivity credits = Robolectric.buildActivity(CreditActivity.class).setup().get();
        WebView page = (WebView) credits.findViewById(R.id.wvcredit);
        // The credits come through loadData, not a URL.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("freepik"));
        // The WebViewClient is asked directly, as a tapped link would ask it; the link must leave
        // the WebView as an ACTION_VIEW intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.freepik.com/");
        Intent link = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("http://www.freepik.com/"), link.getData());
        credits.findViewById(R.id.ivbackhome).performClick();
        assertTrue(credits.isFinishing());
    }
}
