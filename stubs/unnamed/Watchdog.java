// Stand-in for media3's export watchdog: a scheduler for the job's timeout.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;

public final class Watchdog {
    public final long timeoutMs;
    public final JobTimeout timeout;
    public final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> pending;

    public Watchdog(long timeoutMs, JobTimeout timeout) {
        this.timeoutMs = timeoutMs;
        this.timeout = timeout;
    }
}
