/*
 * Coroutine base that passes job errors, with its context, to CoroutineErrors.handle and reports
 * every error as handled by returning true.
 */
package unnamed;

public class ErrorLoggingHandler extends CoroutineBase {
    @Override // unnamed.CoroutineBase
    public final boolean handleJobError(Throwable th) {
        CoroutineErrors.handle(context, th);
        return true;
    }

    public ErrorLoggingHandler(JobContext jobContext, boolean z) {
        super(jobContext, z);
    }

}
