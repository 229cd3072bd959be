// Stand-in for the Huawei analytics SDK's instance (not served), under the name the app imports:
// a(name, params) records an event, b(id) sets the user id; both are written to the log, nothing is sent.
package com.dummy.huawei.hms.analytics

import android.os.Bundle
import app.core.Logger3

class HiAnalyticsInstance {

    var userId: String? = null
        private set

    fun a(eventName: String, params: Bundle?) {
        Logger3.tag("HiAnalytics").d("event %s %s", eventName, params)
    }

    fun b(userId: String?) {
        this.userId = userId
    }
}
