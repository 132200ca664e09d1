// Stand-in for media3's value consumer.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
