// Stand-in for media3's edited media item; the clip is what the job reads.
package unnamed;

public final class EditedClip {
    public final MediaClip clip;

    public EditedClip(MediaClip clip, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, EffectsBundle effects) {
        this.clip = clip;
    }
}
