// Stand-in for the sign-in plug-in's completion listener: hands the task's outcome on as a boxed Kotlin Result.
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.Result;

public final class CompletionAdapter {
    private final ResultCallback callback;

    public CompletionAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
    }

    public void onComplete(Task task) {
        Object outcome = task.isSuccessful() ? task.result : Result.constructor_impl(new Result.Failure(task.exception));
        callback.invoke(Result.box_impl(outcome));
    }
}
