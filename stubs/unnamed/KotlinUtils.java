// Stand-in for the Kotlin runtime helpers the plug-ins call.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static WrappedError wrapError(Throwable error) {
        return new WrappedError(error);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
