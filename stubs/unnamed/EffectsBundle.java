// Stand-in for media3's effects: audio processors and video effects.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EffectsBundle {
    public static final EffectsBundle NONE = new EffectsBundle(AudioStageList.EMPTY, Collections.emptyList());
    public final AudioStageList audioProcessors;
    public final List videoEffects;

    public EffectsBundle(AudioStageList audioProcessors, List videoEffects) {
        // Keeps the list as given, unlike media3, which copies it.
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
