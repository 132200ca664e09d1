/*
 * One class implements eight callback interfaces plus a dispatch method, and each instance pairs a
 * target object with an integer kind. dispatch, onFailure and onSuccess branch on kind to decide
 * how the target is cast and used. The other callbacks each assume one target type. onMessage
 * looks up a multi-factor resolver and starts a Firebase auth task, and the task's outcome returns
 * through a ResultCallback. onMethodCall answers an activity's method channel: picture-in-picture,
 * the recording folder, merging recorded parts into one grid video, and starting or stopping a
 * call service.
 */
package unnamed;

import android.Manifest;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import in.branora.app.CallService;
import in.branora.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

/** Shared callback object; {@link #kind} selects what each callback does with {@link #target}. */
public final class MultiCallbackHandler implements OnSuccessListener, OnFailureListener, ValueConsumer, ChannelMessageHandler, ChannelMethodHandler, CodecScorer, ChannelReply, VideoSink {
    /**
     * Selector read only by dispatch, onFailure and onSuccess; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this to the type it expects, so a target that does not match the kind
     * fails with ClassCastException when the callback runs.
     */
    public final Object target;

    /**
     * The target comes first in the argument list and the kind second.
     */
    public MultiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns 1 when the codec supports the target format and 0 when it does not. Returns -1 when
     * asking the codec throws CodecQueryException, so a failed query scores below an unsupported
     * codec.
     */
    @Override // unnamed.CodecScorer
    public int score(Object codec) {
        TrackFormat format = (TrackFormat) this.target;
        try {
            return ((CodecInfo) codec).supports(format) ? 1 : 0;
        } catch (CodecQueryException unused) {
            return -1;
        }
    }

    /**
     * Casts the value to Payload and hands it straight to the target receiver.
     */
    @Override // unnamed.ValueConsumer
    public void accept(Object value) {
        ((PayloadReceiver) this.target).receive((Payload) value);
    }

    /**
     * Kinds 0 and 14 deliver at once, reading dispatchTarget from a CallbackHost or a
     * CallbackRelay target. Every other kind expects a CallbackRelay and uses deliverLater
     * instead.
     */
    public void dispatch(long timeUs, DispatchCallback callback) {
        switch (this.kind) {
            case 0:
                CallbackDispatcher.deliver(timeUs, callback, ((CallbackHost) this.target).dispatchTarget);
                break;
            case 14:
                CallbackDispatcher.deliver(timeUs, callback, ((CallbackRelay) this.target).dispatchTarget);
                break;
            default:
                CallbackDispatcher.deliverLater(timeUs, callback, ((CallbackRelay) this.target).dispatchTarget);
                break;
        }
    }

    /**
     * The message is a three-element list: a resolver id, optional phone assertion data, and an
     * assertion id that is used only when that data is null. Success and failure both return to
     * the caller through a ResultCallback that wraps reply.
     */
    @Override // unnamed.ChannelMessageHandler
    public void onMessage(Object message, MessageReplySink reply) {
        MultiFactorResolverApi api = (MultiFactorResolverApi) this.target;
        List list = (List) message;
        String resolverId = (String) list.get(0);
        // getClass throws NullPointerException on a null id, so a missing id fails before any
        // lookup.
        resolverId.getClass();
        PhoneAssertionData assertionData = (PhoneAssertionData) list.get(1);
        String assertionId = (String) list.get(2);
        ResultCallback callback = new ResultCallback(reply, 19);
        ResolverEntry entry = (ResolverEntry) MultiFactorResolverHost.resolvers.get(resolverId);
        // An unknown resolver id is reported as a failed Result rather than thrown, so the reply
        // sink still gets an answer.
        if (entry == null) {
            WrappedError error = KotlinUtils.wrapError(new Exception("Resolver not found"));
            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
            return;
        }
        // An inline verification id and code take priority. Otherwise a stored assertion is looked
        // up by id, and the getClass call below turns a missed lookup into a NullPointerException.
        FactorAssertion assertion = assertionData != null ? new PhoneAssertion(PhoneCredential.create(assertionData.verificationId, assertionData.verificationCode)) : (FactorAssertion) MultiFactorResolverHost.assertions.get(assertionId);
        assertion.getClass();
        // Takes the auth instance for the app that the resolver entry was created under, not the
        // default app.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppInstance.byName(entry.appName));
        FactorSession session = entry.session;
        AuthUser user = entry.user;
        AppInstance app = firebaseAuth.app;
        AuthApiClient apiClient = firebaseAuth.apiClient;
        // Both branches read the session id, so a missing session stops the call here.
        Checks.checkNotNull(session);
        Task task;
        // The two branches build the same finalize operation. Only the phone branch calls
        // ApiGuard.ensure, and it passes null where the TOTP branch passes firebaseAuth.tenantId.
        if (assertion instanceof PhoneAssertion) {
            String sessionId = session.sessionId;
            Checks.checkNotEmpty(sessionId);
            AuthCallback authCallback = new AuthCallback(firebaseAuth);
            apiClient.getClass();
            ApiGuard.ensure();
            AuthOperation operation = new FinalizeFactorOperation((PhoneAssertion) assertion, sessionId, null);
            operation.bindApp(app);
            operation.callback = authCallback;
            // The resolver's user is attached only when the entry has one; otherwise the field is
            // left untouched.
            if (user != null) {
                operation.user = user;
            }
            task = apiClient.execute(operation);
        } else {
            // An assertion that is neither phone nor TOTP goes to ArgumentErrors.fail, and no task
            // is started.
            if (!(assertion instanceof TotpAssertion)) {
                ArgumentErrors.fail("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                return;
            }
            String sessionId = session.sessionId;
            Checks.checkNotEmpty(sessionId);
            String tenantId = firebaseAuth.tenantId;
            AuthCallback authCallback = new AuthCallback(firebaseAuth);
            apiClient.getClass();
            AuthOperation operation = new FinalizeFactorOperation((TotpAssertion) assertion, sessionId, tenantId);
            operation.bindApp(app);
            operation.callback = authCallback;
            if (user != null) {
                operation.user = user;
            }
            task = apiClient.execute(operation);
        }
        // The continuation gets the resolver entry, and the completion listener gets the callback,
        // so the finished task's outcome reaches the reply.
        task.continueWithTask(new ContinuationAdapter(entry, 24)).addOnCompleteListener(new CompletionAdapter(callback, 26));
    }

    /**
     * The target here is always a ResultCallback. Kinds 3 and 5 wrap the exception message in a
     * PluginError that names the failed call. Every other kind reports an AuthFailure with code
     * AUTHORIZE_FAILURE.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        ResultCallback callback = (ResultCallback) this.target;
        switch (this.kind) {
            case 3:
                String message = exception.getMessage();
                PluginError error = new PluginError("clearAuthorizationToken failed", message);
                Object failure = Result.constructor_impl(new Result.Failure(error));
                callback.invoke(Result.box_impl(failure));
                return;
            case 5:
                String message2 = exception.getMessage();
                PluginError error2 = new PluginError("revokeAccess failed", message2);
                Object failure2 = Result.constructor_impl(new Result.Failure(error2));
                callback.invoke(Result.box_impl(failure2));
                return;
            default:
                String message3 = exception.getMessage();
                Object failure3 = Result.constructor_impl(new AuthFailure(AuthErrorCode.AUTHORIZE_FAILURE, message3, null));
                callback.invoke(Result.box_impl(failure3));
                return;
        }
    }

    /**
     * Passes the target source and each incoming frame to VideoSource.deliverFrame.
     */
    @Override // org.webrtc.VideoSink
    public void onFrame(VideoFrame videoFrame) {
        VideoSource.deliverFrame((VideoSource) this.target, videoFrame);
    }

    /**
     * Switches on the hashCode of the method name, then confirms the name with equals, so a
     * different name with the same hash falls through. Any name that matches no case ends in
     * notImplemented.
     */
    @Override // unnamed.ChannelMethodHandler
    public void onMethodCall(ChannelCall call, ChannelResult channelResult) {
        MainActivity activity = (MainActivity) this.target;
        String method = call.method;
        switch (method.hashCode()) {
            case -2105891937:
                if (method.equals("enterPip")) {
                    channelResult.success(activity.enterPip());
                    return;
                }
                break;
            case -1828127524:
                if (method.equals("recordingDir")) {
                    // Recordings live in a folder named recordings under the app cache, and the
                    // reply is its absolute path.
                    File recordings = new File(activity.getCacheDir(), "recordings");
                    recordings.mkdirs();
                    channelResult.success(recordings.getAbsolutePath());
                    return;
                }
                break;
            case -1557915341:
                if (method.equals("moveToBack")) {
                    // Moves the whole task to the back and replies with whether that succeeded.
                    channelResult.success(activity.moveTaskToBack(true));
                    return;
                }
                break;
            case -1377552231:
                // Each part is a map with path and video keys, and a title argument is required.
                // Parts whose file is missing or empty are skipped at every step. The remaining
                // parts are merged into one MP4 in the cache, with the video parts tiled in a
                // grid.
                if (method.equals("mergeRecording")) {
                    final Map arguments = (Map) call.arguments;
                    activity.getClass();
                    List parts = (List) arguments.get("parts");

                    ArrayList<Map<Object, Object>> partMaps = new ArrayList<>(CollectionUtil.sizeOrDefault(parts));
                    for (Object part : parts) {
                        partMaps.add((Map) part);
                    }
                    final String title = (String) arguments.get("title");
                    // A null title throws NullPointerException here, before any file work.
                    title.getClass();
                    // Whether any part carries video
                    boolean hasVideo = false;
                    // Checks every part, including parts whose files are skipped later.
                    if (!partMaps.isEmpty()) {
                        Iterator<Map<Object, Object>> it = partMaps.iterator();
                        while (it.hasNext()) {
                            if (Equality.areEqual(it.next().get("video"), Boolean.TRUE)) {
                                hasVideo = true;
                                break;
                            }
                        }
                    }
                    ArrayList<File> partFiles = new ArrayList<>(CollectionUtil.sizeOrDefault(partMaps));
                    for (Map<Object, Object> part : partMaps) {
                        String path = (String) part.get("path");
                        path.getClass();
                        partFiles.add(new File(path));
                    }
                    ArrayList<File> recordedFiles = new ArrayList<>();
                    for (File partFile : partFiles) {
                        // Only existing, non-empty files count as recorded, and this list is
                        // handed to the completion listener.
                        if (partFile.exists() && partFile.length() > 0) {
                            recordedFiles.add(partFile);
                        }
                    }
                    // If every file is missing or empty, the caller gets an error reply and no
                    // merge is attempted.
                    if (recordedFiles.isEmpty()) {
                        channelResult.error("empty", "Nothing was recorded", null);
                        return;
                    }
                    ArrayList<Map<Object, Object>> videoParts = new ArrayList<>();
                    // Picks the video parts first and then filters them by file, so the grid
                    // counts only video that was actually recorded.
                    for (Map<Object, Object> part : partMaps) {
                        if (Equality.areEqual(part.get("video"), Boolean.TRUE)) {
                            videoParts.add(part);
                        }
                    }
                    ArrayList<Map<Object, Object>> recordedVideoParts = new ArrayList<>();
                    for (Map<Object, Object> videoPart : videoParts) {
                        String path = (String) videoPart.get("path");
                        path.getClass();
                        File videoFile = new File(path);
                        if (videoFile.exists() && videoFile.length() > 0) {
                            recordedVideoParts.add(videoPart);
                        }
                    }
                    // Grid of one or two columns and rows of 480x640 cells, sized by the recorded video parts
                    int columns = recordedVideoParts.size() > 1 ? 2 : 1;
                    int rows = recordedVideoParts.size() > 2 ? 2 : 1;
                    // Example: one video part gives a 1x1 grid of 480x640; two give 2 columns and
                    // 960x640; three or more give 2x2 and 960x1280.
                    final int width = columns * 480;
                    final int height = rows * 640;
                    ArrayList<Map<Object, Object>> recordedParts = new ArrayList<>();
                    // Uses the same file filter, in input order; positions in this list become the
                    // sequence indexes in the composition.
                    for (Map<Object, Object> part : partMaps) {
                        String path = (String) part.get("path");
                        path.getClass();
                        File partFile = new File(path);
                        if (partFile.exists() && partFile.length() > 0) {
                            recordedParts.add(part);
                        }
                    }
                    ArrayList<ClipSequence> sequences = new ArrayList<>(CollectionUtil.sizeOrDefault(recordedParts));
                    for (Map<Object, Object> part : recordedParts) {
                        String path = (String) part.get("path");
                        path.getClass();
                        Uri uri = Uri.fromFile(new File(path));
                        ClipBoundsBuilder clipBuilder = new ClipBoundsBuilder();
                        LiveSettings liveSettings = new LiveSettings(new LiveSettingsBuilder());
                        RequestInfo requestInfo = RequestInfo.EMPTY;
                        LocalSource localSource = null;
                        if (uri != null) {
                            localSource = new LocalSource(uri, null, null, Collections.EMPTY_LIST, RegularFrozenList.EMPTY, -9223372036854775807L);
                        }
                        ClipBounds clipBounds = new ClipBounds(clipBuilder);
                        ClipMetadata metadata = ClipMetadata.EMPTY;
                        MediaClip clip = new MediaClip("", clipBounds, localSource, liveSettings, metadata, requestInfo);
                        // The duration stays at Long.MIN_VALUE + 1 unless a local source exists,
                        // in which case that source's durationMs is converted to microseconds.
                        long durationUs = -9223372036854775807L;
                        if (localSource != null) {
                            durationUs = MediaUtil.msToUs(localSource.durationMs);
                        }
                        EffectsBundle effects = EffectsBundle.NONE;
                        // Video parts get a 480x640 presentation effect so each one fits a single
                        // grid cell; audio-only parts keep EffectsBundle.NONE.
                        if (Equality.areEqual(part.get("video"), Boolean.TRUE)) {
                            final List videoEffects = KotlinUtils.listOf(FramePresentation.forSize(480, 640, 1));
                            AudioStageList audioStages = AudioStageList.EMPTY;
                            effects = new EffectsBundle(audioStages, videoEffects);
                        }
                        // Each kept part becomes its own sequence holding one clip.
                        List sequenceItems = KotlinUtils.listOf(new EditedClip(clip, false, false, durationUs, -2147483647, effects));
                        SequenceBuilder sequenceBuilder = new SequenceBuilder(sequenceItems);
                        sequenceBuilder.sequenceFlag = true;
                        sequences.add(new ClipSequence(sequenceBuilder));
                    }
                    HashMap<Integer, Integer> slotByIndex = new HashMap<>();
                    ArrayList<Map<Object, Object>> keptParts = new ArrayList<>();
                    // Repeats the same filter on the original list, so its indexes line up with
                    // the sequences built above.
                    for (Object part : parts) {
                        String path = (String) ((Map) part).get("path");
                        path.getClass();
                        File partFile = new File(path);
                        if (partFile.exists() && partFile.length() > 0) {
                            keptParts.add((Map) part);
                        }
                    }
                    // Maps each recorded part's position to its slot among the video parts
                    int videoSlot = 0;
                    int index = 0;
                    for (Map<Object, Object> keptPart : keptParts) {
                        int nextIndex = index + 1;

                        // Guards the running index against int wraparound.
                        if (index < 0) throw new ArithmeticException("Index overflow has happened.");
                        // Example: kept parts [audio, video, video] give the map {1→0, 2→1}, so
                        // the grid can find each video sequence's cell from its position.
                        if (Equality.areEqual(keptPart.get("video"), Boolean.TRUE)) {
                            slotByIndex.put(index, videoSlot);
                            videoSlot++;
                        }
                        index = nextIndex;
                    }

                    ClipComposition composition = new ClipComposition();
                    // The empty check above already makes this true, because both lists apply the
                    // same file test to the same paths, unless the files change in between.
                    Guards.requireWithMessage("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty());
                    composition.sequences = FrozenList.copyOf(sequences);
                    // The SINGLE compositor set here is replaced by the grid a few lines below.
                    composition.compositor = DefaultLayouts.SINGLE;
                    composition.effects = EffectsBundle.NONE;
                    VideoGrid grid = new VideoGrid();
                    grid.width = width;
                    grid.height = height;
                    grid.slotByIndex = slotByIndex;
                    grid.columns = columns;
                    grid.rows = rows;
                    composition.compositor = grid;

                    ClipComposition builtComposition = composition.build();
                    // The file name carries the current time in milliseconds, so each merge writes
                    // a new file.
                    final File output = new File(activity.getCacheDir(), "call-" + System.currentTimeMillis() + ".mp4");
                    TransformJobBuilder builder = new TransformJobBuilder(activity);
                    // Output video is H.264 and audio is AAC; each MIME type is normalized, and
                    // Guards rejects it if it is not of the expected kind.
                    String videoMimeType = MimeUtil.normalize("video/avc");
                    Guards.requireWithMessage("Not a video MIME type: " + videoMimeType, MimeUtil.isVideo(videoMimeType));
                    builder.videoMime = videoMimeType;

                    String audioMimeType = MimeUtil.normalize("audio/mp4a-latm");
                    Guards.requireWithMessage("Not an audio MIME type: " + audioMimeType, MimeUtil.isAudio(audioMimeType));
                    builder.audioMime = audioMimeType;

                    // This path sends no success reply itself. The result is handed to the
                    // listener together with the output file, the title, the video flag and the
                    // recorded files.
                    MergeCompletionListener completionListener = new MergeCompletionListener(activity, output, title, hasVideo, recordedFiles, channelResult);
                    builder.listeners.add(completionListener);

                    // Rebuild the settings with the chosen MIME types
                    TransformSettingsBuilder settingsBuilder;
                    // With no settings yet, a fresh builder starts with mode -1. Otherwise the
                    // existing settings are copied, so their other fields survive and only the
                    // MIME types change.
                    if (builder.settings == null) {
                        settingsBuilder = new TransformSettingsBuilder();
                        settingsBuilder.mode = -1;
                    } else {
                        settingsBuilder = builder.settings.toBuilder();
                    }

                    String audioMime = builder.audioMime;
                    if (audioMime != null) {
                        settingsBuilder.setAudioMime(audioMime);
                    }

                    String videoMime = builder.videoMime;
                    if (videoMime != null) {
                        settingsBuilder.setVideoMime(videoMime);
                    }
                    builder.settings = settingsBuilder.build();

                    // The MIME types are validated again after the settings are built.
                    String audioMimeValidated = builder.settings.audioMime;
                    if (audioMimeValidated != null) {
                        builder.validateMime(audioMimeValidated);
                    }
                    String videoMimeValidated = builder.settings.videoMime;
                    if (videoMimeValidated != null) {
                        builder.validateMime(videoMimeValidated);
                    }

                    JobDebugSink debugSink = builder.debugSink;
                    TransformSettings settings = builder.settings;
                    VideoEncoderSetup videoEncoderSettings = builder.videoSetup;
                    AudioEncoderSetup audioEncoderSettings = builder.audioSetup;
                    Context context = builder.context;
                    RegularFrozenList effectList = builder.effectList;
                    boolean optionEnabled = builder.optionEnabled;
                    long jobTimeoutMs = builder.timeoutMs;
                    int mode = builder.mode;
                    JobListeners listeners = builder.listeners;
                    JobLoaderFactory loaderFactory = builder.loaderFactory;
                    JobEncoderFactory encoderFactory = builder.encoderFactory;
                    JobProcessorFactory processorFactory = builder.processorFactory;
                    Looper looper = builder.looper;
                    JobClock clock = builder.clock;
                    // Every builder field is read once and passed to the job constructor.
                    TransformJob job = new TransformJob(context, settings, effectList, optionEnabled, jobTimeoutMs, mode, listeners, loaderFactory, encoderFactory, processorFactory, debugSink, looper, clock, videoEncoderSettings, audioEncoderSettings);
                    String outputPath = output.getAbsolutePath();
                    // The job may start only on its own looper; on any other thread
                    // StateErrors.fail is called and nothing starts.
                    if (Looper.myLooper() == job.looper) {
                        long timeoutMs = job.timeoutMs;
                        // A timeout equal to Long.MIN_VALUE + 1 means no watchdog is created.
                        if (timeoutMs != -9223372036854775807L) {
                            JobTimeout timeout = new JobTimeout(job);
                            Watchdog watchdog = new Watchdog(timeoutMs, timeout);
                            job.watchdog = watchdog;
                            // Schedules the timeout task after the time limit
                            watchdog.pending = ((ScheduledExecutorService) watchdog.executor).schedule(new TaskRunnable(timeout, 7), timeoutMs, TimeUnit.MILLISECONDS);
                        }
                        // The composition and output path are stored, and the state is reset,
                        // before start is called.
                        job.composition = builtComposition;
                        job.outputPath = outputPath;
                        job.state.reset();
                        job.start(builtComposition, new OutputWriter(outputPath, job.outputFactory, job.errorReporter, 0, null, false), job.errorReporter, 0L);
                    } else {
                        StateErrors.fail("Transformer is accessed on the wrong thread.");
                    }
                    return;
                }
                break;
            case 1984473568:
                if (method.equals("setCall")) {
                    // A missing active or video argument counts as false, and a missing title
                    // becomes "Ongoing call".
                    Boolean active = (Boolean) call.argument("active");
                    activity.inCall = active != null ? active : false;
                    Boolean video = (Boolean) call.argument("video");
                    activity.pipEnabled = video != null ? video : false;
                    String title = (String) call.argument("title");
                    if (title == null) {
                        title = "Ongoing call";
                    }
                    Intent intent = new Intent(activity, CallService.class);
                    if (activity.inCall) {
                        // On API 33 and later, a missing notification permission is requested with
                        // code 41, but the service start below does not wait for the answer.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 41);
                        }
                        intent.putExtra("title", title);
                        intent.putExtra("video", activity.pipEnabled);
                        try {
                            // API 26 and later start the service in the foreground through
                            // ServiceStarter; older versions use startService. Any exception from
                            // starting is caught, so the reply below is still sent.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ServiceStarter.startForeground(activity, intent);
                            } else {
                                activity.startService(intent);
                            }
                        } catch (Exception unused) {
                        }
                    } else {
                        // Ending a call stops the same service class.
                        activity.stopService(intent);
                    }
                    // Refreshes picture-in-picture parameters after each call-state change, on API
                    // 26 and later on devices with the feature. The parameters are applied only
                    // when buildPipParams returns non-null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        PictureInPictureParams pipParams = activity.buildPipParams();
                        if (pipParams != null) {
                            activity.setPictureInPictureParams(pipParams);
                        }
                    }
                    channelResult.success(null);
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by every name with no matching case, including hash matches that fail equals.
        channelResult.notImplemented();
    }

    /**
     * Kind 1 passes the success value to a ResultLambda, kinds 2 and 4 to a TaskLambda, and any
     * other kind to a ValueLambda.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 1:
                ((ResultLambda) this.target).invoke(value);
                return;
            case 2:
                ((TaskLambda) this.target).invoke(value);
                return;
            case 4:
                ((TaskLambda) this.target).invoke(value);
                return;
            default:
                ((ValueLambda) this.target).invoke(value);
                return;
        }
    }

    /**
     * The target is another handler whose own target is the SequenceBuilder, which is told whether
     * the key event was handled.
     */
    @Override // unnamed.ChannelReply
    public void reply(Object message) {
        MultiCallbackHandler handler = (MultiCallbackHandler) this.target;
        boolean handled = false;
        // A null reply, or JSON with handled false, leaves the flag false. A parse error is logged
        // under KeyEventChannel and also leaves it false instead of throwing.
        if (message != null) {
            try {
                if (((JSONObject) message).getBoolean("handled")) {
                    handled = true;
                }
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((SequenceBuilder) handler.target).onHandled(handled);
    }
}
