/*
 * Robolectric tests for the pan card and voter card screens. Each test starts the activity, checks
 * the action bar title, and taps buttons to confirm each one starts WebActivity with the expected
 * site and title extras. The voter screen is also walked through its back presses, from an open
 * drawer to a finished activity. Both tests reuse the static assertOpensPage and settle helpers
 * from StartActivityTest.
 */
package adhar.photoeditor.update.gamlin;

import static adhar.photoeditor.update.gamlin.StartActivityTest.assertOpensPage;
import static adhar.photoeditor.update.gamlin.StartActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void panScreenButtonsOpenTheirPages() {
        pancard activity = Robolectric.setupActivity(pancard.class);
        assertEquals("PanCard Update", activity.getSupportActionBar().getTitle());
        // assertOpensPage takes the next queued started intent, so its calls must follow the order
        // of the clicks, one check per click.
        assertOpensPage(shadowOf(activity), activity.findViewById(R.id.btnretrive),
                "https://www.pancard-online.org/reissue-pan-indian", "Reissue / Reprint PAN - Indian Citizen");
        assertOpensPage(shadowOf(activity), activity.findViewById(R.id.btnpanstatus),
                "https://www.pancard-online.org/track-pan", "Track your PAN");
    }

    @Test
    public void voterScreenButtonsOpenTheirPages() {
        votercard activity = Robolectric.setupActivity(votercard.class);
        assertEquals("VoterCard Update", activity.getSupportActionBar().getTitle());
        assertOpensPage(shadowOf(activity), activity.findViewById(R.id.btnvoterlist),
                "http://eci.nic.in/eci_main1/linkto_erollpdf.aspx", "Voter List");
        assertOpensPage(shadowOf(activity), activity.findViewById(R.id.btnnewvoter),
                "http://www.nvsp.in/Forms/Forms/form6", "Registration For New Voter");
    }

    @Test
    public void voterBackClosesDrawerThenAsksTwiceBeforeLeaving() {
        votercard activity = Robolectric.setupActivity(votercard.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so the first back press meets
        // an open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Closing does animate, so the animation is run to its end before isDrawerOpen is read.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // No toast yet: a back press while the drawer is open only closes the drawer and does not
        // count toward exiting.
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The press right after the warning toast is the one that finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
