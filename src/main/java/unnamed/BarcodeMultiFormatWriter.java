/*
 * Implements the ZXing Writer interface by handing each encode request to a ZXing writer for that
 * format. Both encode overloads end in the five-argument one. That method picks a fresh writer
 * through getSubWriter and passes every argument through unchanged. The class keeps no state
 * between calls.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class BarcodeMultiFormatWriter implements Writer {

    /**
     * Builds a new writer on every call and covers thirteen formats. Any other BarcodeFormat value
     * reaches the default branch. A null format fails in the switch itself with a
     * NullPointerException.
     */
    private static Writer getSubWriter(BarcodeFormat format) throws IllegalArgumentException {

        switch(format){
            case EAN_8: return new EAN8Writer();
            case UPC_E: return new UPCEWriter();
            case EAN_13: return new EAN13Writer();
            case UPC_A: return new UPCAWriter();
            case QR_CODE: return new QRCodeWriter();

            case CODE_39: return new Code39Writer();

            case CODE_93: return new Code93Writer();
            case CODE_128: return new Code128Writer();
            case ITF: return new ITFWriter();
            case PDF_417: return new PDF417Writer();

            case CODABAR: return new CodaBarWriter();
            case DATA_MATRIX: return new DataMatrixWriter();
            case AZTEC: return new AztecWriter();

            // This is thrown before any encoding starts, so an unsupported format surfaces as an
            // unchecked IllegalArgumentException rather than a WriterException.
            default: throw new IllegalArgumentException("No encoder available for format "+format);
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        // Passes null hints, so the chosen writer applies its own defaults.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(
        String contents,
        BarcodeFormat format,
        int width,
        int height,
        Map<EncodeHintType, ?> hints)
            throws WriterException{

        // The format goes to the chosen writer as well, so that writer gets the request exactly as
        // the caller gave it.
        return getSubWriter(format).encode(contents, format, width, height, hints);
    }
}
