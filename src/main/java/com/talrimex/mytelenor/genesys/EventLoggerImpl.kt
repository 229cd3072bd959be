/*
 * Passes the app's analytics calls to the injected analytics instance: named events with their
 * parameters, screen views under the fixed name "screen_view", and the user id.
 */
package com.talrimex.mytelenor.genesys

import android.os.Bundle
import com.dummy.huawei.hms.analytics.HiAnalyticsInstance
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import javax.inject.Inject

class EventLoggerImpl @Inject constructor(
    private val analytics: HiAnalyticsInstance,
) : EventLogger {

    override fun logEvent(event: YettelAppEvent) {
        analytics.onEvent(event.name, event.params)
    }

    override fun logScreenViewEvent(bundle: Bundle) {
        analytics.onEvent("screen_view", bundle)
    }

    /**
     * The argument is forwarded unchanged; nothing here hashes it.
     */
    override fun setUserId(generateHash: String) {
        analytics.setUserId(generateHash)
    }
}
