/*
 * Robolectric tests for StartActivity, plus two static helpers that ScreensTest also imports: one
 * clicks a button and checks the WebActivity intent it started, the other runs a drawer animation
 * to its end. Before each test the package is given a signing certificate so onCreate can run. One
 * test checks the home buttons and the visibility change after tapping locate. The other opens the
 * drawer, fires the share and rate menu items, checks the chooser and view intents built around
 * STORE, and checks that the drawer closes after each item.
 */
package adhar.photoeditor.update.gamlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Expected both as the shared text and as the data of the rate intent.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=adhar.photoeditor.update.gamlin";

    /** A device always has a signing certificate, which PrintHashKey reads in onCreate. */
    @Before
    public void signPackage() {
        // The mutable package info is what Robolectric's package manager returns for this package,
        // so the one signature set here is what the activity reads.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("adhar.photoeditor.update.gamlin")
                .signatures = new Signature[] {new Signature("0a1b2c3d")};
    }

    /** Asserts that the tap on the button with this id started WebActivity on that page. */
    static void assertOpensPage(ShadowActivity shadow, View button, String site, String title) {
        button.performClick();
        // getNextStartedActivity removes and returns the oldest recorded intent, or null when the
        // click started nothing; with null the next line throws and the test fails.
        Intent started = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(site, started.getStringExtra("site"));
        assertEquals(title, started.getStringExtra("title"));
    }

    /** Lets DrawerLayout's animation run, as drawing would. */
    static void settle(DrawerLayout drawer) {
        // Each pass advances the main looper by one 16 ms frame and lets computeScroll step the
        // drawer's scroller. 100 passes give 1.6 s of simulated time for the close to finish.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void homeScreenButtonsOpenTheirPages() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Aadharcard Update", activity.getSupportActionBar().getTitle());

        View locate = activity.findViewById(R.id.btnlocate);
        assertOpensPage(shadow, locate, "https://appointments.uidai.gov.in/", "Enrolment & Update Centers");
        // After the tap the locate button is gone while the enroll button is visible.
        assertEquals(View.GONE, locate.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnenroll).getVisibility());
        assertOpensPage(shadow, activity.findViewById(R.id.adharstatus),
                "https://resident.uidai.gov.in/check-aadhaar-status", "Check Aadhar Status");
    }

    @Test
    public void drawerSharesAndRatesThenCloses() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);

        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction runs the item as a tap would, calling the navigation listener.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Hi guys, Please check this awesome app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawer.openDrawer(GravityCompat.START, false);
        // Confirms the drawer is open again, so the closed check after the rate item shows that
        // the item closed it.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        nav.getMenu().performIdentifierAction(R.id.nav_send, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
