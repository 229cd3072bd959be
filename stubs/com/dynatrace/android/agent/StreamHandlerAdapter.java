// Stand-in for the monitoring Flutter plugin's adapter from its stream handlers to the event channel (not in the tree).
package com.dynatrace.android.agent;

import app.core.EventChannelWrapper;

import io.flutter.plugin.common.EventChannel;

public final class StreamHandlerAdapter implements EventChannel.StreamHandler {
    private final EventChannelWrapper wrapper;

    public StreamHandlerAdapter(EventChannelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        wrapper.onListen(arguments, events);
    }

    @Override
    public void onCancel(Object arguments) {
        wrapper.onCancel(arguments);
    }
}
