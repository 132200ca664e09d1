/*
 * Drives MainActivity under Robolectric from a script. run reads the file named by the calls
 * system property and replaces $REC with the activity's recordings cache directory. It then
 * dispatches each line on its first word. After every action it idles the main looper, and
 * printSent and printServices report only what is new since the previous line, tracked by
 * sentShown and permissionShown. JSON arguments go through fromJson and toJava, so maps and lists
 * reach the messenger as plain Java collections.
 */
package in.branora.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AuthUser;
import unnamed.BinaryMessenger;
import unnamed.ChannelCall;
import unnamed.ChannelReply;
import unnamed.FactorSession;
import unnamed.MultiCallbackHandler;
import unnamed.MultiFactorResolverHost;
import unnamed.PhoneAssertionData;
import unnamed.ResolverEntry;
import unnamed.SequenceBuilder;

/**
 * Starts the app as the host does and plays the Dart side from the file named by -Dcalls, one
 * action a line, printing every reply, what Java sends to Dart, and the services started and
 * stopped. Left out of the normal test run; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Index of the next entry in the messenger's sent list to print; printSent advances it, and
     * the key action reads the entry just before it.
     */
    private int sentShown;
    /**
     * Last permission request already printed; compared by identity, because
     * getLastRequestedPermission keeps returning the same request until a new one is made.
     */
    private ShadowActivity.PermissionsRequest permissionShown;

    @Test
    public void run() throws Exception {
        // The device this runs on has the picture-in-picture feature.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        // setup takes the activity through create, start and resume, so the engine and its
        // messenger exist before the first scripted line.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        System.out.println("started " + activity.getClass().getName());
        String recordings = new File(activity.getCacheDir(), "recordings").getAbsolutePath();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // $REC is replaced before trimming, so a path can appear anywhere in a line, including
            // inside JSON text.
            line = line.replace("$REC", recordings).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // The limit of 3 keeps any spaces inside the JSON tail, for example "call setCall
            // {\"active\": true}" gives action call, method setCall and rest {"active": true}.
            String[] words = line.split(" ", 3);
            String rest = words.length > 2 ? words[2] : "";
            switch (words[0]) {
                case "call":
                    // An empty rest becomes a null argument through fromJson.
                    messenger().fromDart("in.branora.app/call", new ChannelCall(words[1], fromJson(rest)), this::printReply);
                    break;
                case "record":
                    // The directory is created on each record line, so parts can be written before
                    // Java has ever been asked for recordingDir.
                    new File(recordings).mkdirs();
                    try (FileOutputStream out = new FileOutputStream(new File(recordings, words[1]))) {
                        out.write(rest.getBytes(StandardCharsets.UTF_8));
                    }
                    break;
                case "resolver":
                    // The rest must hold at least three space-separated words, given in order to
                    // ResolverEntry, FactorSession and AuthUser; fewer throws an index error and
                    // stops the script.
                    String[] entry = rest.split(" ");
                    MultiFactorResolverHost.resolvers.put(words[1], new ResolverEntry(entry[0], new FactorSession(entry[1]), new AuthUser(entry[2])));
                    break;
                case "message":
                    // The rest must be a JSON array with at least two elements; element 1, when it
                    // is an object, is turned into PhoneAssertionData from its verificationId and
                    // verificationCode keys, and a JSON null stays null.
                    List<Object> message = (List<Object>) fromJson(rest);
                    Map<?, ?> phone = (Map<?, ?>) message.get(1);
                    if (phone != null) {
                        message.set(1, new PhoneAssertionData((String) phone.get("verificationId"), (String) phone.get("verificationCode")));
                    }
                    messenger().fromDart(words[1], message, this::printReply);
                    break;
                case "key":
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(words[1])));
                    // Printing first moves sentShown past the key event's message, so sentShown -
                    // 1 is that message, provided the key event was the last thing sent.
                    printSent();
                    MultiCallbackHandler reply = (MultiCallbackHandler) messenger().sent.get(sentShown - 1).get(2);
                    // Element 2 of a sent entry is its reply handler; a JSON object in rest is
                    // passed on as a JSONObject, and any other JSON value such as null or true is
                    // passed as null.
                    reply.reply(new JSONTokener(rest).nextValue() instanceof JSONObject ? new JSONObject(rest) : null);
                    System.out.println("  key handled by Dart: " + ((SequenceBuilder) ((MultiCallbackHandler) reply.target).target).handled);
                    break;
                case "pip":
                    // Only the word on enters picture-in-picture; any other word reports leaving
                    // it.
                    activity.onPictureInPictureModeChanged(words[1].equals("on"), new Configuration());
                    break;
                case "leave":
                    // userLeaving fires the user-leave hint, which is where the activity may try
                    // to enter picture-in-picture.
                    controller.userLeaving();
                    System.out.println("  in picture-in-picture: " + activity.isInPictureInPictureMode());
                    break;
                case "finish":
                    activity.finish();
                    controller.pause().stop().destroy();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown action: " + line);
            }
            // Runs work posted to the main looper, so replies and messages produced later by an
            // action are printed under that action's line.
            shadowOf(Looper.getMainLooper()).idle();
            printSent();
            printServices();
        }
    }

    private BinaryMessenger messenger() {
        return activity.engine.messenger;
    }

    private void printReply(Object envelope) {
        System.out.println("  reply: " + envelope);
    }

    private void printSent() {
        List<List<Object>> sent = messenger().sent;
        // Only entries added since the last call are printed; each entry holds the channel at 0
        // and the message at 1.
        for (; sentShown < sent.size(); sentShown++) {
            System.out.println("  to Dart on " + sent.get(sentShown).get(0) + ": " + sent.get(sentShown).get(1));
        }
    }

    private void printServices() {
        ShadowActivity.PermissionsRequest permission = shadowOf(activity).getLastRequestedPermission();
        if (permission != null && permission != permissionShown) {
            permissionShown = permission;
            System.out.println("  permission asked: " + String.join(", ", permission.requestedPermissions) + " (code " + permission.requestCode + ")");
        }
        // getNextStartedService removes each intent from Robolectric's queue, so every start is
        // printed once; each intent is then run as a CallService, whatever its component, so its
        // foreground notification can be read.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("  service started: " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
            // startCommand(0, 1) passes no flags and start id 1.
            CallService service = Robolectric.buildService(CallService.class, intent).create().startCommand(0, 1).get();
            Notification n = shadowOf(service).getLastForegroundNotification();
            System.out.println("  foreground types " + service.getForegroundServiceType() + ", notification on '" + n.getChannelId()
                    + "': " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + ", icon ic_stat_call " + (n.getSmallIcon().getResId() == R.drawable.ic_stat_call)
                    + ", ongoing " + ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) + ", category " + n.category
                    + ", opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName());
        }
        // Drains the stopped-service queue in the same way, printing each stop once.
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            System.out.println("  service stopped: " + intent.getComponent().getShortClassName());
        }
    }

    /** JSON as the Dart side's standard codec delivers it: maps, lists and plain values. */
    private static Object fromJson(String text) throws JSONException {
        // Empty text yields null, matching a call sent with no arguments.
        return toJava(text.isEmpty() ? null : new JSONTokener(text).nextValue());
    }

    /**
     * Converts recursively, so nested objects and arrays become HashMaps and ArrayLists all the
     * way down; for example {"a":[1,null]} gives a map from a to a list of 1 and null.
     */
    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(toJava(((JSONArray) value).get(i)));
            return list;
        }
        // JSONObject.NULL becomes Java null; numbers, strings and booleans pass through as the
        // tokener parsed them.
        return value == JSONObject.NULL ? null : value;
    }
}
