// Stand-in for Firebase Auth's API client: runs an operation here, as no sign-in server is reached.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class AuthApiClient {
    public Task execute(AuthOperation operation) {
        try {
            return Task.forResult(operation.run());
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }
}
