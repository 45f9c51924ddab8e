// Stands in for zxing's HighLevelEncoder (com.google.zxing.datamatrix.encoder), whose illegalCharacter
// and lookAheadTest are package-private: just those two, the look-ahead much simplified.
package unnamed;

public final class HighLevelEncoder {

  /** Refuses a character that the mode cannot encode. */
  public static void illegalCharacter(char c) {
    throw new IllegalArgumentException("Illegal character: " + c);
  }

  /**
   * The mode for the message from startpos on: currentMode at its end, X12 (3) while the next
   * character is one of X12's, else ASCII (0).
   */
  public static int lookAheadTest(String msg, int startpos, int currentMode) {
    if (startpos >= msg.length()) {
      return currentMode;
    }
    // zxing's version scores all six modes over the characters ahead, not just the next one.
    return "\r*> 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(msg.charAt(startpos)) >= 0 ? 3 : 0;
  }
}
