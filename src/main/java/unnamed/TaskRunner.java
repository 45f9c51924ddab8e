/*
 * Implementations decide when, and on which thread, runTask runs the given Runnable.
 */
package unnamed;

/**
 * Runs the tasks handed to it.
 */
public interface TaskRunner {
    void runTask(Runnable task);
}
