/*
 * Exercises MultiCallbackHandler, whose integer kind decides what it does with its target.
 * resolveSignIn builds an activity and sends a message through its messenger; the sign-in tests
 * fill the static resolver and assertion maps of MultiFactorResolverHost, which forgetSignIns
 * empties after each test. Other tests call onFailure, onSuccess, dispatch, score, accept, onFrame
 * and reply directly and record what reaches the target in replies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.firebase.auth.FirebaseAuth;

import in.branora.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackHandlerTest {
    private final List<Object> replies = new ArrayList<>();

    /**
     * The resolver and assertion maps are static, so entries left by one test would otherwise be
     * found by the next.
     */
    @After
    public void forgetSignIns() {
        MultiFactorResolverHost.resolvers.clear();
        MultiFactorResolverHost.assertions.clear();
    }

    /** Sends a resolveSignIn message from the Dart side through the host's messenger. */
    private Object resolveSignIn(Object... message) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message is the resolver id, then a phone assertion or null, then a stored assertion
        // id or null.
        activity.engine.messenger.fromDart("resolveSignIn", Arrays.asList(message), replies::add);
        // No looper idling happens here, so the reply must arrive before fromDart returns.
        assertEquals(1, replies.size());
        return replies.remove(0);
    }

    @Test
    public void resolveSignInFinalizesPhoneAndStoredTotpFactors() {
        MultiFactorResolverHost.resolvers.put("r1", new ResolverEntry("app", new FactorSession("s1"), new AuthUser("u1")));
        // A phone assertion yields a map naming the phone factor, the user's uid, the session id
        // and a null tenant.
        Map<?, ?> phone = (Map<?, ?>) ((List<?>) resolveSignIn("r1", new PhoneAssertionData("v1", "123456"), null)).get(0);
        assertEquals("phone", phone.get("factorId"));
        assertEquals("u1", phone.get("uid"));
        assertEquals(null, phone.get("tenantId"));
        assertEquals("s1", phone.get("sessionId"));

        // The tenant is set on the FirebaseAuth instance for app "app", the same name the resolver
        // entry holds, so the next reply carries it.
        FirebaseAuth.getInstance(AppInstance.byName("app")).tenantId = "tenant-1";
        MultiFactorResolverHost.assertions.put("a1", new TotpAssertion("654321"));
        Map<?, ?> totp = (Map<?, ?>) ((List<?>) resolveSignIn("r1", null, "a1")).get(0);
        assertEquals("totp", totp.get("factorId"));
        assertEquals("tenant-1", totp.get("tenantId"));
    }

    @Test
    public void resolveSignInReportsUnknownResolversAndFailedTasks() {
        // An unknown resolver id gives an error envelope with code Exception and message Resolver
        // not found.
        assertEquals(Arrays.asList("Exception", "Resolver not found", null), resolveSignIn("nobody", null, null));
        MultiFactorResolverHost.resolvers.put("r1", new ResolverEntry("app", new FactorSession("s1"), null));
        List<?> failed = (List<?>) resolveSignIn("r1", new PhoneAssertionData("v1", ""), null);
        // An empty verification code fails the task, and the error code is
        // IllegalArgumentException.
        assertEquals("IllegalArgumentException", failed.get(0));
    }

    @Test
    public void onFailureAnswersByKind() {
        ResultCallback callback = new ResultCallback(replies::add, 0);
        new MultiCallbackHandler(callback, 3).onFailure(new Exception("boom"));
        new MultiCallbackHandler(callback, 5).onFailure(new Exception("boom"));
        new MultiCallbackHandler(callback, 6).onFailure(new Exception("boom"));
        assertEquals(Arrays.asList("clearAuthorizationToken failed", "boom", null), replies.get(0));
        assertEquals(Arrays.asList("revokeAccess failed", "boom", null), replies.get(1));
        // Kinds 3 and 5 reply with a fixed failure message, while kind 6 replies with a
        // one-element list holding an AuthFailure with code AUTHORIZE_FAILURE.
        assertEquals(Collections.singletonList(new AuthFailure(AuthErrorCode.AUTHORIZE_FAILURE, "boom", null)), replies.get(2));
    }

    @Test
    public void onSuccessPassesTheValueToTheLambdaOfItsKind() {
        new MultiCallbackHandler((ResultLambda) value -> replies.add("result " + value), 1).onSuccess("a");
        new MultiCallbackHandler((TaskLambda) value -> replies.add("task " + value), 2).onSuccess("b");
        new MultiCallbackHandler((TaskLambda) value -> replies.add("task " + value), 4).onSuccess("c");
        new MultiCallbackHandler((ValueLambda) value -> replies.add("value " + value), 0).onSuccess("d");
        // Kind 1 calls a ResultLambda, kinds 2 and 4 a TaskLambda, and kind 0 a ValueLambda, each
        // with the unchanged value.
        assertEquals(Arrays.asList("result a", "task b", "task c", "value d"), replies);
    }

    @Test
    public void dispatchDeliversAtOnceForKinds0And14AndLaterOtherwise() {
        Handler handler = new Handler(Looper.getMainLooper());
        new MultiCallbackHandler(new CallbackHost(handler), 0).dispatch(1, replies::add);
        new MultiCallbackHandler(new CallbackRelay(handler), 14).dispatch(2, replies::add);
        new MultiCallbackHandler(new CallbackRelay(handler), 3).dispatch(3, replies::add);
        // Kinds 0 and 14 deliver before dispatch returns, while kind 3 is posted to the handler
        // and only arrives after idling; the ints come back as Long values.
        assertEquals(Arrays.asList(1L, 2L), replies);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1L, 2L, 3L), replies);
    }

    @Test
    public void scoreRanksSupportedUnsupportedAndFailedQueries() {
        CodecInfo codec = new CodecInfo("video/avc");
        assertEquals(1, new MultiCallbackHandler(new TrackFormat("video/avc"), 0).score(codec));
        assertEquals(0, new MultiCallbackHandler(new TrackFormat("audio/mp4a-latm"), 0).score(codec));
        // The score is 1 when the codec supports the format's mime type, 0 when it does not, and
        // -1 when the mime type is null.
        assertEquals(-1, new MultiCallbackHandler(new TrackFormat(null), 0).score(codec));
    }

    @Test
    public void acceptAndOnFrameHandTheValueToTheTarget() {
        Payload payload = new Payload();
        new MultiCallbackHandler((PayloadReceiver) replies::add, 0).accept(payload);
        VideoSource source = new VideoSource();
        source.sink = replies::add;
        VideoFrame frame = new VideoFrame();
        new MultiCallbackHandler(source, 0).onFrame(frame);
        assertSame(payload, replies.get(0));
        // assertSame shows the very payload and frame objects reach the receiver and the source's
        // sink.
        assertSame(frame, replies.get(1));
    }

    @Test
    public void keyEventReplyTellsWhetherDartHandledIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[] answers = {new JSONObject("{\"handled\":true}"), new JSONObject("{\"handled\":false}"), null, new JSONObject("{}")};
        List<Boolean> handled = new ArrayList<>();
        for (Object answer : answers) {
            // dispatchKeyEvent returns true at once, before Dart has answered.
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            List<Object> sent = activity.engine.messenger.sent.get(activity.engine.messenger.sent.size() - 1);
            assertEquals("flutter/keyevent", sent.get(0));
            MultiCallbackHandler reply = (MultiCallbackHandler) sent.get(2);
            // The handler stored at index 2 of the sent entry gets Dart's answer, and the inner
            // SequenceBuilder records whether it was handled.
            reply.reply(answer);
            handled.add(((SequenceBuilder) ((MultiCallbackHandler) reply.target).target).handled);
        }
        // Only an object with handled true counts; handled false, a null answer and an empty
        // object all give false.
        assertEquals(Arrays.asList(true, false, false, false), handled);
    }
}
