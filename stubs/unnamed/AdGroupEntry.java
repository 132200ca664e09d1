// Stand-in for media3's ad group: its time, ad count and each ad's state, clip, duration and id; equal by value.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AdGroupEntry {
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final MediaClip[] clips;
    public final long[] durationsUs;
    public final String[] ids;

    public AdGroupEntry(long timeUs, int count, int[] states, MediaClip[] clips, long[] durationsUs, String[] ids) {
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.clips = clips;
        this.durationsUs = durationsUs;
        this.ids = ids;
    }

    /**
     * Compares six fields only; media3's ad group also compares its original count and server-side
     * flag, which this stub lacks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdGroupEntry)) return false;
        AdGroupEntry other = (AdGroupEntry) o;
        return timeUs == other.timeUs && count == other.count && Arrays.equals(states, other.states)
                && Arrays.equals(clips, other.clips) && Arrays.equals(durationsUs, other.durationsUs) && Arrays.equals(ids, other.ids);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUs, count, Arrays.hashCode(states), Arrays.hashCode(clips), Arrays.hashCode(durationsUs), Arrays.hashCode(ids));
    }
}
