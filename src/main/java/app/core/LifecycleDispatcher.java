package app.core;

/**
 * Receives the lifecycle changes an {@link ActivityLifecycleAdapter} sees, per mapped activity.
 */
public interface LifecycleDispatcher {
    void dispatch(MapResult target, LifecycleState state);

    void flush(MapResult target);
}
