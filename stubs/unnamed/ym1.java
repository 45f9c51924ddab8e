// A plain stand-in for the ads SDK.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ym1 extends zm1 {
    public ym1(ScheduledExecutorService delegate) {
        super(delegate);
    }
}
