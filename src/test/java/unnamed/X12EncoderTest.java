/*
 * Checks X12Encoder's packing of three characters into two codewords, and its refusal of
 * lower-case letters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class X12EncoderTest {

    @Test
    public void abcIsOneTripletAndLowerCaseIsRefused() {
        EncoderContext context = new EncoderContext("ABC");
        new X12Encoder().encode(context);
        // 1600*14 + 40*15 + 16 + 1 = 23017, which splits into the high byte 89 and the low byte
        // 233.
        int v = 1600 * 14 + 40 * 15 + 16 + 1; // A=14, B=15, C=16
        assertEquals(v / 256, context.codewords.charAt(0));
        assertEquals(v % 256, context.codewords.charAt(1));
        try {
            new X12Encoder().encodeChar('a', new StringBuilder());
            fail("lower case accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
