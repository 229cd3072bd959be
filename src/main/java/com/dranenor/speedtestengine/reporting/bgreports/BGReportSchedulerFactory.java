/*
 * Creates a JobScheduler-backed scheduler for the given primary and secondary job types.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.content.Context;

public class BGReportSchedulerFactory {

    public static BGReportScheduler create(Context context, BGReportScheduler.JobType primaryJobType, BGReportScheduler.JobType secondaryJobType) {
        return new JobSchedulerReportScheduler(context, primaryJobType, secondaryJobType);
    }

}
