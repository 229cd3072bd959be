// Stand-in for the Flutter embedding's platform view (the Flutter engine is not served): an Android view that the
// Flutter UI embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
