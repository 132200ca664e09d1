// Stand-in for kotlinx.coroutines' handleCoroutineException: the context's handler, else the thread's.
package unnamed;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void handle(JobContext context, Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = context.handler != null ? context.handler : thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, error);
    }
}
