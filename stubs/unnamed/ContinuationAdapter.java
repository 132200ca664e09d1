// Stand-in for the sign-in plug-in's continuation: passes the finished task on.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class ContinuationAdapter {
    public final Object target;
    public final int kind;

    public ContinuationAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Task then(Task task) {
        return task;
    }
}
