// Stand-in for media3's scheduled runnable: runs the timeout.
package unnamed;

public final class TaskRunnable implements Runnable {
    private final JobTimeout timeout;

    public TaskRunnable(JobTimeout timeout, int kind) {
        this.timeout = timeout;
    }

    @Override
    public void run() {
        timeout.run();
    }
}
