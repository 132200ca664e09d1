/*
 * Immutable array of ad groups: NONE holds no groups, and NO_AD_GROUP is returned for a negative
 * index. Equality and hashing cover the group count and each group. toString prints every ad's
 * state code and duration.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroupEntry[0]);
    public static final AdGroupEntry NO_AD_GROUP;

    static {
        // Empty group built from copies of a blank template group
        AdGroupEntry template = new AdGroupEntry(-1, -1, new int[0], new MediaClip[0], new long[0], new String[0]);
        int[] states = template.states;
        int stateCount = states.length;
        // max(0, n) equals n, so the copies keep the template lengths; with empty template arrays
        // both fills cover an empty range.
        int stateCapacity = Math.max(0, stateCount);
        int[] copiedStates = Arrays.copyOf(states, stateCapacity);
        Arrays.fill(copiedStates, stateCount, stateCapacity, 0);
        long[] durations = template.durationsUs;
        int durationCount = durations.length;
        int durationCapacity = Math.max(0, durationCount);
        long[] copiedDurations = Arrays.copyOf(durations, durationCapacity);
        Arrays.fill(copiedDurations, durationCount, durationCapacity, -9223372036854775807L);
        MediaClip[] clips = Arrays.copyOf(template.clips, 0);
        String[] ids = Arrays.copyOf(template.ids, 0);

        // The empty group keeps the template count of -1 but uses 0 where the template used -1 as
        // its first value.
        NO_AD_GROUP = new AdGroupEntry(0, template.count, copiedStates, clips, copiedDurations, ids);

        // The keys are computed and their results discarded.
        MediaUtil.keyFor(1);
        MediaUtil.keyFor(2);
        MediaUtil.keyFor(3);
        MediaUtil.keyFor(4);
    }

    public final int adGroupCount;
    public final AdGroupEntry[] adGroups;

    public AdPlaybackState(AdGroupEntry[] adArray) {
        this.adGroupCount = adArray.length;
        this.adGroups = adArray;
    }

    /**
     * A negative index gives NO_AD_GROUP; an index at or past adGroupCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public final AdGroupEntry getAdGroup(int index) {
        if (index < 0) {
            return NO_AD_GROUP;
        }
        return adGroups[index];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class, so a subclass instance is never equal.
        if (o == null || !o.getClass().equals(AdPlaybackState.class)) return false;

        if (adGroupCount != ((AdPlaybackState) o).adGroupCount) return false;
        return Arrays.equals(adGroups, ((AdPlaybackState) o).adGroups);
    }

    @Override
    public final int hashCode() {
        // Example: NONE gives 29791 * 0 + 1 = 1, then 961 * 1 + 1 = 962, since Arrays.hashCode of
        // an empty array is 1.
        int result = 29791 * adGroupCount + 1;
        return 961 * result + Arrays.hashCode(adGroups);
    }

    @Override
    public final String toString() {
        // NONE prints AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[]). adsId,
        // adResumePositionUs and timeUs are always printed as fixed values.
        StringBuilder builder = new StringBuilder("AdPlaybackState(");
        builder.append("adsId=null, ");
        builder.append("adResumePositionUs=").append(0).append(", ");
        builder.append("adGroups=[");

        for (int i = 0; i < adGroups.length; i++) {
            builder.append("adGroup(");
            builder.append("timeUs=").append(0);
            builder.append(", ads=[");

            for (int j = 0; j < adGroups[i].states.length; j++) {
                builder.append("ad(");
                builder.append("state=");
                int s = adGroups[i].states[j];
                // States 0 to 4 print as _, R, S, P and !, and any other value prints as ?.
                if (s == 0)
                    builder.append('_');
                else if (s == 1)
                    builder.append('R');
                else if (s == 2)
                    builder.append('S');
                else if (s == 3)
                    builder.append('P');
                else if (s == 4)
                    builder.append('!');
                else
                    builder.append('?');

                // durationsUs is read with the same index as states, so each group needs at least
                // as many durations as states.
                builder.append(", durationUs=").append(adGroups[i].durationsUs[j]);
                builder.append(')');
                if (j < adGroups[i].states.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("])");
            if (i < adGroups.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("])");
        return builder.toString();
    }
}
