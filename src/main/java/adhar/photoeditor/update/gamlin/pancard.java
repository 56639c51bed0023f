/*
 * Runs the PAN card menu screen in the same pattern as StartActivity. onCreate binds five buttons
 * and the navigation drawer. Each tap requests an interstitial ad and starts WebActivity with a
 * "site" URL extra and a "title" extra, under request code 20. The btnpanind, btnpanretrive and
 * btnpanserch taps use the Facebook interstitial from loadInterstitialAd, with this activity as
 * its listener. The btnpanstatus and btnpanoutctzn taps use the Google interstitial built by
 * showadd. Both loads are asynchronous and show from their loaded callbacks, so the web screen
 * opens without waiting. The drawer's share and rate items and the ad lifecycle behave as in
 * StartActivity.
 */
package adhar.photoeditor.update.gamlin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implements the Facebook ad listener so loadInterstitialAd can register this activity, and the
 * drawer listener for the share and rate items.
 */
public class pancard extends AppCompatActivity implements InterstitialAdListener,NavigationView.OnNavigationItemSelectedListener {
AdView adView;
    /**
     * The btnpanretrive field is bound to R.id.btnretrive and btnpanserch to R.id.btnserchpan, so
     * the view ids do not match the field names.
     */
    Button btnpanind,btnpanstatus,btnpanoutctzn,btnpanretrive,btnpanserch;
    private InterstitialAd mInterstitialAd;
    private static final int TIME_DELAY = 2000;
    private static long back_pressed;
    /**
     * Facebook interstitial; it is kept so it can be destroyed when loadInterstitialAd replaces it
     * and in onDestroy.
     */
    private com.facebook.ads.InterstitialAd interstitialAdd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is set, as in StartActivity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancard);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PanCard Update");
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        btnpanind=findViewById(R.id.btnpanind);
        btnpanstatus=findViewById(R.id.btnpanstatus);
        btnpanoutctzn=findViewById(R.id.btnpanoutctzn);
        btnpanretrive=findViewById(R.id.btnretrive);
        btnpanserch=findViewById(R.id.btnserchpan);
        // Facebook ad path; unlike some StartActivity buttons, none of these buttons hide
        // themselves after a tap.
        btnpanind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                Intent i=new Intent(pancard.this,WebActivity.class);
                i.putExtra("site","https://www.pancard-online.org/");
                i.putExtra("title","New PAN - Indian Citizen");
                startActivityForResult(i,20);

            }
        });
        // Google ad path; opens the PAN tracking page.
        btnpanstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(pancard.this,WebActivity.class);
                i.putExtra("site","https://www.pancard-online.org/track-pan");
                i.putExtra("title","Track your PAN");
                startActivityForResult(i,20);
            }
        });
        // Google ad path; opens the new PAN page for foreign citizens.
        btnpanoutctzn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(pancard.this,WebActivity.class);
                i.putExtra("site","https://www.pancard-online.org/new-pan-foreigner");
                i.putExtra("title","New PAN - Foreigner");
                startActivityForResult(i,20);
            }
        });
        // Facebook ad path; opens the reissue and reprint page.
        btnpanretrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                Intent i=new Intent(pancard.this,WebActivity.class);
                i.putExtra("site","https://www.pancard-online.org/reissue-pan-indian");
                i.putExtra("title","Reissue / Reprint PAN - Indian Citizen");
                startActivityForResult(i,20);
            }
        });
        // Facebook ad path; opens the PAN search page.
        btnpanserch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                Intent i=new Intent(pancard.this,WebActivity.class);
                i.putExtra("site","https://www.pancard-online.org/search-pan-number");
                i.putExtra("title","Search PAN No. / Check PAN No. / Track PAN No");
                startActivityForResult(i,20);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the default back handling runs, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the options menu has no items of its own.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Share sends the subject line and the store listing link as plain text through a chooser.
        if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi guys, Please check this awesome app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin");
            startActivity(Intent.createChooser(sharingIntent, "Share Via"));

        } else if (id == R.id.nav_send) {
            // If no app can open the store listing, the exception is swallowed and the tap does
            // nothing.
            try {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin"));
                startActivity(rate);
            } catch (ActivityNotFoundException e) {
            }

        }
        // The drawer is closed for every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * Builds a new Google interstitial on every call from the interestial_add string resource and
     * drops the previous reference.
     */
    public void showadd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));

        AdRequest myaddrequest = new AdRequest.Builder().build();
        // The load finishes asynchronously, so the listener set next is attached before onAdLoaded
        // can fire.
        mInterstitialAd.loadAd(myaddrequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks the current field value, which a later showadd call may already have
                // replaced.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }
    /**
     * Every call destroys the previous interstitial and creates a new one with this activity as
     * its listener, and onAdLoaded shows it.
     */
    private void loadInterstitialAd() {
        if (interstitialAdd != null) interstitialAdd.destroy();
        interstitialAdd = new com.facebook.ads.InterstitialAd(
                this, "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAdd.setAdListener(this);

        // Load ads into Interstitial Ads
        interstitialAdd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the last Facebook interstitial, which holds this activity as its context and
        // listener.
        if (interstitialAdd != null) interstitialAdd.destroy();
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * A failed load is ignored, so that tap shows no ad while its web page still opens.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * The cast holds because this listener is only registered on the Facebook interstitial in
     * loadInterstitialAd, so every ad that arrives here is of that type.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((com.facebook.ads.InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
