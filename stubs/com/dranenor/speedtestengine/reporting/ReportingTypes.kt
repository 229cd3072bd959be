// Stand-ins for the speed-test engine's missing reporting types (the vendored engine sources ship
// without them), written from the SDK classes that use them: the report deny list and the ISP info
// sources the report coordinator and config collector take.
package com.dranenor.speedtestengine.reporting

import OKL.ConnectivityChangeCoordinator
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import java.util.concurrent.Executor
import org.json.JSONObject

/** Report keys (dotted paths) to leave out of reports. */
class ReportOptions(private val denied: Set<String> = emptySet()) {
    fun contains(key: String): Boolean = key in denied

    companion object {
        @JvmStatic
        fun createDefault(): ReportOptions = ReportOptions()
    }

    /** Removes the denied keys from a report. */
    fun deny(report: JSONObject) {
        for (path in denied) {
            val parts = path.split('.')
            var target: JSONObject? = report
            for (part in parts.dropLast(1)) target = target?.optJSONObject(part)
            target?.remove(parts.last())
        }
    }
}

class ReportTokens {
    interface TokenProvider
}

class ReportInfo {
    interface IspInfo
}

class IspInfoReports {
    interface IspInfo : ReportTokens.TokenProvider
}

class IspInfoReporting {
    interface IspInfo

    /** The ISP name, looked up once on the given executor. */
    class SingleIspInfo(val source: IspInfo, executor: Executor) : IspInfoReports.IspInfo
}

class IspInfoReporter {
    /** The ISP name of the data subscription. */
    class IspInfoProvider(
        val coordinator: ConnectivityChangeCoordinator,
        private val inspector: SubscriptionInspector,
    ) : IspInfoReporting.IspInfo, ReportInfo.IspInfo {
        fun providerName(): String? = runCatching { inspector.discoverProviderName().blockingGet()?.toString() }.getOrNull()
    }
}
