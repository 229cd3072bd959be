// Stand-in for the monitoring agent's app lifecycle callback (the agent is not served): foreground start and stop.
package core;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
