/*
 * Post-processes an in-progress report by checking the session value stored under the app provider
 * key, and then under the user provider key only when the report options contain "user".
 */
package app.core

import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.speedtestengine.reporting.ReportOptions

class InProgressReportFilter : ReportPostProcessor {

    private companion object

    private val inProgressReportSessionValues = HashMap<String, Any?>()

    private fun sendReport(
        reportData: InProgressReport,
        appReportValuesKey: String,
        where: String
    ) {
        Objects2.requireNonNull(inProgressReportSessionValues[appReportValuesKey])
    }

    override fun process(reportData: InProgressReport, reportDenyList: ReportOptions) {
        sendReport(reportData, "app_provider_key", "app")

        // The user check runs only when the options list "user".
        if (reportDenyList.contains("user")) {
            sendReport(
                reportData,
                "user_provider_key",
                "user"
            )
        }
    }
}
