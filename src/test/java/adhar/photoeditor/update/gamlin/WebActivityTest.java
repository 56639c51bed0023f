/*
 * Robolectric tests for WebActivity, started the way the other screens start it, with site and
 * title extras. Before each test openPage builds a fresh activity and finds its WebView. The tests
 * check the first load and the menu reload, the back key walking the WebView history before the
 * activity finishes, and the toast on a load error.
 */
package adhar.photoeditor.update.gamlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    static final String SITE = "https://eaadhaar.uidai.gov.in/";

    WebActivity activity;
    WebView webView;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("site", SITE).putExtra("title", "Download Aadhar");
        // buildActivity with the intent makes the extras visible through getIntent, and setup runs
        // the activity through to resume.
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
    }

    /**
     * Sends a down and up key pair through dispatchKeyEvent instead of calling onBackPressed, so
     * the activity's key handling is what gets tested.
     */
    void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsSiteAndReloadsItFromTheMenu() {
        assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Download Aadhar", activity.getSupportActionBar().getTitle());

        // Moving to another page first makes the reload observable as a return to SITE.
        webView.loadUrl("https://eaadhaar.uidai.gov.in/help");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksTheHistoryThenLeaves() {
        // The host's part: a real WebView records each page it has shown.
        shadowOf(webView).pushEntryToHistory(SITE);
        // With two entries the first back press returns to SITE. The second finds no earlier page,
        // so the activity finishes.
        shadowOf(webView).pushEntryToHistory("https://eaadhaar.uidai.gov.in/help");
        pressBack();
        assertEquals(SITE, webView.getUrl());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsToast() {
        // The activity's own client is called directly. The request is not for the main frame and
        // the error is null, yet the toast is still expected.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(SITE); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, null);
        assertEquals("Net Connection is very slow", ShadowToast.getTextOfLatestToast());
    }
}
