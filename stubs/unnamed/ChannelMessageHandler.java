// Stand-in for the Flutter message handler.
package unnamed;

public interface ChannelMessageHandler {
    void onMessage(Object message, MessageReplySink reply);
}
