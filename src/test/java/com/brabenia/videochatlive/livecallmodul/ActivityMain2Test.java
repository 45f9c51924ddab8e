/*
 * Robolectric test that each of the live-call hub's two buttons starts its screen: addPerson opens
 * the add-person form and calls opens the call list. Each click's launch is read back in turn from
 * the shadow's queue.
 */
package com.brabenia.videochatlive.livecallmodul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brabenia.videochatlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMain2Test {

    @Test
    public void addPersonAndCallsOpenTheirScreens() {
        ActivityMain2 activity = Robolectric.buildActivity(ActivityMain2.class).setup().get();
        activity.findViewById(R.id.addPerson).performClick();
        assertEquals(ActivityAdd_Person.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.calls).performClick();
        assertEquals(ActivityInstantCall.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
