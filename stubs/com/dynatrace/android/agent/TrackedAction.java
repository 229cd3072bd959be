// Stand-in for the monitoring agent's action that is closed by finish() instead of leave (the agent is not served).
package com.dynatrace.android.agent;

public class TrackedAction extends Action {
    TrackedAction(long id, String name, Action parent) {
        super(id, name, parent);
    }

    public void finish() {
        end();
    }
}
