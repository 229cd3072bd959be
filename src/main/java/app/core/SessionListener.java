/*
 * Callback interface for a session ending and for timed events within it.
 */
package app.core;

public interface SessionListener {

    void onSessionEnd(
        PriorityItem priorityItem
    );

    void onSessionEvent(
        PriorityItem priorityItem,
        TimeEvent timeEvent
    );
}
