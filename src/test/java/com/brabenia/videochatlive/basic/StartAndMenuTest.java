/*
 * Robolectric tests for the start screen, the main menu, the advice list and the thank-you screen.
 * Each test clicks buttons or presses back and reads the resulting launch through PromoApps.next.
 * isFinishing separates a forward step that keeps the screen from a step that leaves it. The live
 * button depends on the shared VideoPaths.paths list, so the menu test empties it and then fills
 * it.
 */
package com.brabenia.videochatlive.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.brabenia.videochatlive.R;
import com.brabenia.videochatlive.Thankyou;
import com.brabenia.videochatlive.advice.MenuActivity;
import com.brabenia.videochatlive.livecallmodul.ActivityMain2;
import com.brabenia.videochatlive.random.SelectRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.VideoPaths;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    @Test
    public void startScreenOpensMenuAndMoreAppsAndBackGoesToExit() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Start and More Apps open their screens while the start screen stays alive. Only back
        // finishes it, and back heads to the before-exit screen.
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainMenuActivity.class.getName(), PromoApps.next(start));
        start.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(MoreAppActivity.class.getName(), PromoApps.next(start));
        assertFalse(start.isFinishing());

        start.onBackPressed();
        assertEquals(BeforeExitActivity.class.getName(), PromoApps.next(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void mainMenuOpensEachSectionAndBackLeavesThroughMoreExit() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Clearing the shared list after setup makes the live button refuse with a toast and
        // launch nothing. The list is static, so its contents carry over between tests unless they
        // are reset.
        VideoPaths.paths.clear();
        menu.findViewById(R.id.btnlive).performClick();
        assertNull(PromoApps.next(menu));
        assertEquals("No Data Found,Please Relaunch Your Application", ShadowToast.getTextOfLatestToast());

        // One path is enough for the live button to go on to room selection.
        VideoPaths.paths.add("http://videos.example/fake/01/01.mp4");
        menu.findViewById(R.id.btnlive).performClick();
        assertEquals(SelectRoomActivity.class.getName(), PromoApps.next(menu));
        menu.findViewById(R.id.btnchat).performClick();
        assertEquals(MenuActivity.class.getName(), PromoApps.next(menu));
        menu.findViewById(R.id.call_Live).performClick();
        assertEquals(ActivityMain2.class.getName(), PromoApps.next(menu));

        // Back from the menu goes through the more-exit promo screen and closes the menu.
        menu.onBackPressed();
        assertEquals(MoreExitActivity.class.getName(), PromoApps.next(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void adviceListsTheTips() {
        MenuActivity advice = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView tips = advice.findViewById(R.id.tipsList);
        // The list is checked against the chat_tips string array by count and by first item, so
        // the test follows any edit to that resource.
        String[] expected = advice.getResources().getStringArray(R.array.chat_tips);
        assertEquals(expected.length, tips.getAdapter().getCount());
        assertEquals(expected[0], tips.getAdapter().getItem(0));
        advice.onBackPressed();
        assertTrue(advice.isFinishing());
    }

    @Test
    public void thankYouClosesEveryScreenAfterItsLine() {
        Thankyou thanks = Robolectric.buildActivity(Thankyou.class).setup().get();
        assertFalse(thanks.isFinishing());
        // Idling exactly CLOSE_DELAY_MS of main-looper time is enough for the thank-you screen to
        // finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Thankyou.CLOSE_DELAY_MS));
        assertTrue(thanks.isFinishing());
    }
}
