/*
 * Schedules background-report jobs for two job types through BGReportSchedulerFactory under
 * Robolectric's JobScheduler. It checks that exactly one job is pending, the primary SDK_BGREPORT
 * job, with the default config's period as its interval.
 */
package com.dranenor.speedtestengine.reporting.bgreports

import android.app.Application
import android.app.job.JobScheduler
import androidx.test.core.app.ApplicationProvider
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler.JobType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobSchedulerReportSchedulerTest {
    @Test
    fun primaryJobGetsThePeriodicSchedule() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        listOf(JobType.SDK_BGREPORT, JobType.SDK_CONNECT).forEach { it.setLabel(BGReportJobService::class.java.name) }
        val config = BGReportConfig.createDefault()
        BGReportSchedulerFactory.create(context, JobType.SDK_BGREPORT, JobType.SDK_CONNECT)
            .ensureJobsScheduled(config, JobType.SDK_BGREPORT.jobId)
        // single() fails if SDK_CONNECT was also scheduled or if nothing was, so the secondary
        // type gets no job of its own here.
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(JobType.SDK_BGREPORT.jobId to config.periodMillis, job.id to job.intervalMillis)
    }
}
