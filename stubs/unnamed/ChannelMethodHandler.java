// Stand-in for the Flutter method call handler.
package unnamed;

public interface ChannelMethodHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
