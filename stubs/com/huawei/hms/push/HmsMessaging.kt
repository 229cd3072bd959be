// Stand-in for Huawei Push Kit's messaging entry (HMS is not served): keeps the app's auto-init choice; nothing is
// delivered here.
package com.huawei.hms.push

import android.content.Context

class HmsMessaging private constructor() {

    var isAutoInitEnabled: Boolean = false

    companion object {
        const val DEFAULT_TOKEN_SCOPE = "HCM"

        private val instance = HmsMessaging()

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = instance
    }
}
