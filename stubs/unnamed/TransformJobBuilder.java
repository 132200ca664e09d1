// Stand-in for media3's Transformer builder: the settings and parts a job is made from.
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Gathers a job's settings in public fields, taking the calling thread's looper, or the main
 * looper when that thread has none.
 */
public final class TransformJobBuilder {
    public final Context context;
    public Looper looper;
    public long timeoutMs = -9223372036854775807L;
    public final JobListeners listeners = new JobListeners();
    public String videoMime;
    public String audioMime;
    public TransformSettings settings;
    public JobDebugSink debugSink;
    public VideoEncoderSetup videoSetup;
    public AudioEncoderSetup audioSetup;
    public RegularFrozenList effectList = RegularFrozenList.EMPTY;
    public boolean optionEnabled;
    public int mode;
    public JobLoaderFactory loaderFactory;
    public JobEncoderFactory encoderFactory;
    public JobProcessorFactory processorFactory;
    public JobClock clock;

    public TransformJobBuilder(Context context) {
        this.context = context.getApplicationContext();
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }

    /** Only audio and video tracks can be written. */
    public void validateMime(String mimeType) {
        Guards.requireWithMessage("Unsupported sample MIME type " + mimeType, MimeUtil.isVideo(mimeType) || MimeUtil.isAudio(mimeType));
    }
}
