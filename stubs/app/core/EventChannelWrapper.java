// Stand-in for the Flutter plugin's event stream handler base (not in the tree): a stream's start and stop, both
// doing nothing unless the handler overrides them.
package app.core;

import io.flutter.plugin.common.EventChannel;

public interface EventChannelWrapper {
    default void onListen(Object arguments, EventChannel.EventSink sink) {
    }

    default void onCancel(Object arguments) {
    }
}
