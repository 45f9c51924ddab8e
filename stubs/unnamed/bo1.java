// A plain stand-in for the ads SDK.
package unnamed;

public final class bo1 {
    public static Task b() {
        return new Task();
    }

    public static Reporter c() {
        return new Reporter();
    }

    public static final class Task {
        public void a() {
        }

        public void b() {
        }
    }

    public static final class Reporter {
        public void a(int code, long millis, Exception cause) {
        }
    }
}
