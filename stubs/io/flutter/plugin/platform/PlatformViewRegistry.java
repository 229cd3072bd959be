// Stand-in for the Flutter embedding's platform view registry (the Flutter engine is not served): factories by view
// type name.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /**
     * False when a factory is already registered under the name; the first one stays.
     */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
