/*
 * Shows one web page in a WebView, with a banner ad loaded below it. The caller passes the page
 * URL as the "site" extra and the action bar title as "title". A WebChromeClient drives the
 * progress bar and switches to the page's own title when loading reaches 100. A WebViewClient
 * shows a toast on load errors. The back key walks the WebView history before leaving, and the
 * settings menu item reloads the original URL.
 */
package adhar.photoeditor.update.gamlin;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebActivity extends AppCompatActivity {
    AdView adView;
WebView wv;
    ProgressBar progressBar;

    /**
     * setAllowFileAccessFromFileURLs needs API 16, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
 wv=findViewById(R.id.webView);
 wv.getSettings().setJavaScriptEnabled(true);
 wv.loadUrl(getIntent().getStringExtra("site"));
 // A scale of 1 percent together with the wide viewport starts the page zoomed out as far as the
 // WebView allows, so wide pages fit the screen width.
 wv.setInitialScale(1);
 wv.getSettings().setBuiltInZoomControls(true);
 wv.getSettings().setUseWideViewPort(true);
 wv.getSettings().setAllowFileAccess(true);
 wv.getSettings().setAllowFileAccessFromFileURLs(false);
 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
 progressBar = findViewById(R.id.progressBar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        progressBar.setMax(100);
        // Each setWebViewClient call replaces the previous client, so only the one set last below
        // stays in effect.
        wv.setWebViewClient(new WebViewClient());
 adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
 //Click on link shows another page
 wv.setWebViewClient(new HelpClient());
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                setTitle("Loading...");
                // At 100 the bar is hidden and the activity title becomes the page title,
                // replacing the "title" extra shown at first.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }
                super.onProgressChanged(view, progress);
            }
        });
        // This client keeps the default shouldOverrideUrlLoading, so tapped links still load
        // inside this WebView.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called for failing subresources as well as the main page, so
                // one load can raise the toast several times.
                Toast.makeText(getApplicationContext(),"Net Connection is very slow", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, request, error);
            }
        });
        // An initial value shown before the first onProgressChanged call overwrites it.
        progressBar.setProgress(60);

    }
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the pages visited in this WebView; once there is no history left, the
        // default handling finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
                wv.goBack();
        return true;
        }

        return super.onKeyDown(keyCode, event);
}

    /* This class is used to set Link also in Same view */
    private class HelpClient extends WebViewClient {
        /**
         * Loads every link in the same WebView and shows the progress bar; returning true tells
         * the WebView that this client has handled the navigation.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            progressBar.setVisibility(View.VISIBLE);
            return true;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Reloads the URL from the "site" extra, not the page currently shown.
        if (id == R.id.action_settings) {
            // Reload the original page
            wv.loadUrl(getIntent().getStringExtra("site"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
