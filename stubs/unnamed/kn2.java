// Stands in for zxing's C40Encoder (com.google.zxing.datamatrix.encoder, package-private there): the
// encoder base of Code39Encoder, with just the members that Code39Encoder uses.
package unnamed;

public abstract class kn2 {

  /** The encoding mode. */
  public abstract int a();

  /** Appends the values of c to sb and returns how many. */
  public abstract int a(char c, StringBuilder sb);

  /** Encodes the message from the context's position on. */
  public abstract void a(pn2 context);

  /** Handles the values left in sb at the end. */
  public abstract void a(pn2 context, StringBuilder sb);

  /** Writes the first three values of sb as two codewords and takes them off sb. */
  public static void b(pn2 context, StringBuilder sb) {
    int v = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
    context.a((char) (v / 256));
    context.a((char) (v % 256));
    sb.delete(0, 3);
  }
}
