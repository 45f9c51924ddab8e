/*
 * Robolectric tests for the promo screens: the skip screen, the before-exit screen and the two
 * more-apps screens, each showing a grid of promoted apps. Each test first sets the promo-app
 * count through PromoApps.set and builds the activity. It then clicks or presses back, and checks
 * where that leads by comparing PromoApps.next against class names and by reading isFinishing. The
 * grid helper is called only after setup, so queued main-looper work has already filled the grid.
 */
package com.brabenia.videochatlive.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.videochatlive.R;
import com.brabenia.videochatlive.Thankyou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {

    /**
     * Drains the main looper before looking, because the grid is reached through the first child
     * of the LL_NativeAds layout and must already be there. If that child is absent, for example
     * on a screen that finished at once, the lookup throws.
     */
    private static RecyclerView grid(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = ((LinearLayout) activity.findViewById(R.id.LL_NativeAds));
        return content.getChildAt(0).findViewById(R.id.recyclerView_Trending);
    }

    @Test
    public void skipShowsThePromoAppsOpensTheirStorePageAndSkipsToStart() {
        // With two promo apps, the test expects the row at position 1 to read App 1, so the
        // displayed names count from zero.
        PromoApps.set(2);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView grid = grid(skip);
        assertEquals(2, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertEquals("App 1", ((TextView) second.itemView.findViewById(R.id.txtAppName)).getText().toString());

        // Clicking a row must start a VIEW intent for that app's store page rather than leave the
        // screen.
        second.itemView.performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app1", store.getDataString());

        // Skip goes on to the start screen and finishes this one, so back cannot return to it.
        skip.findViewById(R.id.txtSkip).performClick();
        assertEquals(StartActivity.class.getName(), PromoApps.next(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void withNoPromoAppsSkipAndExitScreensMoveOnAtOnce() {
        // With an empty promo list, every promo screen must leave during setup without waiting for
        // any input.
        PromoApps.set(0);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), PromoApps.next(skip));
        assertTrue(skip.isFinishing());

        BeforeExitActivity beforeExit = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
        assertEquals(Thankyou.class.getName(), PromoApps.next(beforeExit));
        assertTrue(beforeExit.isFinishing());

        // The more-apps screens finish with no follow-on launch, so PromoApps.next gives null for
        // them.
        for (Class<? extends Activity> screen : new Class[]{MoreAppActivity.class, MoreExitActivity.class}) {
            Activity moreApps = Robolectric.buildActivity(screen).setup().get();
            assertTrue(moreApps.isFinishing());
            assertNull(PromoApps.next(moreApps));
        }
    }

    @Test
    public void exitScreenBackAsksFirstYesThanksNoReturnsToStart() {
        PromoApps.set(3);
        // Each pair holds a button id name in the exit sheet and the class name the screen must
        // open after that button is clicked. The ids are looked up by name at run time.
        String[][] answers = {{"tv_beforeYES", Thankyou.class.getName()}, {"tv_beforeNO", StartActivity.class.getName()}};
        for (String[] answer : answers) {
            BeforeExitActivity beforeExit = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
            assertEquals(3, grid(beforeExit).getAdapter().getItemCount());
            // Back must not close the screen at once; it raises a dialog and keeps the activity
            // alive until an answer is picked.
            beforeExit.onBackPressed();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertFalse(beforeExit.isFinishing());

            int id = beforeExit.getResources().getIdentifier(answer[0], "id", beforeExit.getPackageName());
            sheet.findViewById(id).performClick();
            assertEquals(answer[1], PromoApps.next(beforeExit));
            assertTrue(beforeExit.isFinishing());
        }
    }

    @Test
    public void moreAppsShowsTheGridAndBackCloses() {
        PromoApps.set(2);
        MoreAppActivity moreApps = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        assertEquals(2, grid(moreApps).getAdapter().getItemCount());
        moreApps.onBackPressed();
        assertTrue(moreApps.isFinishing());
    }
}
