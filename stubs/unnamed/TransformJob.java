// Stand-in for media3's Transformer: no codec runs here, so it writes the clip files, in sequence order, into the output.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.LongAdder;

/**
 * Concatenates the clip files' bytes, then posts completion or failure to every listener on the
 * job's looper.
 */
public final class TransformJob {
    public final Looper looper;
    public final long timeoutMs;
    public final LongAdder state = new LongAdder();
    public final Object outputFactory = null;
    public final Object errorReporter = null;
    public Watchdog watchdog;
    public ClipComposition composition;
    public String outputPath;
    private final JobListeners listeners;

    public TransformJob(Context context, TransformSettings settings, RegularFrozenList effects, boolean option, long timeoutMs, int mode, JobListeners listeners, JobLoaderFactory loaderFactory, JobEncoderFactory encoderFactory, JobProcessorFactory processorFactory, JobDebugSink debugSink, Looper looper, JobClock clock, VideoEncoderSetup videoSetup, AudioEncoderSetup audioSetup) {
        this.looper = looper;
        this.timeoutMs = timeoutMs;
        this.listeners = listeners;
    }

    /**
     * Unlike media3, where start returns at once and exports in the background, this blocks the
     * calling thread until every copy ends.
     */
    public void start(ClipComposition composition, OutputWriter writer, Object errorReporter, long startUs) {
        IOException failure = null;
        try (OutputStream out = new FileOutputStream(writer.path)) {
            for (Object sequence : composition.sequences) {
                for (Object item : ((ClipSequence) sequence).items) {
                    Files.copy(Paths.get(((EditedClip) item).clip.localSource.uri.getPath()), out);
                }
            }
        } catch (IOException e) {
            failure = e;
        }
        finish(failure);
    }

    /** Tells the listeners on the job's looper; a null failure means the job completed. */
    void finish(Exception failure) {
        if (watchdog != null) watchdog.pending.cancel(false);
        new Handler(looper).post(() -> {
            for (MergeCompletionListener listener : listeners) {
                if (failure == null) {
                    listener.onCompleted();
                } else {
                    listener.onError(failure);
                }
            }
        });
    }
}
