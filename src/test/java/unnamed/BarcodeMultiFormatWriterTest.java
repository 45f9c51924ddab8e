/*
 * Plain JUnit test for BarcodeMultiFormatWriter. EAN-13 and QR codes encode to matrices of the
 * requested size that contain set modules. MAXICODE is refused with IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

public class BarcodeMultiFormatWriterTest {

    @Test
    public void encodesNamedFormatsAndRefusesOthers() throws Exception {
        BarcodeMultiFormatWriter writer = new BarcodeMultiFormatWriter();
        BitMatrix ean = writer.encode("5901234123457", BarcodeFormat.EAN_13, 200, 50);
        BitMatrix qr = writer.encode("hello", BarcodeFormat.QR_CODE, 100, 100);
        assertEquals(200, ean.getWidth());
        assertNotNull(ean.getEnclosingRectangle());
        assertEquals(100, qr.getHeight());
        assertNotNull(qr.getEnclosingRectangle());
        // The AssertionError thrown on acceptance is not an IllegalArgumentException, so it
        // escapes the catch and fails the test.
        try {
            writer.encode("x", BarcodeFormat.MAXICODE, 10, 10);
            throw new AssertionError("MAXICODE accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
