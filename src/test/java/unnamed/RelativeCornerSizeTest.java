/*
 * Checks that RelativeCornerSize scales the rectangle's height, not its width, and that equals and
 * hashCode agree for equal fractions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.RectF;

import org.junit.Test;

public class RelativeCornerSizeTest {

    @Test
    public void sizeIsTheFractionOfTheHeightAndEqualityFollowsIt() {
        // 0.25 of height 40 is 10; width 100 would give 25.
        assertEquals(10f, new RelativeCornerSize(0.25f).getCornerSize(new RectF(0, 0, 100, 40)), 0f);
        assertEquals(new RelativeCornerSize(0.25f), new RelativeCornerSize(0.25f));
        assertEquals(new RelativeCornerSize(0.25f).hashCode(), new RelativeCornerSize(0.25f).hashCode());
        assertNotEquals(new RelativeCornerSize(0.25f), new RelativeCornerSize(0.5f));
    }
}
