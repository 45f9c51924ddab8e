/*
 * Robolectric test for room selection: the grid holds 13 rooms laid out two to a row. Tapping a
 * room stores its name in the shared VideoPaths.roomName before Chat1Activity opens.
 */
package com.brabenia.videochatlive.random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.videochatlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoPaths;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomActivityTest {

    @Test
    public void showsThirteenRoomsTwoARowAndATapOpensTheChatForThatRoom() {
        SelectRoomActivity activity = Robolectric.buildActivity(SelectRoomActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.customgrid);
        assertEquals(13, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        // The first two children share a top and the first and third share a left edge, which
        // shows two rooms per row. The third child is adapter position 2, the first room of the
        // second row, and its name is expected to be Adult.
        assertEquals(first.getTop(), second.getTop());
        assertEquals(first.getLeft(), third.getLeft());

        third.performClick();

        assertEquals("Adult", VideoPaths.roomName);
        assertEquals(Chat1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
