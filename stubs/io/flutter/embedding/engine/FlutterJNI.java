// Stand-in for the Flutter embedding's native bridge (the Flutter engine is not served): there is no native engine
// library here; the runtime only keeps the factory type.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public static class Factory {
    }
}
