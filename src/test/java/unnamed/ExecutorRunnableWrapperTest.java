/*
 * Checks that ExecutorRunnableWrapper.run() returns at once and that the wrapped task then runs on
 * the thread of SharedExecutors.backgroundExecutor, not on the caller's thread.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class ExecutorRunnableWrapperTest {

    @Test
    public void runReturnsAtOnceAndTheTaskRunsOnTheBackgroundExecutor() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(2);
        Thread[] threads = new Thread[2];
        Runnable task = () -> {
            try {
                release.await(5, SECONDS);
            } catch (InterruptedException e) {
                return;
            }
            threads[0] = Thread.currentThread();
            done.countDown();
        };
        // With Runnable::run the task would block this thread until release, so a count still at 2
        // shows that run() handed the task off.
        new ExecutorRunnableWrapper(Runnable::run, task).run();
        assertEquals(2, done.getCount()); // run() came back while the task still waits
        // Queued while the first task still holds its thread; the same thread in both slots means
        // the background executor ran the two in order.
        SharedExecutors.backgroundExecutor.execute(() -> {
            threads[1] = Thread.currentThread();
            done.countDown();
        });
        release.countDown();
        assertTrue(done.await(5, SECONDS));
        assertSame(threads[1], threads[0]);
        assertTrue(threads[0] != Thread.currentThread());
    }
}
