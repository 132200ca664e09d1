// Stand-in for the Flutter reply to a message that Java sent.
package unnamed;

public interface ChannelReply {
    void reply(Object reply);
}
