/*
 * Schedules and cancels background jobs by id. Each job type has a fixed id from 1 to 4 and a
 * mutable label that the scheduler uses as the job's component class name.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

public interface BGReportScheduler {

    void ensureJobsScheduled(BGReportConfig reportConfig, int jobId);
    void unscheduleJobs(int jobId);

    public enum JobType {
        BGREPORT(1),
        CONNECT(2),
        SDK_BGREPORT(3),
        SDK_CONNECT(4);

        final int jobId;

        String label;

        /*
         Returns the proper JobType for a given name string
          */
        public static JobType fromName(String name) {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for null.
            return Enum.valueOf(JobType.class, name);
        }

        public int getJobId() {
            return jobId;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        JobType(int jobId) {
            this.jobId = jobId;
        }
    }

}
