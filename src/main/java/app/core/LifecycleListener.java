/*
 * Callback pair for start and stop events.
 */
package app.core;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
