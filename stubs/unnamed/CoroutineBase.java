// Stand-in for kotlinx.coroutines' AbstractCoroutine: its context, and job errors left unhandled by default.
package unnamed;

public class CoroutineBase {
    protected final JobContext context;

    public CoroutineBase(JobContext context, boolean active) {
        this.context = context;
    }

    public boolean handleJobError(Throwable error) {
        return false;
    }
}
