package com.dynatrace.android.agent;

import core.LifecycleCallback;

/**
 * Forwards lifecycle start and stop to Dynatrace and adds no state of its own.
 */
public class AgentLifecycleListener implements LifecycleCallback {
    @Override
    public void onStart() {
        Dynatrace.start();
    }

    @Override
    public void onStop() {
        Dynatrace.stop();
    }
}
