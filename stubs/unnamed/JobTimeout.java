// Stand-in for media3's export timeout: fails the job.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class JobTimeout implements Runnable {
    private final TransformJob job;

    public JobTimeout(TransformJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.finish(new TimeoutException("Export timed out after " + job.timeoutMs + " ms"));
    }
}
