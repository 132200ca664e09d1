// Stand-in for media3's list of audio processors; only the empty list is used.
package unnamed;

public final class AudioStageList {
    public static final AudioStageList EMPTY = new AudioStageList();

    private AudioStageList() {
    }
}
