/*
 * Runs background report work as an Android job. onStartJob first runs the subclass's
 * createReportWork on a background scheduler; startJob then checks the run window and
 * BGReportManager.canReport, records the start time in preferences and asks the manager for a
 * timer-triggered report. If no building is under way afterwards, all pending jobs finish at once.
 * Otherwise a listener waits for building to stop, then a keep-alive runnable posted on the main
 * handler delays finishing by the config's keep-alive time. stopJob clears the pending job set
 * together with the current runnable and listener held in keepAliveTask and
 * reportBuildingListener.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import OKL.AndroidMainHandler;
import OKL.ConfigSource;
import OKL.DefaultSensorMonitor;
import OKL.ErrorReporter2;
import timber.log.Timber;
import OKL.MainHandler;
import OKL.PreferencesStore;
import OKL.SchedulerFactory2;
import OKL.SensorMonitor;
import OKL.SimpleCompletableObserver;

import android.app.job.JobParameters;
import android.app.job.JobService;

import dagger.internal.Provider;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class BGReportJobService extends JobService {

    public class KeepAliveRunnable implements Runnable {
        private KeepAliveRunnable() {}

        @Override
        public void run() {
            // This Runnable may have been "posted" multiple times so
            // only respond if we haven't been canceled
            if (this == keepAliveTask) {
                handleKeepAliveExpired(BGReportJobService.this);
            }
        }
    }

    /**
     * Reacts only when the building status turns false, which moves the service into its
     * keep-alive phase through onReportBuildingDone.
     */
    public class BuildingStatusListener implements BGReportManager.ReportBuildingListener {
        private BuildingStatusListener() {}

        @Override
        public void onReportBuildingStatusChanged(boolean buildingReport) {
            // Only respond to the currently held listener
            if (this == reportBuildingListener && !buildingReport) {
                handleReportBuildingDone(BGReportJobService.this);
            }
        }
    }


    private static final String TAG = "BGReportJobService";
    /**
     * Jobs started but not yet finished; each gets jobFinished either when no building is under
     * way after the request or when the keep-alive expires.
     */
    private final Set<JobParameters> pendingJobs = new HashSet<>();

    protected MainHandler mainHandler;
    protected KeepAliveRunnable keepAliveTask;
    protected BGReportManager.ReportBuildingListener reportBuildingListener;
    protected Provider reportManagerProvider;
    protected Provider sensorManagerProvider;
    protected Provider prefsProvider;
    /**
     * Set on the first onStartJob; a later call is reported as an error but still proceeds
     * normally.
     */
    private boolean startCalled = false;

    public BGReportJobService() {}

    @Override
    public void onCreate() {
        super.onCreate();
        // initDependencies must fill the three providers and mainHandler, which every later step
        // dereferences.
        initDependencies();
    }

    /* Called from onCreate(); must be implemented by subclasses. */
    public abstract void initDependencies();

    /**
     * Supplies work that must complete before the job logic runs; if it errors, the job is
     * finished without any report request.
     */
    public abstract Completable createReportWork();

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        logDebug("onStartJob()");
        if (startCalled) {
            ErrorReporter2.report("Reporting", "BGReportJobService:onStartJob:start already called");
        }
        startCalled = true;
        // subscribeOn moves the subscription onto SchedulerFactory2's scheduler; with no
        // observeOn, startJob runs on whichever thread completes the work.
        createReportWork().subscribeOn(SchedulerFactory2.scheduler()).subscribeWith(new SimpleCompletableObserver() {
            @Override
            public void onComplete() {
                handleJobStart(BGReportJobService.this, jobParameters);
            }

            @Override
            public void onError(Throwable err) {
                super.onError(err);
                finishJob(jobParameters);
            }
        });
        // Returning true tells the platform the job continues asynchronously, so every path must
        // later reach finishJob, or the job stays open until the system stops it.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        logDebug("onStopJob()");
        stopJob();
        // false asks the platform not to retry this stopped job; pending jobs are dropped without
        // jobFinished.
        return false;
    }

    public static void handleReportBuildingDone(BGReportJobService self) {
        self.onReportBuildingDone();
    }

    public static void handleKeepAliveExpired(BGReportJobService self) {
        self.onKeepAliveDone();
    }

    public static void handleJobStart(BGReportJobService self, final JobParameters jobParameters) {
        self.startJob(jobParameters);
    }

    private void cancelKeepAlive() {
        if (keepAliveTask == null) {
            return;
        }
        // The field is cleared before the callback is removed, so a run already under way fails
        // its identity check. The cast requires mainHandler to be an AndroidMainHandler.
        KeepAliveRunnable task = keepAliveTask;
        keepAliveTask = null;
        ((AndroidMainHandler) mainHandler).handler.removeCallbacks(task);
    }

    public Runnable getKeepAliveTask() {
        return keepAliveTask;
    }

    public BGReportManager.ReportBuildingListener getReportBuildingListener() {
        return reportBuildingListener;
    }

    private boolean isTooSoonToRun(final long currentTimeMillis) {
        // Find out how long it has been since this job last ran
        long lastRunMillis = ((PreferencesStore) (ConfigSource) prefsProvider.get()).getLong(0L, "bgReportLastRunMillis:Long");
        if (lastRunMillis == 0) {
            // This is probably the first time running
            return false;
        }
        BGReportManager manager = (BGReportManager) reportManagerProvider.get();
        BGReportConfig reportConfig = manager.getReport();
        long periodMillis = reportConfig.getPeriodMillis();
        // Jobs may start once half of the period has passed
        long minimumWindowMillis = periodMillis - periodMillis / 2;
        // Calculate actual interval between job starts
        long timeSinceLastStartMillis = currentTimeMillis - lastRunMillis;
        return timeSinceLastStartMillis < minimumWindowMillis;
    }

    private void logDebug(String msg) {
        Timber.d(TAG + " %s", msg);
    }

    private void logInfo(String msg) {
        Timber.i(TAG + " %s", msg);
    }

    private void notifySensorRetry() {
        DefaultSensorMonitor sensorManager = (DefaultSensorMonitor) (SensorMonitor) sensorManagerProvider.get();
        Timber.d("onSensorRegisterRetryOpportunity");
        // Emits 0 on the monitor's retryOpportunities stream, which requires the provider to yield
        // a DefaultSensorMonitor.
        sensorManager.retryOpportunities.onNext(0);
    }

    private void onKeepAliveDone() {
        logDebug("Keep alive period done");
        keepAliveTask = null;
        // Make a copy because the collection is cleared by stopJob
        ArrayList<JobParameters> pending = new ArrayList<>(pendingJobs);
        stopJob();
        for (JobParameters p : pending) {
            finishJob(p);
        }
    }

    private void onReportBuildingDone() {
        logDebug("Report building done");
        // Don't continue listening to this report
        unregisterReportBuildingListener();
        scheduleKeepAlive();
    }


    public void setMainHandler(MainHandler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public void finishJob(JobParameters jobParameters) {
        boolean needsReschedule = false;
        // false means this run is not retried as a failure; the periodic schedule itself stays in
        // place.
        jobFinished(jobParameters, needsReschedule);
    }

    private void registerReportBuildingListener() {
        // Keeps an existing listener, so repeated starts share one registration.
        if (reportBuildingListener != null) {
            return;
        }
        reportBuildingListener = new BuildingStatusListener();
        BGReportManager reportManager = (BGReportManager) reportManagerProvider.get();
        reportManager.addListener(reportBuildingListener);
    }

    private void unregisterReportBuildingListener() {
        if (reportBuildingListener == null) {
            return;
        }
        // The field is cleared before removeListener, so callbacks that arrive during removal fail
        // the identity check.
        BGReportManager.ReportBuildingListener listener = reportBuildingListener;
        reportBuildingListener = null;
        BGReportManager reportManager = (BGReportManager) reportManagerProvider.get();
        reportManager.removeListener(listener);
    }

    private void scheduleKeepAlive() {
        logDebug("Scheduling keep alive");
        // Replaces any earlier task reference, so an older posted runnable becomes stale and does
        // nothing when it runs.
        keepAliveTask = new KeepAliveRunnable();
        MainHandler handler = mainHandler;
        BGReportManager reportManager = (BGReportManager) reportManagerProvider.get();
        BGReportConfig reportConfig = reportManager.getReport();
        long keepAliveMillis = reportConfig.getKeepAliveMillis();
        ((AndroidMainHandler) handler).handler.postDelayed(keepAliveTask, keepAliveMillis);
    }

    private void startJob(JobParameters jobParameters) {
        // Runs before the window check, so even a start rejected as too soon still gives the
        // sensor monitor a retry.
        notifySensorRetry();

        long now = System.currentTimeMillis();
        if (isTooSoonToRun(now)) {
            logDebug("Job started before allowable window, exiting");
            finishJob(jobParameters);
            return;
        }
        // Record the current time so that we can use the next time the job runs
        PreferencesStore prefs = (PreferencesStore) (ConfigSource) prefsProvider.get();
        // Stored only after the window check passes, so rejected starts do not push the window
        // forward.
        prefs.putLong(now, "bgReportLastRunMillis:Long");

        // This job is running again, so cancel any pending keep alive
        cancelKeepAlive();

        BGReportManager reportManager = (BGReportManager) reportManagerProvider.get();
        // Check that requirements are met before creating report
        if (!reportManager.canReport()) {
            logDebug("BG reports disabled, exiting");
            finishJob(jobParameters);
            return;
        }

        // The job is recorded and the listener registered before createReport, so a building
        // status change raised during the request is not missed.
        pendingJobs.add(jobParameters);
        registerReportBuildingListener();
        requestTimerReport();

        // If no building is under way after the request, no listener callback follows, so the jobs
        // finish here instead of through the keep-alive path.
        if (!((BGReportManager) reportManagerProvider.get()).isBuildingInProgress()) {
            logDebug("Reporting building not in progress, exiting");
            ArrayList<JobParameters> pending = new ArrayList<>(pendingJobs);
            stopJob();
            for (JobParameters p : pending) {
                finishJob(p);
            }
        }
    }

    private void requestTimerReport() {
        final BGReportManager reportManager = (BGReportManager) reportManagerProvider.get();
        reportManager.createReport(BGReportConfig.TriggerSource.TIMER);
    }

    /**
     * Shared by onStopJob, keep-alive expiry and the not-building path. It does not call
     * jobFinished itself, so callers that need that must copy pendingJobs first.
     */
    private void stopJob() {
        logDebug("onStopping");
        pendingJobs.clear();
        cancelKeepAlive();
        unregisterReportBuildingListener();
    }
}
