// Stand-in for the Flutter method channel: method calls and their envelopes over the messenger.
package unnamed;

import java.util.List;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(ChannelMethodHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall((ChannelCall) message, new ChannelResultReply(reply)));
    }

    /** Calls a Dart method; the envelope that comes back is unpacked into the result, when one is given. */
    public void invokeMethod(String method, Object arguments, ChannelResult result) {
        messenger.send(name, new ChannelCall(method, arguments), result == null ? null : envelope -> {
            List<?> list = (List<?>) envelope;
            if (list == null) {
                result.notImplemented();
            } else if (list.size() == 1) {
                result.success(list.get(0));
            } else {
                result.error((String) list.get(0), (String) list.get(1), list.get(2));
            }
        });
    }
}
