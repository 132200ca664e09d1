/*
 * Hosts the call screen and manages picture-in-picture, which is allowed only while inCall and
 * pipEnabled are both true. On Android 12+ buildPipParams turns auto-enter on or off from those
 * flags. On Android 8–11, onUserLeaveHint calls enterPip instead. Each PiP mode change is passed
 * to pipListener along with the "pip" string, and CallService is stopped once the activity
 * finishes.
 */
package in.branora.app;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Rational;

import unnamed.FlutterActivity;
import unnamed.FlutterEngine;
import unnamed.MethodChannel;
import unnamed.MultiCallbackHandler;

public final class MainActivity extends FlutterActivity {
    public static final int requestCode = 0;

    // PiP is only entered while both of these are true.
    public boolean inCall = false;
    public boolean pipEnabled = false;
    /**
     * Stays null until assigned, and while it is null PiP mode changes are simply not reported.
     */
    public MethodChannel pipListener = null;

    /**
     * Answers the call channel with MultiCallbackHandler, and keeps the channel to report PiP
     * changes to the Dart side.
     */
    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        MethodChannel channel = new MethodChannel(engine.messenger, "in.branora.app/call");
        channel.setMethodCallHandler(new MultiCallbackHandler(this, requestCode));
        pipListener = channel;
    }

    /**
     * Try to enter PiP. Called from onUserLeaveHint on Android 8–11.
     * Returns false on platforms / configurations where it can't apply.
     */
    public boolean enterPip() {
        if (!inCall || !pipEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        // Devices without the PiP system feature return false before any params are built.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false;
        try {
            PictureInPictureParams params = buildPipParams();
            // Null is returned only below O, which the first check already excludes.
            if (params == null) return false;
            return enterPictureInPictureMode(params);
        } catch (Exception e) {
            return false;
        }
    }

    public PictureInPictureParams buildPipParams() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        // 9:16 portrait aspect ratio.
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(9, 16));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ enters PiP automatically when the user leaves.
            builder.setAutoEnterEnabled(inCall && pipEnabled);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        // Stop the call service only when the activity is really finishing,
        // not on a configuration change.
        if (isFinishing()) {
            stopService(new Intent(this, CallService.class));
        }
        super.onDestroy();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The field is read once so that the null check and the call use the same listener.
        MethodChannel listener = this.pipListener;
        if (listener != null) {
            listener.invokeMethod("pip", isInPictureInPictureMode, null);
        }
    }

    // Android 8–11 have no auto-enter, so enter PiP here when the user
    // leaves the app.
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Android 12+ is excluded because auto-enter already handles leaving the app there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            enterPip();
        }
    }
}
