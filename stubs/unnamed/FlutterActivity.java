// Stand-in for the Flutter host's activity: makes the engine, lets the app configure it and sends key events to Dart.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    /** The host registers its plug-ins here; activities add their own channels on top. */
    public void configureFlutterEngine(FlutterEngine engine) {
        MultiFactorResolverHost.register(engine.messenger);
    }

    /** Every key event goes to the Dart side, which answers whether it handled it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        JSONObject message = new JSONObject();
        try {
            message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
            message.put("keyCode", event.getKeyCode());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SequenceBuilder responder = new SequenceBuilder(List.of(event));
        engine.messenger.send("flutter/keyevent", message, new MultiCallbackHandler(new MultiCallbackHandler(responder, 0), 0));
        return true;
    }
}
