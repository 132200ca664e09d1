// Stand-in for a coroutine context: its exception handler, if it has one.
package unnamed;

public final class JobContext {
    public final Thread.UncaughtExceptionHandler handler;

    public JobContext(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }
}
