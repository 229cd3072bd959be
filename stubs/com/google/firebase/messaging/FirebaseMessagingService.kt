// Stand-in for Firebase Cloud Messaging's service base class (the SDK is not served): a bound-less
// Service whose message and token callbacks the app overrides; nothing delivers messages here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
