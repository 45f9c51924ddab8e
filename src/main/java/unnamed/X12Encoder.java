/*
 * Mode-3 encoder built on C40Encoder. encode reads characters one by one, writes each complete
 * group of three values, and after each group asks the look-ahead whether to leave; handleEOD then
 * deals with the rest. encode advances context.pos as it reads and handleEOD rewinds it by the
 * length of sb, so they must run in that order on one builder.
 */
package unnamed;

public final class X12Encoder extends C40Encoder {

  @Override
  public int getEncodingMode() {
    return 3;
  }

  @Override
  public int encodeChar(char c, StringBuilder sb) {
    // '\r'=0, '*'=1, '>'=2, ' '=3, digits 4-13, A-Z 14-39; for example 'C' gives 2+14=16.
    char value;
    if (c == '\r') {
      value = 0;
    } else if (c == '*') {
      value = 1;
    } else if (c == '>') {
      value = 2;
    } else if (c == ' ') {
      value = 3;
    } else if (c >= '0' && c <= '9') {
      value = (char) ((c - '0') + 4);
    } else if (c < 'A' || c > 'Z') {
      // Other characters go to illegalCharacter and nothing is appended for them.
      HighLevelEncoder.illegalCharacter(c);
      throw null;
    } else {
      value = (char) ((c - 'A') + 14);
    }
    sb.append(value);
    return 1;
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder sb = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      context.pos++;
      encodeChar(c, sb);
      // Every three collected values form one complete group.
      if (sb.length() % 3 == 0) {
        writeNextTriplet(context, sb);
        // The loop stops once the returned mode differs from this encoder's mode 3.
        int newMode =
            HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
        if (newMode != getEncodingMode()) {
          context.signalEncoderChange(0);
          break;
        }
      }
    }
    // The 0 to 2 values left over go to the tail handler.
    handleEOD(context, sb);
  }

  @Override
  public void handleEOD(EncoderContext context, StringBuilder sb) {
    context.updateSymbolInfo();
    // Counts the codewords still free in the current symbol; capacity 8 with 6 written leaves 2.
    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
    int length = sb.length();
    // Each character appends exactly one value, so pos is rewound by one per pending value.
    context.pos -= length;
    // The codeword is skipped only when the remaining characters equal the free codewords and both
    // are at most 1. For example, 1 and 1 skips it, while 1 and 2 writes it.
    if (context.getRemainingCharacters() > 1 || available > 1
        || context.getRemainingCharacters() != available) {
      context.writeCodeword((char) 254);
    }
    // Sets mode 0 only while getNewEncoding is still negative, so a change already signalled when
    // the loop broke is left as it is.
    if (context.getNewEncoding() < 0) {
      context.signalEncoderChange(0);
    }
  }
}
