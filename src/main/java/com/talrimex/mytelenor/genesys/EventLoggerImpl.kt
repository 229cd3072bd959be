package com.talrimex.mytelenor.genesys

import android.os.Bundle
import com.dummy.huawei.hms.analytics.HiAnalyticsInstance
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent

/**
 * Each EventLogger call forwards its arguments unchanged to the injected analytics instance.
 */
internal class EventLoggerImpl(
    private val analytics: HiAnalyticsInstance,
) : EventLogger {

    override fun logEvent(event: YettelAppEvent) {
        analytics.a(event.name, event.params)
    }

    override fun logScreenViewEvent(bundle: Bundle) {
        // Screen views always use the fixed event name "screen_view".
        analytics.a("screen_view", bundle)
    }

    /**
     * The value is passed on as given, with no hashing done here.
     */
    override fun setUserId(generateHash: String) {
        analytics.b(generateHash)
    }
}
