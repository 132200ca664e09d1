/*
 * Checks the host activity's answers to calls on the in.branora.app/call channel and what those
 * calls start. start builds a fresh resumed activity before each test. call sends one method
 * through the engine's messenger, idles the main looper and returns the single reply envelope. A
 * success envelope is a one-element list holding the value, an error is a list of code, message
 * and details, and an unknown method gives null. Other tests read Robolectric's queues of started
 * and stopped services and run CallService to inspect its foreground notification.
 */
package in.branora.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ChannelCall;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Application app;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Calls a method from the Dart side and returns its one reply envelope. */
    private Object call(String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        activity.engine.messenger.fromDart("in.branora.app/call", new ChannelCall(method, arguments), replies::add);
        // Replies posted to the main looper only arrive after idling; without it the size check
        // below would see none.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one reply is required, so a method that answered twice or not at all fails here.
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    /**
     * Pairs alternate key and value; an odd count throws an index error, and a repeated key keeps
     * its last value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private void enablePipFeature() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    }

    @Test
    public void startsThroughTheHostAndAnswersRecordingDir() {
        File dir = new File(activity.getCacheDir(), "recordings");
        // recordingDir answers with the absolute path of the recordings folder in the cache
        // directory and creates that folder.
        assertEquals(Collections.singletonList(dir.getAbsolutePath()), call("recordingDir", null));
        assertTrue(dir.isDirectory());
        assertNotNull(activity.pipListener);
    }

    @Test
    public void enterPipNeedsAVideoCallAndTheFeature() {
        // Three steps: no call gives false, a video call without the system feature still gives
        // false, and only with both does enterPip answer true.
        assertEquals(Collections.singletonList(false), call("enterPip", null));
        call("setCall", args("active", true, "video", true));
        assertEquals(Collections.singletonList(false), call("enterPip", null));
        enablePipFeature();
        assertEquals(Collections.singletonList(true), call("enterPip", null));
    }

    @Test
    public void moveToBackMovesTheTask() {
        assertEquals(Collections.singletonList(true), call("moveToBack", null));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // A null envelope is how the messenger marks a method as not implemented.
        assertNull(call("noSuchMethod", null));
    }

    private Notification startedCallNotification(int expectedTypes) {
        // getNextStartedService removes the intent from the queue, so each call of this helper
        // reads the next start in order.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CallService.class.getName(), intent.getComponent().getClassName());
        // The service is built from the started intent and given start id 1, so it reads the same
        // extras the activity sent.
        CallService service = Robolectric.buildService(CallService.class, intent).create().startCommand(0, 1).get();
        assertEquals(expectedTypes, service.getForegroundServiceType());
        return shadowOf(service).getLastForegroundNotification();
    }

    @Test
    public void setCallStartsTheForegroundCallService() {
        assertEquals(Collections.singletonList(null), call("setCall", args("active", true, "video", true, "title", "Asha")));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 41 is the request code the activity uses when it asks for the notification permission.
        assertEquals(41, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // A video call asks for both camera and microphone foreground types, combined with bitwise
        // or.
        Notification video = startedCallNotification(ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        assertEquals("calls", video.getChannelId());
        assertEquals("Asha", video.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to return to the call", video.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_stat_call, video.getSmallIcon().getResId());
        assertTrue((video.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(Notification.CATEGORY_CALL, video.category);
        assertEquals(MainActivity.class.getName(), shadowOf(video.contentIntent).getSavedIntent().getComponent().getClassName());

        // Without video or title the second start gets the microphone type only and the default
        // title Ongoing call; it reads the second queued start, the first having been taken above.
        call("setCall", args("active", true));
        Notification audio = startedCallNotification(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        assertEquals("Ongoing call", audio.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void setCallInactiveStopsTheService() {
        // An inactive setCall replies with a null value, stops CallService and clears inCall.
        assertEquals(Collections.singletonList(null), call("setCall", args("active", false)));
        assertEquals(CallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.inCall);
    }

    @Test
    public void pipModeChangeIsSentToDart() {
        activity.onPictureInPictureModeChanged(true, new Configuration());
        // Index 0 is read, so this relies on the activity sending nothing to Dart during setup.
        List<Object> sent = activity.engine.messenger.sent.get(0);
        assertEquals("in.branora.app/call", sent.get(0));
        ChannelCall pip = (ChannelCall) sent.get(1);
        assertEquals("pip", pip.method);
        // The pip argument is the bare boolean from the mode change, not a map.
        assertEquals(true, pip.arguments);
    }

    @Test
    public void leavingDoesNotEnterPipAtThisSdk() {
        enablePipFeature();
        call("setCall", args("active", true, "video", true));
        // Even with the feature on and a video call active, leaving the activity does not put it
        // in picture-in-picture under the SDK this test runs on.
        controller.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());
    }

    @Test
    public void finishingStopsTheServiceAndTaskRemovalStopsItself() {
        activity.finish();
        controller.pause().stop().destroy();
        // Destroying the finishing activity stops CallService.
        assertEquals(CallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        CallService service = Robolectric.buildService(CallService.class).create().get();
        // A separate service built without an intent stops itself when its task is removed, even
        // with a null intent.
        service.onTaskRemoved(null);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * Writes the text as UTF-8 to a file in the cache directory, replacing any earlier content.
     */
    private File part(String name, String text) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void mergeRecordingWritesTheKeptPartsAndDeletesThem() throws IOException {
        File first = part("a.mp4", "first ");
        File empty = part("b.mp4", "");
        File second = part("c.mp4", "second");
        List<Object> parts = Arrays.asList(
                args("path", first.getPath(), "video", true),
                args("path", empty.getPath(), "video", true),
                args("path", second.getPath(), "video", false));
        // Each part is a map of path and video flag; the empty b.mp4 part is dropped, so only the
        // first and third are merged.
        List<?> reply = (List<?>) call("mergeRecording", args("title", "Asha", "parts", parts));

        Map<?, ?> result = (Map<?, ?>) reply.get(0);
        File output = new File((String) result.get("path"));
        assertEquals(activity.getCacheDir(), output.getParentFile());
        assertTrue(output.getName().matches("call-\\d+\\.mp4"));
        // The merged bytes are the kept parts in list order: "first " then "second" gives "first
        // second".
        assertEquals("first second", new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8));
        assertEquals("Asha", result.get("title"));
        // The reply says video true although the last kept part was recorded without video.
        assertEquals(true, result.get("video"));
        // Both kept parts are deleted once the merge completes.
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    @Test
    public void mergeRecordingWithNothingRecordedIsAnError() throws IOException {
        List<Object> parts = Arrays.asList(
                args("path", part("b.mp4", "").getPath(), "video", true),
                args("path", new File(activity.getCacheDir(), "missing.mp4").getPath(), "video", false));
        // With one empty part and one missing file nothing is kept, so the reply is the error
        // envelope with code empty.
        assertEquals(Arrays.asList("empty", "Nothing was recorded", null), call("mergeRecording", args("title", "Asha", "parts", parts)));
        // No call- output file may be left in the cache directory after the failed merge.
        assertEquals(0, activity.getCacheDir().listFiles((dir, name) -> name.startsWith("call-")).length);
    }
}
