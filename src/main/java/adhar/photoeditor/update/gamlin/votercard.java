/*
 * Activity showing a grid of buttons, each opening WebActivity on a fixed web page, with a
 * navigation drawer and a full-screen ad request on every click. Each click handler asks for an
 * interstitial and then starts WebActivity with "site" and "title" extras under request code 20.
 * Four buttons use showadd, a Google Mobile Ads interstitial shown from its own listener. The
 * other six use loadInterstitialAd, a Facebook interstitial whose callbacks land on this activity.
 * The field interstitialAdd is shared between loadInterstitialAd and onDestroy, and the static
 * back_pressed drives the double-press exit.
 */
package adhar.photoeditor.update.gamlin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class votercard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,InterstitialAdListener {

    /**
     * Banner loaded once in onCreate and never reloaded afterwards.
     */
    AdView adView;
    Button btnhome,btnnewvoter,btnserch,btnvoterlist,btnvotercorrection,btnvoterstatus,btnoverseasreg;
    Button btnvoterlinkstate,btnknowbooth,btnsuggestion;
    /**
     * Time in milliseconds of the last back press made while the drawer was closed. It starts at
     * 0, so the first press always falls outside the 2000 ms window and only shows the toast.
     * Being static, it is kept across instances of this activity in the same process.
     */
    private static long back_pressed;
    /*adds*/
    private InterstitialAd interstitialAdd;
    /**
     * Replaced on every showadd call. The listener reads this field when its callback fires, so it
     * always refers to the most recently created ad.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before the content view is attached, so the first layout is
        // already full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_votercard);

        // The theme must supply an action bar, otherwise getSupportActionBar returns null and this
        // call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("VoterCard Update");
        ((NavigationView)findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        /*intilize add ad*/
        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Every id must exist in activity_votercard, or findViewById returns null and the
        // setOnClickListener calls below throw.
        btnhome=findViewById(R.id.btnhome);
        btnnewvoter=findViewById(R.id.btnnewvoter);
        btnserch=findViewById(R.id.btnserch);
        btnvoterlist=findViewById(R.id.btnvoterlist);
        btnvotercorrection=findViewById(R.id.btnvotercorrection);
        btnvoterstatus=findViewById(R.id.btnvoterstatus);
        btnoverseasreg=findViewById(R.id.btnoverseasreg);
        btnvoterlinkstate=findViewById(R.id.btnvoterlinkstate);
        btnknowbooth=findViewById(R.id.btnknowbooth);
        btnsuggestion=findViewById(R.id.btnsuggestion);

        // Ad loading is asynchronous, so each handler starts the request and launches WebActivity
        // at once. Any ad that loads appears later, over whatever screen is then in front.
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://www.nvsp.in/index.html");
                i.putExtra("title","Home");
                // The "site" and "title" extra keys are the contract with WebActivity and must
                // match in both classes.
                startActivityForResult(i,20);
            }
        });
        btnnewvoter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google interstitial path. It is also used by the overseas registration and state
                // link buttons.
                showadd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://www.nvsp.in/Forms/Forms/form6");
                i.putExtra("title","Registration For New Voter");
                startActivityForResult(i,20);

            }
        });
        btnserch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showadd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                // The same page is opened by btnknowbooth, with a different title.
                i.putExtra("site","http://electoralsearch.in/");
                i.putExtra("title","Name Search Voter");
                startActivityForResult(i,20);
            }
        });
        btnvoterlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Facebook interstitial path, shared by the home, correction, status, booth and
                // suggestion buttons.
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://eci.nic.in/eci_main1/linkto_erollpdf.aspx");
                i.putExtra("title","Voter List");
                startActivityForResult(i,20);
            }
        });
        btnvotercorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://www.nvsp.in/Forms/Forms/form8");
                i.putExtra("title","Correction of Entries in Electoral Roll");
                startActivityForResult(i,20);
            }
        });
        btnvoterstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://www.nvsp.in/Forms/Forms/trackstatus");
                i.putExtra("title","Online Application Status");
                startActivityForResult(i,20);
            }
        });

        btnoverseasreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showadd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://www.nvsp.in/Forms/Forms/form6A");
                i.putExtra("title","Apply for Registration Of Overseas Voter");
                startActivityForResult(i,20);
            }
        });
        btnvoterlinkstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showadd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://eci.nic.in/eci_main1/Links.aspx");
                i.putExtra("title","Link Tostate/ut Ceo's");
                startActivityForResult(i,20);
            }
        });

        btnknowbooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://electoralsearch.in/");
                i.putExtra("title","Know Your Booth,AC and PC");
                startActivityForResult(i,20);
            }
        });
        btnsuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
                Intent i=new Intent(votercard.this,WebActivity.class);
                i.putExtra("site","http://eci-citizenservices.nic.in/");
                i.putExtra("title","Comlaint and Suggestions");
                startActivityForResult(i,20);
            }
        });



    }

    /*back button*/
    @Override
    public void onBackPressed() {
        // An open drawer takes precedence: that press only closes it and leaves back_pressed
        // unchanged.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else {
            // Example: a press at 10,000 ms shows the toast and stores 10,000. A press at 11,500
            // gives 12,000 > 11,500, so the activity finishes. A press at 12,500 instead shows the
            // toast again.
            if(back_pressed + 2000 > System.currentTimeMillis()){
                super.onBackPressed();
            }else {
                Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
            }
            // The timestamp is stored on both branches, so each toast restarts the 2000 ms window.
            back_pressed = System.currentTimeMillis();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be shown, although nothing is inflated into it
        // here.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed and does nothing.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The chooser lists every app that accepts plain text, with a subject line and the store
        // link as the body.
        if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Hi guys, Please check this awesome app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin");
            startActivity(Intent.createChooser(sharingIntent, "Share Via"));

        } else if (id == R.id.nav_send) {

            // If no app can handle the view intent, the exception is swallowed and the click has
            // no effect.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"adhar.photoeditor.update.gamlin")));
            } catch (ActivityNotFoundException anfe) {

            }
        }

        // The drawer closes after any item, including ids matched by neither branch. Returning
        // true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /*full screen add*/
    public void showadd()
    {
        // A fresh ad object is created on every call, so repeated clicks issue repeated requests.
        mInterstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
        AdRequest myaddrequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(myaddrequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only once the load has succeeded. A failed load leaves nothing
                // on screen.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing the ad only calls super; no new ad is preloaded.
                super.onAdClosed();
            }
        });

    }

    /*full screen facebook ad*/
    private void loadInterstitialAd() {
        // Each call destroys the previous ad and replaces it. onAdLoaded shows the ad that loaded.
        if (interstitialAdd != null) interstitialAdd.destroy();
        // This activity is registered as the listener, so the load result arrives in
        // onAdLoaded(Ad) and onError below.
        interstitialAdd=new InterstitialAd(this,"YOUR_PLACEMENT_ID");
        interstitialAdd.setAdListener(this);
        interstitialAdd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad created by loadInterstitialAd; earlier ones were already destroyed
        // when they were replaced.
        if (interstitialAdd != null) interstitialAdd.destroy();
        super.onDestroy();
    }
    /**
     * Left empty because InterstitialAdListener requires it. No action is taken when the ad is
     * displayed.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Dismissal does nothing, and no further ad is requested.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Errors are ignored. There is no retry and no switch to the Google ad, so a failed load
     * simply shows nothing.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * The cast holds because this listener is registered only on Facebook InterstitialAd objects,
     * in loadInterstitialAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();

    }

    /**
     * Clicks are not tracked here.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Impressions are not recorded here.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
