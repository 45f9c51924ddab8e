// Stands in for zxing's EncoderContext (com.google.zxing.datamatrix.encoder, package-private there):
// the Data Matrix encoding context, with just the members that X12Encoder calls.
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncoderContext {

  private final String message;
  public int pos;
  public final StringBuilder codewords = new StringBuilder();
  private int newEncoding = -1;
  private SymbolInfo symbolInfo;

  /**
   * No ISO-8859-1 check here; zxing's constructor throws IllegalArgumentException for other
   * characters.
   */
  public EncoderContext(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public boolean hasMoreCharacters() {
    return pos < message.length();
  }

  public char getCurrentChar() {
    return message.charAt(pos);
  }

  public int getRemainingCharacters() {
    return message.length() - pos;
  }

  public void writeCodeword(char codeword) {
    codewords.append(codeword);
  }

  public int getCodewordCount() {
    return codewords.length();
  }

  public void signalEncoderChange(int encoding) {
    newEncoding = encoding;
  }

  /** The mode asked for, or -1. */
  public int getNewEncoding() {
    return newEncoding;
  }

  /** Picks the smallest symbol that holds the codewords written. */
  public void updateSymbolInfo() {
    // Looks up again on every call and ignores shape and size limits, unlike zxing.
    symbolInfo = SymbolInfo.lookup(codewords.length());
  }

  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }
}
