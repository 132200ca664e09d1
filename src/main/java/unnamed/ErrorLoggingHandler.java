/*
 * Coroutine base that passes job errors, with its context, to CoroutineErrors.handle and reports
 * every error as handled by returning true.
 */
package unnamed;

public class ErrorLoggingHandler extends CoroutineBase {
    @Override // unnamed.CoroutineBase
    public final boolean handleJobError(Throwable error) {
        CoroutineErrors.handle(context, error);
        return true;
    }

    public ErrorLoggingHandler(JobContext jobContext, boolean active) {
        super(jobContext, active);
    }

}
