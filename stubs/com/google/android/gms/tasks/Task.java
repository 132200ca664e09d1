// Stand-in for the gms Task: an operation that has already finished with a result or an exception.
package com.google.android.gms.tasks;

import unnamed.CompletionAdapter;
import unnamed.ContinuationAdapter;

public final class Task {
    public final Object result;
    public final Exception exception;

    private Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forException(Exception exception) {
        return new Task(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task continueWithTask(ContinuationAdapter continuation) {
        return continuation.then(this);
    }

    /**
     * Runs the listener at once here; gms posts it to the main thread.
     */
    public Task addOnCompleteListener(CompletionAdapter listener) {
        listener.onComplete(this);
        return this;
    }
}
