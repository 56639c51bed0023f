/*
 * Runs the main menu screen. onCreate binds fifteen buttons and the navigation drawer. Each button
 * tap starts WebActivity with a "site" URL extra and a "title" extra, under request code 20. Every
 * tap also requests an interstitial ad by one of two paths: showadd builds a Google Mobile Ads
 * interstitial in mInterstitialAd, and loadInterstitialAd builds a Facebook interstitial in
 * interstitialAdd, with this activity as its listener. Both loads are asynchronous and show the ad
 * from their loaded callback, so the web screen starts without waiting for an ad. The drawer
 * offers share and rate actions, and PrintHashKey logs the signing key hashes at startup.
 */
package adhar.photoeditor.update.gamlin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Implements the drawer item listener for the share and rate entries, and the Facebook
 * InterstitialAdListener so loadInterstitialAd can pass this activity straight to the ad.
 */
public class StartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener ,InterstitialAdListener {
    AdView adView;
    /**
     * Bound once in onCreate; each button opens WebActivity with its own fixed site and title
     * extras.
     */
    Button btnenroll,btnlocate,btnadharstatus,btndownloadadhar,btnmobileadhar,btnUID,btnonline,btnpost,btnupdateee,btnstatus,btnupdateonlinee,btnverify,btnmonileadhare,btnunlock,btnbank;
    /**
     * Google interstitial; showadd replaces this reference on every call, and the anonymous
     * listener reads it back when the load finishes.
     */
    private InterstitialAd mInterstitialAd;
    private static final int TIME_DELAY = 2000;
    private static long back_pressed;
    /**
     * Facebook interstitial; it is kept so the previous one can be destroyed when it is replaced
     * and when the activity is destroyed.
     */
    private com.facebook.ads.InterstitialAd interstitialAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is applied before the content view is set, so the first layout
        // already fills the screen without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because the buttons and drawer come from
        // this layout.
        setContentView(R.layout.activity_main);
// Runs on every creation of the activity; it only writes to the log and does not change any state
// used later.
PrintHashKey();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Aadharcard Update");
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        btnenroll=findViewById(R.id.btnenroll);
        btnlocate=findViewById(R.id.btnlocate);
        btnadharstatus=findViewById(R.id.adharstatus);
        btndownloadadhar=findViewById(R.id.btndownloadadhar);
        btnmobileadhar=findViewById(R.id.btnmobileadhar);
        btnUID=findViewById(R.id.btnUID);
        btnonline=findViewById(R.id.btnonline);
        btnpost=findViewById(R.id.btnpost);
        btnupdateee=findViewById(R.id.btnupdateee);
        btnstatus=findViewById(R.id.btnstatus);
        btnupdateonlinee=findViewById(R.id.btnupdateonlinee);
        btnverify=findViewById(R.id.btnverify);
        btnmonileadhare=findViewById(R.id.btnmonileadhare);
        btnunlock=findViewById(R.id.btnunlock);
        btnbank=findViewById(R.id.btnbank);
        // Uses the Facebook ad path, then hides the button; it stays gone until the layout is
        // inflated again, for example when the activity is recreated.
        btnenroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                btnenroll.setVisibility(View.GONE);
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://appointments.uidai.gov.in/");
                i.putExtra("title","Bank & Post Office Centers");
                startActivityForResult(i,20);
            }
        });
        // Opens the same site as btnenroll under a different title, and also hides itself after
        // the tap.
        btnlocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                btnlocate.setVisibility(View.GONE);
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://appointments.uidai.gov.in/");
                i.putExtra("title","Enrolment & Update Centers");
                startActivityForResult(i,20);
            }
        });
        // Uses the Google ad path; the ad loads in the background while WebActivity starts at
        // once.
        btnadharstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/check-aadhaar-status");
                i.putExtra("title","Check Aadhar Status");
                startActivityForResult(i,20);
            }
        });
        // Uses the Facebook ad path, like btnUID; the button stays visible after use.
        btndownloadadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://eaadhaar.uidai.gov.in/");
                i.putExtra("title","Download Aadhar");
                startActivityForResult(i,20);
            }
        });
        // Google ad path, then opens the page for retrieving an Aadhar number.
        btnmobileadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/web/resident/get-aadhaar-no");
                i.putExtra("title","Get Aadhar Number");
                startActivityForResult(i,20);

            }
        });
        // Facebook ad path; each tap destroys any earlier Facebook interstitial before creating a
        // new one.
        btnUID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/find-uid-eid");
                i.putExtra("title","Retrieve Lost UID");
                startActivityForResult(i,20);
            }
        });
        // Google ad path; opens the online update page.
        btnonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://ssup.uidai.gov.in/web/guest/ssup-home");
                i.putExtra("title","Update Details");
                startActivityForResult(i,20);
            }
        });
        // Points WebActivity at a PDF form and hides the button after the tap, as btnenroll and
        // btnlocate do.
        btnpost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                btnpost.setVisibility(View.GONE);
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","http://uidai.gov.in/images/UpdateRequestFormV2.pdf");
                i.putExtra("title","Update By Post");
                startActivityForResult(i,20);
            }
        });
       // Google ad path; opens the page for finding a center.
       btnupdateee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","http://appointments.uidai.gov.in/easearch.aspx");
                i.putExtra("title","Update at Center");
                startActivityForResult(i,20);
            }
        });
       // Opens the same page as btnadharstatus, only under a different title.
       btnstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/check-aadhaar-status");
                i.putExtra("title","Check Status(Center)");
                startActivityForResult(i,20);
            }
        });
      // Google ad path; opens the online status check page.
      btnupdateonlinee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://ssup.uidai.gov.in/web/guest/check-status");
                i.putExtra("title","Check Status(online)");
                startActivityForResult(i,20);
            }
        });
       // Google ad path; opens the number verification page.
       btnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.net.in/aadhaarverification");
                i.putExtra("title","Verify Aadhar Number");
                startActivityForResult(i,20);
            }
        });
      // Google ad path; opens the email and mobile verification page.
      btnmonileadhare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/verify-email-mobile");
                i.putExtra("title","Verify Email/Mobile");
                startActivityForResult(i,20);
            }
        });
       // Google ad path; opens the biometric lock page.
       btnunlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/biometric-lock");
                i.putExtra("title","Lock/Unlock Biometrics");
                startActivityForResult(i,20);
            }
        });
      // Google ad path; opens the bank mapping status page.
      btnbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showadd();
                Intent i=new Intent(StartActivity.this,WebActivity.class);
                i.putExtra("site","https://resident.uidai.gov.in/bank-mapper");
                i.putExtra("title","Check Status(Aadhar-Bank)");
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
        // action_settings is consumed here with no action; every other item falls through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Share sends the subject line and the store listing link as plain text through a chooser,
        // so the user picks the target app.
        if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi guys, Please check this awesome app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin");
            startActivity(Intent.createChooser(sharingIntent, "Share Via"));

        } else if (id == R.id.nav_send) {
            // If no app can open the store listing, the ActivityNotFoundException is swallowed and
            // the tap does nothing.
            try {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin"));
                startActivity(rate);
            } catch (ActivityNotFoundException e) {
            }

        }
        // The drawer is closed for every item, including ones matched by neither branch, and
        // returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * Builds a new Google interstitial on each call and drops the previous reference; the ad unit
     * id comes from the interestial_add string resource.
     */
    public void showadd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));

        AdRequest myaddrequest = new AdRequest.Builder().build();
        // The load finishes asynchronously, so the listener attached on the next statement is in
        // place before onAdLoaded can run.
        mInterstitialAd.loadAd(myaddrequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reads the field, not a local variable, so if showadd ran again before this load
                // finished, the check applies to the newer interstitial.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Nothing else happens when the ad is closed; the WebActivity started by the same
                // tap is already running.
                super.onAdClosed();
            }
        });
    }

/**
 * For each signing certificate of this package, it hashes the certificate bytes with the SHA
 * (SHA-1) message digest and logs the Base64 result under the tag "KeyHash:". A missing package or
 * algorithm only prints a stack trace, so startup carries on.
 */
private void PrintHashKey() {
        try {
            //To view hashkey
        PackageInfo info = getPackageManager().getPackageInfo("adhar.photoeditor.update.gamlin", PackageManager.GET_SIGNATURES);
        for (Signature signature : info.signatures) {
        // A new digest for each signature makes each hash start from empty input rather than
        // adding to the previous one.
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        // Base64.DEFAULT wraps lines, so each logged hash ends with a newline.
        Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
        }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        }
    /**
     * Every call destroys the previous interstitial and creates a new one with this activity as
     * its listener, and onAdLoaded shows it. Nothing retries after a failed load.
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
        // Releases the last Facebook interstitial, which holds this activity as both its context
        // and its listener.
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
     * A failed Facebook load is ignored, so no ad appears for that tap and the web page still
     * opens.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Shows the ad that has loaded.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((com.facebook.ads.InterstitialAd) ad).show();
    }

    /**
     * Clicks and impressions are received but not acted on.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
