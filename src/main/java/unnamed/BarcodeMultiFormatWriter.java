package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.Code128Writer;

import java.util.Map;

/**
 * Chooses a format-specific writer on each call and delegates all encoding to it.
 */
public final class BarcodeMultiFormatWriter implements BarcodeWriter {

    /**
     * Returns a new writer instance on every call. Formats not listed throw
     * IllegalArgumentException, and a null format throws NullPointerException from the switch.
     */
    private static BarcodeWriter getSubWriter(BarcodeFormat format) throws IllegalArgumentException {

        switch(format){
            case EAN_8: return new Ean8BarcodeWriter();
            case UPC_E: return new UpcEBarcodeWriter();
            case EAN_13: return new Ean13BarcodeWriter();
            case UPC_A: return new UpcABarcodeWriter();
            case QR_CODE: return new QrCodeBarcodeWriter();

            case CODE_39: return new Code39BarcodeWriter();

            case CODE_93: return new Code93BarcodeWriter();
            case CODE_128: return new Code128Writer();
            case ITF: return new ItfBarcodeWriter();
            case PDF_417: return new Pdf417BarcodeWriter();

            case CODABAR: return new CodabarBarcodeWriter();
            case DATA_MATRIX: return new DataMatrixBarcodeWriter();
            case AZTEC: return new AztecBarcodeWriter();

            default: throw new IllegalArgumentException("No encoder available for format "+format);
        }
    }

    @Override
    public BarcodeMatrix encode(
        String contents,
        BarcodeFormat format,
        int width,
        int height,
        Map<EncodeHintType, ?> hints)
            throws BarcodeWriterException{

        // The format is also passed on, so the chosen writer receives the same value it was
        // selected by.
        return getSubWriter(format).encode(contents, format, width, height, hints);
    }
}
