/*
 * Decides when background signal reports may run, keeps their scheduled jobs in line with the
 * stored configuration, and drives one report build at a time. The configuration is cached in
 * mCurrentReport and reporting is allowed only when both that config and the signal-data setting
 * are enabled; this result is pushed to mStatusSubject and used to schedule or unschedule the
 * BGREPORT and CONNECT jobs. A build request passes a policy check while mQueryPending is set,
 * then holds mActiveBuilder until the builder's callback runs onBuilderComplete on the executor.
 * Listeners hear only when the combined in-progress flag changes.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import OKL.ServiceCallback;
import OKL.CompletableCallback;
import OKL.ThrowableFormatter;
import OKL.ListenerRegistry;
import OKL.ReportSettingsStore;
import io.reactivex.subjects.BehaviorSubject;
import OKL.EqualityUtil;
import OKL.ErrorReporter2;
import timber.log.Timber;
import OKL.SchedulerFactory2;
import OKL.Analytics;

import com.dranenor.speedtestengine.reporting.ReportCoordinator;
import com.dranenor.speedtestengine.reporting.ReportOptions;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class BGReportManager {

    /**
     * Analytics user property key; its value is the string form of isSignalDataEnabled(), set at
     * construction, on setReport and on each real signal-data change.
     */
    static final String SIGNAL_DATA_ENABLED_KEY = "signalDataEnabled";

    static final String BACKGROUND_SCAN_TRIGGER_KEY = "backgroundScanTrigger";

    static final String BACKGROUND_SCAN_START_EVENT = "backgroundScanStart";

    static final String BACKGROUND_SCAN_COMPLETE_EVENT = "backgroundScanComplete";

    static final String ENABLE_SIGNAL_TESTING_EVENT = "enableSignalTesting";

    static final String DISABLE_SIGNAL_TESTING_EVENT = "disableSignalTesting";

    static final String NETWORK_CONNECT_LEGACY_KEY = "networkConnectLegacyBehaviorEnabled:Boolean";

    /**
     * Receives building-status transitions from notifyBuildingChanged.
     */
    private final ListenerList mListeners = new ListenerList();

    private final Executor mExecutor;

    private final BGReportCreatePolicy mCreatePolicy;

    /**
     * Cached config, loaded in the constructor and replaced only by storeReport; canReport,
     * scheduling and the build label all read it.
     */
    private BGReportConfig mCurrentReport;

    private final BGReportScheduler mReportScheduler;

    private final ReportCoordinator mReportHandler;

    /**
     * Non-null from beginReportBuild until onBuilderComplete accepts the same instance; while set,
     * new reports are skipped.
     */
    private ServiceCallback mActiveBuilder;

    private final ReportSettingsStore mSettings;

    /**
     * Starts with canReport() and receives it again after setReport and after each real
     * signal-data change.
     */
    final BehaviorSubject<Boolean> mStatusSubject;

    /**
     * True while the create policy check is running, so a second request is refused before a
     * builder exists.
     */
    private boolean mQueryPending = false;

    public interface ReportBuildingListener {

        /**
         * Called only when the in-progress value actually flips, never with the same value twice
         * in a row.
         */
        void onReportBuildingStatusChanged(boolean inProgress);
    }

    /**
     * List of report building listeners
     */
    public class ListenerList extends ListenerRegistry<ReportBuildingListener> {

        public ListenerList()
        {
            super(false);
        }

        public void notifyListeners(boolean status)
        {
            // The finally block releases the acquired list even when a listener throws, and that
            // exception still propagates to the caller.
            List<ReportBuildingListener> listeners = acquire();
            try {
                for (ReportBuildingListener listener : listeners) {
                    listener.onReportBuildingStatusChanged(status);
                }
            } finally {
                release(listeners);
            }
        }
    };

    public BGReportManager(
            Executor executor,
            ReportSettingsStore settings,
            ReportCoordinator reportBuilderV2,
            BGReportScheduler scheduler,
            BGReportCreatePolicy createPolicy)
    {
        mExecutor = executor;
        mSettings = settings;
        mReportHandler = reportBuilderV2;
        mReportScheduler = scheduler;
        mCreatePolicy = createPolicy;

        // Must run before the subject is created, because canReport() reads mCurrentReport.
        mCurrentReport = mSettings.loadConfig();
        mStatusSubject = BehaviorSubject.createDefault(canReport());
        Analytics.setProperty(SIGNAL_DATA_ENABLED_KEY, Boolean.toString(isSignalDataEnabled()));
    }

    private void notifyStatusSubject() {
        mStatusSubject.onNext(canReport());
    }

    private void scheduleConnectReport()
    {
        // CONNECT is kept while reporting is allowed and the config either accepts metered
        // networks or has a timer trigger; example: enabled, requires unmetered, no timer trigger,
        // so the CONNECT job is unscheduled.
        if ((canReport() && !mCurrentReport.isRequireUnmetered()) ||
            (canReport() && mCurrentReport.hasTrigger("timer"))) {
            mReportScheduler.ensureJobsScheduled(
                    mCurrentReport,
                    BGReportScheduler.JobType.CONNECT.jobId);
        } else {
            mReportScheduler.unscheduleJobs(BGReportScheduler.JobType.CONNECT.jobId);
        }
    }

    private void scheduleBgReport()
    {
        // The BGREPORT job exists only for an enabled config with a timer trigger; every other
        // state removes it.
        if (canReport() && mCurrentReport.hasTrigger("timer")) {
            mReportScheduler.ensureJobsScheduled(
                    mCurrentReport,
                    BGReportScheduler.JobType.BGREPORT.jobId);
        } else {
            mReportScheduler.unscheduleJobs(BGReportScheduler.JobType.BGREPORT.jobId);
        }
    }

    /**
     * Forwards a finished build to onBuilderComplete.
     * @param builder Finished builder
     * @param trigger Trigger that started the build
     */
    private void runBuilderComplete(ServiceCallback builder, String trigger)
    {
        onBuilderComplete(builder, trigger);
    }

    private void notifyBuildingChanged(boolean previousStatus)
    {
        boolean currentStatus = isBuildingInProgress();
        // Status is compared with the value captured before the change, so calls that leave it the
        // same notify no one.
        if (currentStatus == previousStatus) {
            // No update
            return;
        }

        Timber.d("On building in progress changed new=%s old=%s",
                currentStatus, previousStatus);
        mListeners.notifyListeners(currentStatus);
    }

    /**
     * Reads the store again, unlike getCurrentReport, which returns the cached config.
     */
    public BGReportConfig loadReport()
    {
        return mSettings.loadConfig();
    }

    public Observable<Boolean> statusObservable() {
        // hide() returns a plain Observable, so callers can subscribe and get the latest value but
        // cannot emit into the subject.
        return mStatusSubject.hide();
    }

    public BGReportConfig getCurrentReport() {
        return mCurrentReport;
    }

    public void refreshReports()
    {
        // Both schedulers re-check canReport(), so this call is safe to repeat and only adds or
        // removes jobs to match the current state.
        scheduleBgReport();
        scheduleConnectReport();
    }

    private void refreshReportsIfNeeded(boolean oldEnabled, BGReportConfig oldReport) {

        // Rescheduling is skipped when reporting stays off, or stays on with a config equal to the
        // old one; any enable or disable transition, or an enabled config that differs, leads to
        // refreshReports.
        boolean didStateChange =
                (!oldEnabled && !canReport()) ||
                (oldEnabled && canReport() && EqualityUtil.areEqual(oldReport, mCurrentReport));
        if (didStateChange) {
            return;
        }

        refreshReports();
    }

    public BGReportConfig getReport() {
        return mCurrentReport;
    }

    public void setReport(BGReportConfig report) {
        // Both old values are captured before storeReport replaces the cached config, because
        // refreshReportsIfNeeded compares against them.
        boolean oldEnabled = canReport();
        BGReportConfig oldReport = mCurrentReport;
        storeReport(report);
        Analytics.setProperty(SIGNAL_DATA_ENABLED_KEY, Boolean.toString(isSignalDataEnabled()));
        refreshReportsIfNeeded(oldEnabled, oldReport);
        notifyStatusSubject();
    }

    public void addListener(ReportBuildingListener listener) {
        mListeners.add(listener);
    }

    public void createReport(String trigger) {
        // Default priority for ordinary requests; appForeground requests ignore it in
        // beginReportBuild.
        createReportWithPriority(trigger, 3);
    }

    public void createReportWithPriority(String trigger, int priority) {
        createReportNow(trigger, priority, ReportOptions.createDefault());
    }

    public void createReportNow(String trigger, int priority, ReportOptions options) {
        Timber.d("SlowReports - BGReportManager#createReport");
        Timber.d("createReport called trigger=%s", trigger);
        // appForeground may run while reporting is disabled, but no trigger may start while
        // another build or policy check is in progress.
        if (!canCreateReport(trigger)) {
            Timber.d("Skipping report from trigger=%s", trigger);
            return;
        }

        // Raised before the asynchronous policy check so that a call arriving during the check is
        // rejected by canCreateReport.
        updateQueryPending(true);

        // A copy is changed for the policy check so the cached config keeps its own settle period;
        // for a timer trigger the copy's settle period becomes its max age.
        BGReportConfig report = mCurrentReport.copy();

        if ("timer".equals(trigger)) {
            // Timer reports use the max age as settle period.
            report.setSettleMillis(report.getMaxAgeMillis());
        }

        mCreatePolicy.ensureCreateReportAllowed(report)
                .subscribeOn(SchedulerFactory2.getScheduler())
                .observeOn(SchedulerFactory2.getScheduler())
                .subscribe(new CompletableCallback() {
                    @Override
                    public void onComplete() {
                        // The build starts before the pending flag drops, so mActiveBuilder is
                        // already set and the in-progress status stays true with no false
                        // notification in between.
                        beginReportBuild(trigger, priority, options);
                        updateQueryPending(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A policy refusal is an expected outcome and is only logged; other errors
                        // are reported, and both paths clear the pending flag.
                        if (e instanceof BGReportCreatePolicy.PolicyProhibitsReportException) {
                            Timber.d("Policy blocked report: %s",
                                    ThrowableFormatter.format(e));
                        } else {
                            ErrorReporter2.report(e);
                        }
                        updateQueryPending(false);
                    }
                });
    }

    private void beginReportBuild(String trigger, int priority, ReportOptions options) {
        // Reached only after the policy check; a builder that started meanwhile wins and this
        // request is dropped.
        if (mActiveBuilder != null) {
            ErrorReporter2.report(
                new IllegalStateException("Builder in progress"));
            return;
        }

        ServiceCallback builder;
        // appForeground always uses priority 8, whatever priority the caller passed.
        if (trigger.equals("appForeground")) {
            // special foreground priority
            builder = mReportHandler.createScheduled(8);
        } else {
            builder = mReportHandler.createScheduled(priority);
        }

        // Set before build() is called so that a completion callback always finds this builder
        // active.
        mActiveBuilder = builder;
        HashMap<String, Object> startParams = new HashMap<>();
        startParams.put(BACKGROUND_SCAN_TRIGGER_KEY, trigger);
        Analytics.logEventWithParams(
                BACKGROUND_SCAN_START_EVENT,
                startParams);

        Timber.d("Begin create report: trigger=%s builder=%s guid=%s",
                trigger,
                (builder == null ? "null" :
                        builder.getClass().getSimpleName() + "@" + System.identityHashCode(builder)),
                builder.getGuid());
        // The callback's result is passed on as the builder, and onBuilderComplete accepts it only
        // if it is the same instance as mActiveBuilder.
        builder.build(
                trigger,
                mCurrentReport.getLabel(),
                options,
            result ->
                postBuilderComplete(trigger, result)
        );
    }

    private boolean canCreateReport(String trigger)
    {
        // Any trigger other than foreground aborts reports if the feature is disabled.
        if (!trigger.equals("appForeground") && !canReport()) {
            Timber.d("Skip report due to feature disabled");
            return false;
        }

        // Covers both an active builder and a running policy check.
        if (isBuildingInProgress()) {
            // Report in progress
            Timber.d("Skip report due to building in-progress");
            return false;
        }

        return true;
    }

    private void storeReport(BGReportConfig report)
    {
        // The cache is updated first and then persisted, so readers see the new config even before
        // the save finishes.
        mCurrentReport = report;
        mSettings.saveConfig(report);
    }

    /**
     * Called by the current report builder; hands completion to the executor.
     */
    private void postBuilderComplete(String trigger, ServiceCallback builder) {
        mExecutor.execute(() -> runBuilderComplete(builder, trigger));
    }

    private void updateQueryPending(boolean pending) {
        boolean previous = isBuildingInProgress();
        mQueryPending = pending;
        notifyBuildingChanged(previous);
    }

    public void onBuilderComplete(ServiceCallback builder, String trigger)
    {
        // Captured before mActiveBuilder is cleared so the listeners see the true-to-false change.
        boolean previousStatus = isBuildingInProgress();
        Timber.d("SlowReports - BGReportManager#onBuilderComplete");

        Timber.d("Builder done %s",
                (builder == null ? "null" :
                        builder.getClass().getSimpleName() + "@" + System.identityHashCode(builder)));

        // Identity comparison: a callback from any builder other than the active one is reported
        // and has no effect.
        if (mActiveBuilder != builder) {
            ErrorReporter2.report(
                new IllegalArgumentException(
                        "Builder not in list"));
            return;
        }

        // Cleared before processReport so the manager no longer counts as building while the
        // report is processed.
        mActiveBuilder = null;

        HashMap<String, Object> completeParams = new HashMap<>();
        completeParams.put(BACKGROUND_SCAN_TRIGGER_KEY, trigger);
        Analytics.logEventWithParams(
                BACKGROUND_SCAN_COMPLETE_EVENT,
                completeParams);

        Timber.d("SlowReports - BGReportManager#onBuilderComplete processReport");
        builder.processReport();
        notifyBuildingChanged(previousStatus);
    }

    /**
     * Persists without touching the cached config or the scheduled jobs; only setReport does both.
     */
    public void saveReport(BGReportConfig report) {
        mSettings.saveConfig(report);
    }

    public void setSignalDataEnabled(boolean enabled) {
        // The early return applies only when a setting is already stored; with none stored, even
        // false is written and its event logged.
        if (mSettings.hasSignalDataSetting() && enabled == isSignalDataEnabled()) {
            // no change
            return;
        }

        Analytics.setProperty(SIGNAL_DATA_ENABLED_KEY, Boolean.toString(enabled));
        if (enabled) {
            Analytics.logEvent(ENABLE_SIGNAL_TESTING_EVENT);
        } else {
            Analytics.logEvent(DISABLE_SIGNAL_TESTING_EVENT);
        }
        mSettings.setSignalDataEnabled(enabled);
        refreshReports();
        notifyStatusSubject();
    }

    public boolean isSignalDataEnabled() {
        if (mSettings.hasSignalDataSetting()) {
            return mSettings.getSignalDataEnabled();
        }

        // Default state is to disable this feature
        return false;
    }

    public boolean removeListener(ReportBuildingListener listener) {
        return mListeners.remove(listener);
    }

    public void forceRefresh() {
        refreshReports();
    }

    /**
     * Both the config flag and the signal-data setting must be on; signal data defaults to off
     * when no setting is stored.
     */
    public boolean canReport() {
        return mCurrentReport.isEnabled() && isSignalDataEnabled();
    }

    public boolean isBuildingInProgress() {
        // Logs at info level on every call, including the calls from canCreateReport and
        // notifyBuildingChanged.
        Boolean inProgress = mActiveBuilder != null || mQueryPending;

        Timber.i("Checking is building in progress=%s builder=%s hasQuery=%s",
            inProgress,
            (mActiveBuilder == null ? "null" :
                    mActiveBuilder.getClass().getSimpleName() + "@" + System.identityHashCode(mActiveBuilder)),
            mQueryPending);

        return inProgress;
    }
}
