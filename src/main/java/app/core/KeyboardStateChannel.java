/*
 * Answers keyboard-state queries from the Flutter side on the "flutter/keyboard" method channel,
 * using the standard codec. The constructor installs the handler. A provider set later supplies
 * fresh state. The handler caches the last successful map and returns it whenever no provider is
 * set.
 */
package app.core;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class KeyboardStateChannel {
    private KeyboardStateProvider provider;
    public final MethodChannel channel;

    public final MethodChannel.MethodCallHandler handler = new MethodChannel.MethodCallHandler() {
        Map keyboardState = new HashMap();

        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            // Without a provider, every call succeeds with the cached map, whatever the method
            // name; the map starts empty.
            if (KeyboardStateChannel.this.provider == null) {
                result.success(this.keyboardState);
                return;
            }
            if (!methodCall.method.equals("getKeyboardState")) {
                result.notImplemented();
                return;
            }
            try {
                this.keyboardState = KeyboardStateChannel.this.provider.getKeyboardState();
            } catch (IllegalStateException e) {
                // On failure the cache keeps its previous value.
                result.error("error", e.getMessage(), null);
                return;
            }
            result.success(this.keyboardState);
        }
    };

    public interface KeyboardStateProvider {
        Map getKeyboardState();
    }

    public KeyboardStateChannel(BinaryMessenger binaryMessenger) {
        this.channel = new MethodChannel(binaryMessenger, "flutter/keyboard", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        this.channel.setMethodCallHandler(this.handler);
    }

    public void setProvider(KeyboardStateProvider keyboardStateProvider) {
        this.provider = keyboardStateProvider;
    }
}
