/*
 * Plain JUnit tests for the ByteUtils range helpers. checkOffsetAndCount accepts a range ending
 * exactly at size and rejects negative values or ranges past the end. rangeEquals compares only
 * the requested bytes.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ByteUtilsTest {

    @Test
    public void checkOffsetAndCountRefusesRangesPastTheEndWithoutOverflow() {
        ByteUtils.checkOffsetAndCount(10, 8, 2);
        // In the last case, offset 1 plus count Long.MAX_VALUE overflows to a negative long, so a
        // plain offset-plus-count check would pass it.
        long[][] bad = {{10, 8, 3}, {10, -1, 1}, {10, 1, -1}, {10, 11, 0}, {Long.MAX_VALUE, 1, Long.MAX_VALUE}};
        for (long[] c : bad) {
            try {
                ByteUtils.checkOffsetAndCount(c[0], c[1], c[2]);
                fail("accepted size=" + c[0] + " offset=" + c[1] + " count=" + c[2]);
            } catch (ArrayIndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void rangeEqualsComparesOnlyTheGivenRanges() {
        byte[] a = {1, 2, 3, 4};
        byte[] b = {9, 2, 3, 7};
        // Bytes at indexes 1 and 2 match and index 3 differs, so length 2 is equal and length 3 is
        // not; a zero-length range always compares equal.
        assertTrue(ByteUtils.rangeEquals(a, 1, b, 1, 2));
        assertFalse(ByteUtils.rangeEquals(a, 1, b, 1, 3));
        assertTrue(ByteUtils.rangeEquals(a, 0, b, 0, 0));
    }
}
