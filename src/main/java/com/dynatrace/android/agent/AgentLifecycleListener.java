package com.dynatrace.android.agent;

import core.LifecycleCallback;

/**
 * Forwards lifecycle start and stop to ActivityMonitor and adds no state of its own.
 */
public class AgentLifecycleListener implements LifecycleCallback {
    @Override
    public void onStart() {
        ActivityMonitor.start();
    }

    @Override
    public void onStop() {
        ActivityMonitor.stop();
    }
}
