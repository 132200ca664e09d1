// Stand-in for the Flutter reply to a message that Dart sent.
package unnamed;

public interface MessageReplySink extends ChannelReply {
}
