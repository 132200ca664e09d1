package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MediaValuesTest {
    private static AdGroupEntry group(int... states) {
        return new AdGroupEntry(0, states.length, states, new MediaClip[states.length], new long[states.length], new String[states.length]);
    }

    @Test
    public void adPlaybackStateComparesHashesAndPrintsItsGroups() {
        assertEquals(962, AdPlaybackState.NONE.hashCode());
        assertEquals("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[])", AdPlaybackState.NONE.toString());
        // An index of -1 returns the shared NO_AD_GROUP instance itself, not a copy.
        assertSame(AdPlaybackState.NO_AD_GROUP, AdPlaybackState.NONE.getAdGroup(-1));

        AdPlaybackState state = new AdPlaybackState(new AdGroupEntry[] {group(0, 1, 2, 3, 4, 9)});
        assertEquals(state, new AdPlaybackState(new AdGroupEntry[] {group(0, 1, 2, 3, 4, 9)}));
        assertEquals(state.hashCode(), new AdPlaybackState(new AdGroupEntry[] {group(0, 1, 2, 3, 4, 9)}).hashCode());
        assertNotEquals(state, new AdPlaybackState(new AdGroupEntry[] {group(0, 1, 2, 3, 4, 0)}));
        assertEquals(group(0, 1, 2, 3, 4, 9), state.getAdGroup(0));
        // The six states print as codes: 0 as _, 1 as R, 2 as S, 3 as P, 4 as !, and a state such
        // as 9 as ?.
        assertTrue(state.toString().contains("ads=[ad(state=_, durationUs=0), ad(state=R, durationUs=0), ad(state=S, durationUs=0), "
                + "ad(state=P, durationUs=0), ad(state=!, durationUs=0), ad(state=?, durationUs=0)]"));
    }

    @Test
    public void sizeRejectsBelowMinusOneAndComparesByValue() {
        // -2 is rejected for either side, so -1 is still accepted.
        assertThrows(IllegalArgumentException.class, () -> new Size(-2, 0));
        assertThrows(IllegalArgumentException.class, () -> new Size(0, -2));
        // 65538 equals 1 × 65536 + 2 for width 1 and height 2.
        assertEquals(65538, new Size(1, 2).hashCode());
        assertEquals("1x2", new Size(1, 2).toString());
        assertEquals(new Size(1, 2), new Size(1, 2));
        assertNotEquals(new Size(2, 1), new Size(1, 2));
    }

    @Test
    public void errorLoggingHandlerUsesTheContextHandlerElseTheThreads() {
        List<Throwable> seen = new ArrayList<>();
        RuntimeException error = new RuntimeException("job failed");
        // With a handler in the JobContext, the error goes to that handler and handleJobError
        // returns true.
        assertTrue(new ErrorLoggingHandler(new JobContext((thread, e) -> seen.add(e)), true).handleJobError(error));

        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            // With a null handler in the context, the current thread's handler receives the error
            // instead.
            assertTrue(new ErrorLoggingHandler(new JobContext(null), true).handleJobError(error));
        } finally {
            // Restores the thread's handler so later tests on this thread are unaffected.
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of(error, error), seen);
    }
}
