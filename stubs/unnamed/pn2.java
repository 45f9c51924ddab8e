// Stands in for zxing's EncoderContext (com.google.zxing.datamatrix.encoder, package-private there):
// the Data Matrix encoding context, with just the members that Code39Encoder calls.
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class pn2 {

  private final String message;
  /** Position in the message. */
  public int f;
  public final StringBuilder codewords = new StringBuilder();
  private int newEncoding = -1;
  private Symbol symbol;

  public pn2(String message) {
    this.message = message;
  }

  /** The message. */
  public String d() {
    return message;
  }

  /** Whether characters are left. */
  public boolean i() {
    return f < message.length();
  }

  /** The character at the position. */
  public char c() {
    return message.charAt(f);
  }

  /** How many characters are left. */
  public int f() {
    return message.length() - f;
  }

  /** Writes one codeword. */
  public void a(char codeword) {
    codewords.append(codeword);
  }

  /** How many codewords are written. */
  public int a() {
    return codewords.length();
  }

  /** Asks for a change to the given mode. */
  public void b(int encoding) {
    newEncoding = encoding;
  }

  /** The mode asked for, or -1. */
  public int e() {
    return newEncoding;
  }

  /** Picks the smallest symbol that holds the codewords written. */
  public void l() {
    symbol = new Symbol(SymbolInfo.lookup(codewords.length()).getDataCapacity());
  }

  /** The symbol picked by l(). */
  public Symbol g() {
    return symbol;
  }

  public static final class Symbol {
    private final int capacity;

    Symbol(int capacity) {
      this.capacity = capacity;
    }

    /** Data capacity in codewords. */
    public int a() {
      return capacity;
    }
  }
}
