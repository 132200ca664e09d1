// Stand-in for the sign-in plug-in's reply callback: answers [value], or [code, message, details] for a failure.
package unnamed;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Result;

public final class ResultCallback {
    private final MessageReplySink reply;

    public ResultCallback(MessageReplySink reply, int kind) {
        this.reply = reply;
    }

    public void invoke(Result result) {
        if (result.value instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result.value).exception;
            String code = error instanceof PluginError ? ((PluginError) error).code : error.getClass().getSimpleName();
            reply.reply(Arrays.asList(code, error.getMessage(), null));
        } else {
            reply.reply(Collections.singletonList(result.value));
        }
    }
}
