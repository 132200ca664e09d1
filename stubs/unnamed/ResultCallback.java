// Stand-in for the sign-in plug-in's reply callback: answers [value], or [code, message, details] for a failure.
package unnamed;

import kotlin.Result;

public final class ResultCallback {
    private final ChannelResultReply reply;

    public ResultCallback(MessageReplySink reply, int kind) {
        this.reply = new ChannelResultReply(reply);
    }

    public void invoke(Result result) {
        if (result.value instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result.value).exception;
            String code = error instanceof PluginError ? ((PluginError) error).code : error.getClass().getSimpleName();
            reply.error(code, error.getMessage(), null);
        } else {
            reply.success(result.value);
        }
    }
}
