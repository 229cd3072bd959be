/*
 * Captures the current stack in a new Exception and asks StackTraces.callerOf for a frame, keyed
 * by one of two entry-point class names.
 */
package app.core;

public final class CallerLocator {
    public final StackTraceElement getFirstCallerElement() {
        return StackTraces.callerOf(new Exception(), PrimaryEntryPoint.class.getSimpleName());
    }

    public final StackTraceElement getSecondCallerElement() {
        return StackTraces.callerOf(new Exception(), SecondaryEntryPoint.class.getSimpleName());
    }
}
