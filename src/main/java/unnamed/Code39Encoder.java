package unnamed;

public final class Code39Encoder extends kn2 {

  @Override
  public int a() {
    return 3;
  }

  @Override
  public int a(char c, StringBuilder sb) {
    // '\r'=0, '*'=1, '>'=2, ' '=3, digits 4-13, A-Z 14-39; for example 'C' gives 2+14=16.
    char c2;
    if (c == '\r') {
      c2 = 0;
    } else if (c == '*') {
      c2 = 1;
    } else if (c == '>') {
      c2 = 2;
    } else if (c == ' ') {
      c2 = 3;
    } else if (c >= '0' && c <= '9') {
      c2 = (char) ((c - '0') + 4);
    } else if (c < 'A' || c > 'Z') {
      // Other characters go to rn2.a and nothing is appended for them.
      rn2.a(c);
      throw null;
    } else {
      c2 = (char) ((c - 'A') + 14);
    }
    sb.append(c2);
    return 1;
  }

  @Override
  public void a(pn2 context) {
    StringBuilder sb = new StringBuilder();
    while (context.i()) {
      char c = context.c();
      context.f++;
      a(c, sb);
      // Every three collected values form one complete group.
      if (sb.length() % 3 == 0) {
        kn2.b(context, sb);
        // The loop stops once the returned mode differs from this encoder's mode 3.
        int newMode = rn2.a(context.d(), context.f, a());
        if (newMode != a()) {
          context.b(0);
          break;
        }
      }
    }
    // The 0 to 2 values left over go to the tail handler.
    a(context, sb);
  }

  @Override
  public void a(pn2 context, StringBuilder sb) {
    context.l();
    int available = context.g().a() - context.a();
    int length = sb.length();
    // Each character appends exactly one value, so f is rewound by one per pending value.
    context.f -= length;
    if (context.f() > 1 || available > 1 || context.f() != available) {
      context.a((char) 254);
    }
    if (context.e() < 0) {
      context.b(0);
    }
  }
}
