/*
 * Moves a task onto the shared background executor. run() does none of the work itself; it submits
 * a lambda that calls target.runTask(task) on that executor.
 */
package unnamed;

public final class ExecutorRunnableWrapper implements Runnable {
    public final TaskRunner target;
    public final Runnable task;

    public ExecutorRunnableWrapper(TaskRunner target, Runnable task) {
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {

        final TaskRunner taskRunner = this.target;
        final Runnable task = this.task;
        SharedExecutors.backgroundExecutor.execute(() -> taskRunner.runTask(task));
    }
}
