// Stand-in for media3's composition and its builder: the sequences, the layout of their video and the effects.
package unnamed;

public final class ClipComposition {
    public FrozenList sequences;
    public VideoGrid compositor;
    public EffectsBundle effects;

    public ClipComposition build() {
        return this;
    }
}
