// Stand-in for the Flutter tool's generated plugin registrant (the Flutter engine is not served): the app bundles no
// Flutter plugins here, so there is nothing to register with the engine.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
