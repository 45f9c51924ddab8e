/*
 * Robolectric test for the chat-setup screen. The screen shows a ripple and a progress dialog that
 * closes after three seconds of main-looper time. Its call button relabels itself when pressed and
 * opens the video call two seconds later.
 */
package com.brabenia.videochatlive.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabenia.videochatlive.R;
import com.skyfishjy.library.RippleBackground;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class Chat1ActivityTest {

    @Test
    public void setsUpForThreeSecondsThenMakeCallOpensTheVideoCallTwoSecondsLater() {
        // This must run before the activity is built, because the ripple already starts during
        // setup.
        ShadowChoreographer.setPaused(true); // the endless ripple would otherwise run the clock on
        Chat1Activity activity = Robolectric.buildActivity(Chat1Activity.class).setup().get();
        assertTrue(((RippleBackground) activity.findViewById(R.id.content1)).isRippleAnimationRunning());
        assertEquals("Chat setup....", shadowOf(activity.progressDialog).getMessage());
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.progressDialog.isShowing());

        activity.callButton.performClick();
        assertEquals("Dissconnect", activity.callButton.getText().toString());
        // Nothing starts at the click itself; the launch is posted and appears only after the
        // two-second idle.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(VideoCallActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
