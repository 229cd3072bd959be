/*
 * Turns a captured app-start record into a finished APP_START segment. Its start and end actions
 * are shifted so they are relative to the session clock's start timestamp. The segment also
 * carries the process id, formatted details text when present, and a trace id.
 */
package app.core;

/**
 * Factory class for generating AppStart Segment objects.
 */
public class AppStartMetricBuilder {
    private static final String TAG = DebugConfig.LOG_TAG_PREFIX + "AppStartSegmentFactory";

    /**
     * Returns a new action whose timestamp is the old one minus the origin, so 1500 with origin
     * 1000 becomes 500, and keeps the label; a null action passes through as null.
     */
    private Action rebase(long timeOrigin, Action action) {
        if (action == null) {
            return null;
        }
        long adjustedEpoch = action.getTimestamp() - timeOrigin;
        return new Action(adjustedEpoch, action.getLabel());
    }

    public Segment buildAppStartMetric(AppStartRecord appStart, SessionClock timer, int processId) {
        if (DebugConfig.DEBUG) {
            Log2.v(TAG, "captured AppStart action: " + appStart);
        }

        long timerEpoch = timer.getStartTimestamp();

        Action rebasedApp = rebase(timerEpoch, appStart.getStartAction());

        // Stays null when the record has no details, so the segment is built with null details.
        String pkgName = null;
        if (appStart.getDetails() != null) {
            pkgName = new DetailsFormatter().format(appStart.getDetails());
        }

        // Defaults to zero when the record carries no trace.
        long traceId = 0;
        if (appStart.getTrace() != null) {
            traceId = appStart.getTrace().getId();
        }

        // The start and end actions are both rebased against the timer's start, so they share
        // one time origin.
        return new Segment.Builder()
                .setDetails(pkgName)
                .setClock(timer)
                .setProcessId(processId)
                .setTraceId(traceId)
                .setType(SegmentType.APP_START)
                .setStartAction(rebasedApp)
                .setEndAction(rebase(timerEpoch, appStart.getEndAction()))
                .setFinished(true)
                .build();
    }
}
