// Stand-in for media3's Transformer listener set.
package unnamed;

import java.util.ArrayList;

public final class JobListeners extends ArrayList<MergeCompletionListener> {
}
