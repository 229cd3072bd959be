// Stand-in for the monitoring agent's user-action handle (the agent is not served; its members are called here under
// their short names): values, events and errors reported into an action, then leave or cancel.
package com.dynatrace.android.agent;

public interface DTXAction {
    /** Reports a whole-number value. */
    void a(String valueName, long value);

    /** Reports a text value. */
    void b(String valueName, String value);

    /** Leaves (ends) the action. */
    void c();

    /** Reports a decimal value. */
    void d(String valueName, double value);

    /** The request tag that links web requests to this action. */
    String e();

    /** Reports a named event. */
    void g(String eventName);

    /** Reports an error with the exception that caused it. */
    void f(String errorName, Throwable throwable);

    /** Reports an error with its code. */
    void h(String errorName, int errorCode);

    /** Drops the action without reporting it. */
    void cancel();

    /** The agent's public name for b: reports a text value. */
    default void reportValue(String valueName, String value) {
        b(valueName, value);
    }

    /** The agent's public name for g: reports a named event. */
    default void reportEvent(String eventName) {
        g(eventName);
    }

    /** The agent's public name for f: reports an error with the exception that caused it. */
    default void reportError(String errorName, Throwable throwable) {
        f(errorName, throwable);
    }

    /** The agent's public name for c: leaves (ends) the action. */
    default void leaveAction() {
        c();
    }
}
