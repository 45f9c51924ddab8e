// A plain stand-in for the ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzdtu;
import java.util.concurrent.Executor;

public final class xm1 implements Executor {
    private final Executor executor;

    public xm1(Executor executor, zzdtu<?> future) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
