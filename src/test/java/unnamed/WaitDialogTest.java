/*
 * Builds WaitDialog in a Robolectric activity and checks that the builder's colour resource is
 * resolved for both texts, and that the title frame is hidden when no title is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    @Test
    public void showsTitleAndMessageInTheGivenColoursAndHidesAMissingTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaitDialog.Builder builder = new WaitDialog.Builder(activity);
        // A resource id, not an ARGB value: the dialog must resolve it, as red is resolved below,
        // before it sets it on the text.
        builder.setTextColor(android.R.color.holo_red_dark);
        builder.setTitle("Please Wait");
        builder.setMessage("Connecting Call");
        WaitDialog dialog = builder.build();
        dialog.show();
        int red = ContextCompat.getColor(activity, android.R.color.holo_red_dark);
        assertEquals("Please Wait", dialog.titleText.getText().toString());
        assertEquals(red, dialog.titleText.getCurrentTextColor());
        assertEquals("Connecting Call", dialog.messageText.getText().toString());
        assertEquals(red, dialog.messageText.getCurrentTextColor());
        assertEquals(View.VISIBLE, dialog.titleFrame.getVisibility());

        WaitDialog.Builder untitled = new WaitDialog.Builder(activity);
        untitled.setMessage("Connecting Call");
        // There is no setTitle call here, and build() alone, without show(), is enough to hide the
        // frame.
        assertEquals(View.GONE, untitled.build().titleFrame.getVisibility());
    }
}
