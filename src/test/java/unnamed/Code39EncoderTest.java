package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class Code39EncoderTest {

    @Test
    public void abcIsOneTripletAndLowerCaseIsRefused() {
        pn2 context = new pn2("ABC");
        new Code39Encoder().a(context);
        int v = 1600 * 14 + 40 * 15 + 16 + 1; // A=14, B=15, C=16
        assertEquals(v / 256, context.codewords.charAt(0));
        assertEquals(v % 256, context.codewords.charAt(1));
        try {
            new Code39Encoder().a('a', new StringBuilder());
            fail("lower case accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
