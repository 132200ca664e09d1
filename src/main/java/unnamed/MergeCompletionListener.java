/*
 * Answers a mergeRecording call when its transform job ends: on completion the recorded part files
 * are deleted and the reply is the output file's path with the title and the video flag; on
 * failure the reply is an error with the failure's message.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MergeCompletionListener {
    public final Context context;
    private final File output;
    private final String title;
    private final boolean video;
    private final List<File> parts;
    private final ChannelResult result;

    public MergeCompletionListener(Context context, File output, String title, boolean video, List<File> parts, ChannelResult result) {
        this.context = context;
        this.output = output;
        this.title = title;
        this.video = video;
        this.parts = parts;
        this.result = result;
    }

    public void onCompleted() {
        for (File part : parts) {
            part.delete();
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("path", output.getAbsolutePath());
        reply.put("title", title);
        reply.put("video", video);
        result.success(reply);
    }

    public void onError(Exception error) {
        result.error("merge", error.getMessage(), null);
    }
}
