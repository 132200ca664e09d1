// Stand-in for media3's codec scoring function.
package unnamed;

public interface CodecScorer {
    int score(Object codec);
}
