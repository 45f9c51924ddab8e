package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdtu;
import com.google.android.gms.internal.ads.zzdum;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Static helpers related to the {@link Executor} interface.
 */
public final class ExecutorUtils {

  /**
   * Returns the shared {@link zzdum} executor instance.
   */
  public static Executor directExecutor() {
    return zzdum.INSTANCE;
  }

  /**
   * Wraps the given executor together with a {@link zzdtu}, unless it already is the
   * shared {@link zzdum} instance.
   */
  public static Executor wrapExecutor(
      Executor executor,
      zzdtu<?> taskFinder){
    Preconditions.checkNotNull(executor);
    Preconditions.checkNotNull(taskFinder);
    // The shared instance is returned as is, so taskFinder is not attached to it.
    if (executor == zzdum.INSTANCE) {
      return executor;
    }
    return new xm1(executor, taskFinder);
  }

  /**
   * Returns a {@link ListeningExecutorService} for the given executor service, wrapping it if
   * needed.
   */
  public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
    // The listening test comes first, so a listening service that is also scheduled is returned
    // unwrapped.
    if (delegate instanceof ListeningExecutorService) {
      return (ListeningExecutorService) delegate;
    } else if (delegate instanceof ScheduledExecutorService) {
      return new ym1((ScheduledExecutorService) delegate);
    } else {
      return new zm1(delegate);
    }
  }
}
