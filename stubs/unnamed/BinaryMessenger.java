// Stand-in for the Flutter binary messenger: one handler per channel; objects pass as they are, no byte codec.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, ChannelMessageHandler> handlers = new HashMap<>();
    /** What Java sent to Dart, each as [channel, message, reply handler or null]. */
    public final List<List<Object>> sent = new ArrayList<>();

    public void setMessageHandler(String channel, ChannelMessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** A message from the Dart side; a channel with no handler answers null. */
    public void fromDart(String channel, Object message, MessageReplySink reply) {
        ChannelMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    public void send(String channel, Object message, ChannelReply reply) {
        sent.add(Arrays.asList(channel, message, reply));
    }
}
