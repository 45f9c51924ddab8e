package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the app.
 */
public final class SharedExecutors {

    /** A background thread for work that must not run on the calling thread. */
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
