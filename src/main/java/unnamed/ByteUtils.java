package unnamed;

import java.nio.charset.Charset;

/**
 * Utility routines for bytes.
 */
public final class ByteUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // (offset | count) is negative if either value is, so one test covers both. Subtracting
        // avoids offset+count overflow: size 10, offset 8, count 3 gives 2 < 3 and throws.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    arrayLength, offset, count));
        }
    }

    /**
     * Returns true if {@code size} bytes of {@code a} and {@code b} are equal.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int size) {
        // There is no bounds check, so an index past either array throws. A size of 0 returns
        // true.
        for (int i = 0; i < size; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
