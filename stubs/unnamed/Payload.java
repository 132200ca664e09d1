// Stand-in for a media3 payload.
package unnamed;

public final class Payload {
}
