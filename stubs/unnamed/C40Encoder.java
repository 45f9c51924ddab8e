// Stands in for zxing's C40Encoder (com.google.zxing.datamatrix.encoder, package-private there): the
// encoder base of X12Encoder, with just the members that X12Encoder uses.
package unnamed;

/**
 * Abstract here and without bodies, unlike zxing, whose C40Encoder is a concrete class that
 * encodes C40 itself.
 */
public abstract class C40Encoder {

  public abstract int getEncodingMode();

  /** Appends the values of c to sb and returns how many. */
  public abstract int encodeChar(char c, StringBuilder sb);

  /** Encodes the message from the context's position on. */
  public abstract void encode(EncoderContext context);

  /** Handles the values left in sb at the end. */
  public abstract void handleEOD(EncoderContext context, StringBuilder sb);

  /** Writes the first three values of sb as two codewords and takes them off sb. */
  public static void writeNextTriplet(EncoderContext context, StringBuilder sb) {
    int v = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
    context.writeCodeword((char) (v / 256));
    context.writeCodeword((char) (v % 256));
    sb.delete(0, 3);
  }
}
