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

import android.content.Context;
import android.content.Intent;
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
import java.util.Objects;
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
    public MultiCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns 1 when the codec supports the target format and 0 when it does not. Returns -1 when
     * asking the codec throws CodecQueryException, so a failed query scores below an unsupported
     * codec.
     */
    @Override // unnamed.CodecScorer
    public int score(Object obj) {
        TrackFormat format = (TrackFormat) this.target;
        try {
            return ((CodecInfo) obj).supports(format) ? 1 : 0;
        } catch (CodecQueryException unused) {
            return -1;
        }
    }

    /**
     * Casts the value to Payload and hands it straight to the target receiver.
     */
    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((PayloadReceiver) this.target).receive((Payload) obj);
    }

    /**
     * Kinds 0 and 14 deliver at once, reading dispatchTarget from a CallbackHost or a
     * CallbackRelay target. Every other kind expects a CallbackRelay and uses deliverLater
     * instead.
     */
    public void dispatch(long j, DispatchCallback callback) {
        switch (this.kind) {
            case 0:
                CallbackDispatcher.deliver(j, callback, ((CallbackHost) this.target).dispatchTarget);
                break;
            case 14:
                CallbackDispatcher.deliver(j, callback, ((CallbackRelay) this.target).dispatchTarget);
                break;
            default:
                CallbackDispatcher.deliverLater(j, callback, ((CallbackRelay) this.target).dispatchTarget);
                break;
        }
    }

    /**
     * The message is a three-element list: a resolver id, optional phone assertion data, and an
     * assertion id that is used only when that data is null. Success and failure both return to
     * the caller through a ResultCallback that wraps reply.
     */
    @Override // unnamed.ChannelMessageHandler
    public void onMessage(Object obj, MessageReplySink reply) {
        MultiFactorResolverApi api = (MultiFactorResolverApi) this.target;
        List list = (List) obj;
        Object obj2 = list.get(0);
        // getClass throws NullPointerException on a null id, so a missing id fails before any
        // lookup.
        obj2.getClass();
        String str = (String) obj2;
        PhoneAssertionData assertionData = (PhoneAssertionData) list.get(1);
        String str2 = (String) list.get(2);
        ResultCallback callback = new ResultCallback(reply, 19);
        ResolverEntry entry = (ResolverEntry) MultiFactorResolverHost.resolvers.get(str);
        // An unknown resolver id is reported as a failed Result rather than thrown, so the reply
        // sink still gets an answer.
        if (entry == null) {
            WrappedError error = KotlinUtils.wrapError(new Exception("Resolver not found"));
            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
            return;
        }
        // An inline verification id and code take priority. Otherwise a stored assertion is looked
        // up by id, and the getClass call below turns a missed lookup into a NullPointerException.
        FactorAssertion assertion = assertionData != null ? new PhoneAssertion(PhoneCredential.create(assertionData.verificationId, assertionData.verificationCode)) : (FactorAssertion) MultiFactorResolverHost.assertions.get(str2);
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
            String str3 = session.sessionId;
            Checks.checkNotEmpty(str3);
            AuthCallback authCallback = new AuthCallback(firebaseAuth);
            apiClient.getClass();
            ApiGuard.ensure();
            AuthOperation operation = new FinalizeFactorOperation((PhoneAssertion) assertion, str3, null);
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
            String str4 = session.sessionId;
            Checks.checkNotEmpty(str4);
            String tenantId = firebaseAuth.tenantId;
            AuthCallback authCallback2 = new AuthCallback(firebaseAuth);
            apiClient.getClass();
            AuthOperation operation2 = new FinalizeFactorOperation((TotpAssertion) assertion, str4, tenantId);
            operation2.bindApp(app);
            operation2.callback = authCallback2;
            if (user != null) {
                operation2.user = user;
            }
            task = apiClient.execute(operation2);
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
        int i = MainActivity.requestCode;
        String str = call.method;
        int hashCode = str.hashCode();
        switch (hashCode) {
            case -2105891937:
                if (str.equals("enterPip")) {
                    Boolean valueOf = Boolean.valueOf(activity.enterPip());
                    ChannelResultReply reply = (ChannelResultReply) channelResult;
                    reply.success(valueOf);
                    return;
                }
                break;
            case -1828127524:
                if (str.equals("recordingDir")) {
                    // Recordings live in a folder named recordings under the app cache, and the
                    // reply is its absolute path.
                    File file = new File(activity.getCacheDir(), "recordings");
                    file.mkdirs();
                    String absolutePath = file.getAbsolutePath();
                    ChannelResultReply reply2 = (ChannelResultReply) channelResult;
                    reply2.success(absolutePath);
                    return;
                }
                break;
            case -1557915341:
                if (str.equals("moveToBack")) {
                    // Moves the whole task to the back and replies with whether that succeeded.
                    Boolean valueOf2 = Boolean.valueOf(activity.moveTaskToBack(true));
                    ChannelResultReply reply3 = (ChannelResultReply) channelResult;
                    reply3.success(valueOf2);
                    return;
                }
                break;
            case -1377552231:
                // Each part is a map with path and video keys, and a title argument is required.
                // Parts whose file is missing or empty are skipped at every step. The remaining
                // parts are merged into one MP4 in the cache, with the video parts tiled in a
                // grid.
                if (str.equals("mergeRecording")) {
                    final Map map = (Map) call.arguments;
                    activity.getClass();
                    List list = (List) map.get("parts");

                    Iterable<Object> iterable = list;
                    ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(iterable));
                    for (Object obj2 : iterable) {
                        Map part = (Map) obj2;
                        arrayList.add(part);
                    }
                    final Object obj = map.get("title");
                    // A null title throws NullPointerException here, before any file work.
                    obj.getClass();
                    String str2 = (String) obj;
                    // Whether any part carries video
                    boolean z = false;
                    // Checks every part, including parts whose files are skipped later.
                    if (!arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            if (Equality.areEqual(((Map) it.next()).get("video"), Boolean.TRUE)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    List<Map<Object, Object>> list3 = arrayList;
                    ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(list3));
                    for (Map<Object, Object> map2 : list3) {
                        Object obj3 = map2.get("path");
                        obj3.getClass();
                        String str3 = (String) obj3;
                        arrayList2.add(new File(str3));
                    }
                    Iterable iterable2 = arrayList2;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = iterable2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        File file2 = (File) next;
                        // Only existing, non-empty files count as recorded, and this list is
                        // handed to the completion listener.
                        if (file2.exists() && file2.length() > 0) {
                            arrayList3.add(next);
                        }
                    }
                    // If every file is missing or empty, the caller gets an error reply and no
                    // merge is attempted.
                    if (arrayList3.isEmpty()) {
                        ((ChannelResultReply) channelResult).error("empty", "Nothing was recorded", null);
                        return;
                    }
                    List<Map<Object, Object>> list5 = arrayList;
                    ArrayList<Map<Object, Object>> arrayList4 = new ArrayList<>();
                    // Picks the video parts first and then filters them by file, so the grid
                    // counts only video that was actually recorded.
                    for (Map<Object, Object> obj4 : list5) {
                        if (Equality.areEqual(obj4.get("video"), Boolean.TRUE)) {
                            arrayList4.add(obj4);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Map<Object, Object> map3 : arrayList4) {
                        Object obj5 = map3.get("path");
                        obj5.getClass();
                        String str4 = (String) obj5;
                        File file3 = new File(str4);
                        if (file3.exists() && file3.length() > 0) {
                            arrayList5.add(map3);
                        }
                    }
                    // Grid of one or two columns and rows of 480x640 cells, sized by the recorded video parts
                    int i2 = arrayList5.size() > 1 ? 2 : 1;
                    int i3 = arrayList5.size() > 2 ? 2 : 1;
                    // Example: one video part gives a 1x1 grid of 480x640; two give 2 columns and
                    // 960x640; three or more give 2x2 and 960x1280.
                    final int i4 = i2 * 480;
                    final int i5 = i3 * 640;
                    List<Map<Object, Object>> list6 = arrayList;
                    ArrayList arrayList6 = new ArrayList();
                    // Uses the same file filter, in input order; positions in this list become the
                    // sequence indexes in the composition.
                    for (Map<Object, Object> map4 : list6) {
                        Object obj6 = map4.get("path");
                        obj6.getClass();
                        String str5 = (String) obj6;
                        File file4 = new File(str5);
                        if (file4.exists() && file4.length() > 0) {
                            arrayList6.add(map4);
                        }
                    }
                    List list7 = arrayList6;
                    ArrayList arrayList7 = new ArrayList(CollectionUtil.sizeOrDefault(list7));
                    Iterator it3 = list7.iterator();
                    while (it3.hasNext()) {
                        Map<Object, Object> map5 = (Map) it3.next();

                        Object uObj = map5.get("path");
                        uObj.getClass();
                        Uri fromFile = Uri.fromFile(new File((String) uObj));
                        int defaultFlags = MediaClip.DEFAULT_FLAGS;
                        ClipBoundsBuilder clipBuilder = new ClipBoundsBuilder();
                        FrozenView emptyView = FrozenList.EMPTY_VIEW;
                        RegularFrozenList emptyList = RegularFrozenList.EMPTY;
                        List list8 = Collections.EMPTY_LIST;
                        LiveSettings liveSettings = new LiveSettings(new LiveSettingsBuilder());
                        RequestInfo requestInfo = RequestInfo.EMPTY;
                        RegularFrozenList emptyList2 = RegularFrozenList.EMPTY;
                        LocalSource localSource = null;
                        if (fromFile != null) {
                            localSource = new LocalSource(fromFile, null, null, list8, emptyList2, -9223372036854775807L);
                        }
                        ClipBounds clipBounds = new ClipBounds(clipBuilder);
                        ClipMetadata metadata = ClipMetadata.EMPTY;
                        MediaClip clip = new MediaClip("", clipBounds, localSource, liveSettings, metadata, requestInfo);
                        // The duration stays at Long.MIN_VALUE + 1 unless a local source exists,
                        // in which case that source's durationMs is converted to microseconds.
                        long j3 = -9223372036854775807L;
                        if (localSource != null) {
                            j3 = MediaUtil.msToUs(localSource.durationMs);
                        }
                        EffectsBundle effects = EffectsBundle.NONE;
                        // Video parts get a 480x640 presentation effect so each one fits a single
                        // grid cell; audio-only parts keep EffectsBundle.NONE.
                        if (Equality.areEqual(map5.get("video"), Boolean.TRUE)) {
                            final List videoEffects = KotlinUtils.listOf(FramePresentation.forSize(480, 640, 1));
                            AudioStageList audioStages = AudioStageList.EMPTY;
                            effects = new EffectsBundle(audioStages, videoEffects);
                        }
                        // Each kept part becomes its own sequence holding one clip.
                        List sequenceItems = KotlinUtils.listOf(new EditedClip(clip, false, false, j3, -2147483647, effects));
                        SequenceBuilder sequenceBuilder = new SequenceBuilder(sequenceItems);
                        sequenceBuilder.sequenceFlag = true;
                        arrayList7.add(new ClipSequence(sequenceBuilder));
                    }
                    Iterable indices = list;
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList8 = new ArrayList();
                    // Repeats the same filter on the original list, so its indexes line up with
                    // the sequences built above.
                    Iterator it4 = indices.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next2 = it4.next();
                        Map map6 = (Map) next2;
                        Object obj7 = map6.get("path");
                        obj7.getClass();
                        String str6 = (String) obj7;
                        File file5 = new File(str6);
                        if (file5.exists() && file5.length() > 0) {
                            arrayList8.add(next2);
                        }
                    }
                    // Maps each recorded part's position to its slot among the video parts
                    int videoSlot = 0;
                    int i6 = 0;
                    for (Object obj8 : arrayList8) {
                        int i7 = i6 + 1;

                        Map<Object, Object> currentMap = (Map<Object, Object>) obj8;

                        // Guards the running index against int wraparound.
                        if (i6 < 0) throw new ArithmeticException("Index overflow has happened.");
                        Object obj9 = currentMap.get("video");
                        // Example: kept parts [audio, video, video] give the map {1→0, 2→1}, so
                        // the grid can find each video sequence's cell from its position.
                        if (Equality.areEqual(obj9, Boolean.TRUE)) {
                            hashMap.put(Integer.valueOf(i6), Integer.valueOf(videoSlot));
                            videoSlot++;
                        }
                        i6 = i7;
                    }

                    ClipComposition composition = new ClipComposition();
                    // The empty check above already makes this true, because both lists apply the
                    // same file test to the same paths, unless the files change in between.
                    Guards.requireWithMessage("The composition must contain at least one EditedMediaItemSequence.", !arrayList7.isEmpty());
                    composition.sequences = FrozenList.copyOf(arrayList7);
                    // The SINGLE compositor set here is replaced by the grid a few lines below.
                    composition.compositor = DefaultLayouts.SINGLE;
                    composition.effects = EffectsBundle.NONE;
                    VideoGrid grid = new VideoGrid();
                    grid.width = i4;
                    grid.height = i5;
                    grid.slotByIndex = hashMap;
                    grid.columns = i2;
                    grid.rows = i3;
                    composition.compositor = grid;

                    ClipComposition builtComposition = composition.build();
                    // The file name carries the current time in milliseconds, so each merge writes
                    // a new file.
                    final File file6 = new File(activity.getCacheDir(), "call-" + System.currentTimeMillis() + ".mp4");
                    TransformJobBuilder builder = new TransformJobBuilder(activity);
                    // Output video is H.264 and audio is AAC; each MIME type is normalized, and
                    // Guards rejects it if it is not of the expected kind.
                    String mimeType2 = MimeUtil.normalize("video/avc");
                    Guards.requireWithMessage("Not a video MIME type: " + mimeType2, MimeUtil.isVideo(mimeType2));
                    builder.videoMime = mimeType2;

                    String mimeType3 = "audio/mp4a-latm";
                    String mimeType4 = MimeUtil.normalize(mimeType3);
                    Guards.requireWithMessage("Not an audio MIME type: " + mimeType4, MimeUtil.isAudio(mimeType4));
                    builder.audioMime = mimeType4;

                    final ChannelResultReply result = (ChannelResultReply) channelResult;
                    final Context context = activity;
                    // This path sends no success reply itself. The result is handed to the
                    // listener together with the output file, the title, the video flag and the
                    // recorded files.
                    MergeCompletionListener completionListener = new MergeCompletionListener(context, file6, str2, z, arrayList3, result);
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

                    String audioMime2 = builder.audioMime;
                    if (audioMime2 != null) {
                        settingsBuilder.setAudioMime(audioMime2);
                    }

                    String videoMime2 = builder.videoMime;
                    if (videoMime2 != null) {
                        settingsBuilder.setVideoMime(videoMime2);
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
                    Context context2 = builder.context;
                    RegularFrozenList effectList = builder.effectList;
                    boolean z3 = builder.optionEnabled;
                    long j5 = builder.timeoutMs;
                    int i8 = builder.mode;
                    JobListeners listeners = builder.listeners;
                    JobLoaderFactory loaderFactory = builder.loaderFactory;
                    JobEncoderFactory encoderFactory = builder.encoderFactory;
                    JobProcessorFactory processorFactory = builder.processorFactory;
                    Looper looper = builder.looper;
                    JobClock clock = builder.clock;
                    Objects.toString(debugSink);
                    // Every builder field is read once and passed to the job constructor.
                    TransformJob job = new TransformJob(context2, settings, effectList, z3, j5, i8, listeners, loaderFactory, encoderFactory, processorFactory, debugSink, looper, clock, videoEncoderSettings, audioEncoderSettings);
                    String absolutePath2 = file6.getAbsolutePath();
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
                        job.outputPath = absolutePath2;
                        job.state.reset();
                        job.start(builtComposition, new OutputWriter(absolutePath2, job.outputFactory, job.errorReporter, 0, null, false), job.errorReporter, 0L);
                    } else {
                        StateErrors.fail("Transformer is accessed on the wrong thread.");
                    }
                    return;
                }
                break;
            case 1984473568:
                if (str.equals("setCall")) {
                    // A missing active or video argument counts as false, and a missing title
                    // becomes "Ongoing call".
                    Boolean bool = (Boolean) call.argument("active");
                    activity.inCall = bool != null ? bool.booleanValue() : false;
                    Boolean bool2 = (Boolean) call.argument("video");
                    activity.pipEnabled = bool2 != null ? bool2.booleanValue() : false;
                    String str7 = (String) call.argument("title");
                    if (str7 == null) {
                        str7 = "Ongoing call";
                    }
                    Intent intent = new Intent(activity, CallService.class);
                    if (activity.inCall) {
                        // On API 33 and later, a missing notification permission is requested with
                        // code 41, but the service start below does not wait for the answer.
                        if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 41);
                        }
                        intent.putExtra("title", str7);
                        intent.putExtra("video", activity.pipEnabled);
                        try {
                            // API 26 and later start the service in the foreground through
                            // ServiceStarter; older versions use startService. Any exception from
                            // starting is caught, so the reply below is still sent.
                            if (Build.VERSION.SDK_INT >= 26) {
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
                    if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT >= 26 && activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                        android.app.PictureInPictureParams pipParams = activity.buildPipParams();
                        if (pipParams != null) {
                            activity.setPictureInPictureParams(pipParams);
                        }
                    }
                    ((ChannelResultReply) channelResult).success(null);
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by every name with no matching case, including hash matches that fail equals.
        ChannelResultReply reply4 = (ChannelResultReply) channelResult;
        reply4.notImplemented();
    }

    /**
     * Kind 1 passes the success value to a ResultLambda, kinds 2 and 4 to a TaskLambda, and any
     * other kind to a ValueLambda.
     */
    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                ResultLambda resultLambda = (ResultLambda) obj2;
                resultLambda.invoke(obj);
                return;
            case 2:
                TaskLambda taskLambda = (TaskLambda) obj2;
                taskLambda.invoke(obj);
                return;
            case 4:
                TaskLambda taskLambda2 = (TaskLambda) obj2;
                taskLambda2.invoke(obj);
                return;
            default:
                ValueLambda valueLambda = (ValueLambda) obj2;
                valueLambda.invoke(obj);
                return;
        }
    }

    /**
     * The target is another handler whose own target is the SequenceBuilder, which is told whether
     * the key event was handled.
     */
    @Override // unnamed.ChannelReply
    public void reply(Object obj) {
        MultiCallbackHandler handler = (MultiCallbackHandler) this.target;
        boolean z = false;
        Object receiver = handler.target;
        // A null reply, or JSON with handled false, leaves the flag false. A parse error is logged
        // under KeyEventChannel and also leaves it false instead of throwing.
        if (obj != null) {
            try {
                if (((JSONObject) obj).getBoolean("handled")) {
                    z = true;
                }
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        SequenceBuilder sequenceBuilder = (SequenceBuilder) receiver;
        sequenceBuilder.onHandled(z);
    }
}
