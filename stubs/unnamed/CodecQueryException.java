// Stand-in for media3's decoder query failure.
package unnamed;

public final class CodecQueryException extends Exception {
    public CodecQueryException(String message) {
        super(message);
    }
}
