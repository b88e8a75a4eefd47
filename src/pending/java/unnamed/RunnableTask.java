package unnamed;

public final class RunnableTask extends DelayedTask {

    public Runnable task;

    public RunnableTask(long time) {
        super(time);
    }

    @Override
    public final void run() {
        // task must be set before scheduling, or run throws NullPointerException.
        this.task.run();
    }

    @Override
    public final String toString() {
        // The task's own text follows the base description.
        return new StringBuilder(super.toString()).append(this.task).toString();
    }
}
