// Stand-in for the Flutter method channel's reply: answers as [value], [code, message, details] or null.
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class ChannelResultReply implements ChannelResult {
    private final MessageReplySink reply;

    public ChannelResultReply(MessageReplySink reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(Collections.singletonList(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        reply.reply(Arrays.asList(code, message, details));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
