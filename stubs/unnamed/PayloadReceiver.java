// Stand-in for media3's payload receiver, handed in by the media library.
package unnamed;

public interface PayloadReceiver {
    void receive(Payload payload);
}
