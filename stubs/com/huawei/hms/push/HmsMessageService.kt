// Stand-in for Huawei Push Kit's service base class (HMS is not served): a bound-less Service whose
// message and token callbacks the app overrides; nothing delivers messages here.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
