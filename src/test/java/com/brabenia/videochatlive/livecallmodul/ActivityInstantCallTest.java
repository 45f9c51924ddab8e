/*
 * Robolectric test for the call list. Two people are stored through DbHelper before the activity
 * is built, so the list loads them on creation in insertion order, each row shown as the name, a
 * newline, then the number. Tapping a row opens ActivityCamera with that person's name under
 * DbHelper.EXTRA_KEY, the row position and the stored video path.
 */
package com.brabenia.videochatlive.livecallmodul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.brabenia.videochatlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DbHelper;
import unnamed.PersonData;

@RunWith(RobolectricTestRunner.class)
public class ActivityInstantCallTest {

    @Test
    public void listsThePeopleNewestLastAndTappingOneOpensItsCall() {
        DbHelper dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        dbHelper.insertPerson(new PersonData("Ann", "555-01", "/sdcard/ann.png", "/sdcard/ann.mp4"));
        dbHelper.insertPerson(new PersonData("Bob", "555-02", "/sdcard/bob.png", "/sdcard/bob.mp4"));
        // The helper is closed before the activity opens its own.
        dbHelper.close();
        ActivityInstantCall activity = Robolectric.buildActivity(ActivityInstantCall.class).setup().get();

        ListView personList = activity.findViewById(R.id.personList);
        assertEquals(2, personList.getCount());
        assertEquals("Ann\n555-01", personList.getItemAtPosition(0));
        assertEquals("Bob\n555-02", personList.getItemAtPosition(1));

        // Position 1 is the second stored person, so the extras must carry that person's values
        // and position 1.
        personList.performItemClick(personList.getChildAt(1), 1, 1);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCamera.class.getName(), call.getComponent().getClassName());
        assertEquals("Bob", call.getStringExtra(DbHelper.EXTRA_KEY));
        assertEquals(1, call.getIntExtra("position", -1));
        assertEquals("/sdcard/bob.mp4", call.getStringExtra("videoPath"));
    }
}
