// A plain stand-in for the ads SDK.
package unnamed;

public class eo {
    public abstract static class a {
        public void a() {
        }

        public void a(boolean muted) {
        }

        public void b() {
        }

        public void c() {
        }

        public void d() {
        }
    }
}
