// Stand-in for the Flutter embedding's platform views controller (the Flutter engine is not served): keeps the
// registered view factories and creates the views the Flutter UI asks for.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final SparseArray<PlatformView> views = new SparseArray<>();

    private final PlatformViewRegistry registry = (viewTypeId, factory) -> {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    };

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /**
     * What the Flutter UI's "create" request does: the factory registered under the type makes the view.
     */
    public PlatformView createPlatformView(Context context, String viewTypeId, int viewId, Object args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("No platform view factory registered for " + viewTypeId);
        }
        PlatformView view = factory.create(context, viewId, args);
        views.put(viewId, view);
        return view;
    }

    public PlatformView getPlatformViewById(int viewId) {
        return views.get(viewId);
    }

    public void onDetachedFromJNI() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).dispose();
        }
        views.clear();
    }
}
