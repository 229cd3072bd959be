/*
 * Keeps two persisted periodic platform jobs in line with a BGReportConfig. The primary job runs
 * at the config's period with half of it as flex; the secondary runs at the intervalHours value
 * with one hour of flex and a network requirement. ensureJobsScheduled looks up the pending jobs
 * for the two ids and schedules a job only when none is pending or its interval or network type
 * differs. unscheduleJobs cancels by id. Each job's component class name comes from its JobType
 * label, so the label must name the service class before scheduling.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import OKL.JobInfoCompat;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class JobSchedulerReportScheduler implements BGReportScheduler {
    private static final String TAG = "BGReportJobSchedulerV21";
    private final Context context;
    final JobType primaryJobType;
    final JobType secondaryJobType;

    public JobSchedulerReportScheduler(Context context, JobType primaryJobType, JobType secondaryJobType) {
        this.context = context;
        this.primaryJobType = primaryJobType;
        this.secondaryJobType = secondaryJobType;
    }

    private JobInfo buildReportJob(final BGReportConfig reportConfig) {

        if (reportConfig.getIntervalHours() < 1) {
            // < 1 means no schedule
            return null;
        }
        int networkType = reportConfig.isRequireUnmetered() ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY;

        JobInfo.Builder builder = new JobInfo.Builder(secondaryJobType.jobId, new ComponentName(context.getApplicationContext(), secondaryJobType.getLabel())).setPersisted(true);
        // The stored value is passed unchanged as the period (86,400,000 by default), with a flex
        // of 3,600,000 ms.
        long intervalMin = reportConfig.getIntervalHours();
        long amountOfFlexibility = TimeUnit.HOURS.toMillis(1);
        JobInfoCompat.setPeriodic(builder, intervalMin, amountOfFlexibility);
        builder.setRequiredNetworkType(networkType);
        return builder.build();
    }

    private JobScheduler getJobScheduler() {
        return (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private Map<Integer, JobInfo> getPendingJobsById(JobScheduler jobScheduler) {
        final Map<Integer, JobInfo> pendingJobsById = new HashMap<>();
        List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
        for (JobInfo job : jobInfos) {
            final int jobId = job.getId();
            // Only the two managed ids are kept; other pending jobs of the app are ignored.
            if (jobId == primaryJobType.jobId || jobId == secondaryJobType.jobId) {
                pendingJobsById.put(jobId, job);
            }
        }
        return pendingJobsById;
    }

    /**
     * Scheduling an id that is already pending replaces that job, so an unchanged schedule is left
     * alone.
     */
    private void scheduleIfChanged(JobScheduler jobScheduler, JobInfo newJob, JobInfo existingJob) {
        if (existingJob == null) {
            jobScheduler.schedule(newJob);
            return;
        }

        if (isSameSchedule(newJob, existingJob)) {
            return;
        }

        jobScheduler.schedule(newJob);
    }

    private void scheduleReportJob(JobScheduler jobScheduler, Map<Integer, JobInfo> pendingJobsById, BGReportConfig reportConfig) {

        JobInfo periodicReportJob = buildReportJob(reportConfig);
        if (periodicReportJob == null) {
            // When intervalHours is below 1, cancelling removes any earlier secondary job; if
            // nothing is pending under that id, the cancel has no effect.
            jobScheduler.cancel(secondaryJobType.jobId);
            return;
        }
        JobInfo existingJob = pendingJobsById.get(secondaryJobType.jobId);
        scheduleIfChanged(jobScheduler, periodicReportJob, existingJob);
    }

    /**
     * Only interval and network type are compared, so a change to flex alone does not trigger a
     * reschedule.
     */
    private boolean isSameSchedule(JobInfo newJob, JobInfo existingJob) {
        return (newJob.getIntervalMillis() == existingJob.getIntervalMillis() &&
                newJob.getNetworkType() == existingJob.getNetworkType());
    }

    private JobInfo buildPeriodicJob(final BGReportConfig reportConfig) {
        JobInfo.Builder builder = new JobInfo.Builder(primaryJobType.jobId, new ComponentName(this.context.getApplicationContext(), primaryJobType.getLabel())).setPersisted(true);
        long periodMS = reportConfig.getPeriodMillis();
        // Example: the default 900,000 ms period gets a 450,000 ms flex, matching the half-period
        // window the job service uses to reject early starts.
        long margin = periodMS / 2;
        JobInfoCompat.setPeriodic(builder, periodMS, margin);

        return builder.build();
    }

    private void schedulePeriodicJob(JobScheduler jobScheduler, Map<Integer, JobInfo> pendingJobsById, BGReportConfig reportConfig) {
        JobInfo periodicReportJob = buildPeriodicJob(reportConfig);
        JobInfo existingJob = pendingJobsById.get(primaryJobType.jobId);
        scheduleIfChanged(jobScheduler, periodicReportJob, existingJob);
    }

    @Override
    public void ensureJobsScheduled(final BGReportConfig reportConfig, int interestedJobId) {
        Log.d(TAG, "ensureJobsScheduled(): " + interestedJobId);
        JobScheduler jobScheduler = getJobScheduler();
        // getSystemService may return null, in which case nothing is scheduled.
        if (jobScheduler == null) {
            return;
        }

        Map<Integer, JobInfo> pendingJobsById = getPendingJobsById(jobScheduler);
        // Handles only the job named by the id; any other id is ignored, with nothing scheduled or
        // cancelled.
        if (interestedJobId == primaryJobType.jobId) {
            schedulePeriodicJob(jobScheduler, pendingJobsById, reportConfig);
        } else if (interestedJobId == secondaryJobType.jobId) {
            scheduleReportJob(jobScheduler, pendingJobsById, reportConfig);
        }
    }

    @Override
    public void unscheduleJobs(int interestedJobId) {
        Log.d(TAG, "unscheduleJobs(): " + interestedJobId);
        JobScheduler jobScheduler = getJobScheduler();
        if (jobScheduler == null) {
            return;
        }
        if (interestedJobId == primaryJobType.jobId) {
            jobScheduler.cancel(primaryJobType.jobId);
        } else if (interestedJobId == secondaryJobType.jobId) {
            jobScheduler.cancel(secondaryJobType.jobId);
        }
    }
}
