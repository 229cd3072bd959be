/*
 * Sends an app-local broadcast that carries an overridden network subtype as an int extra. It
 * reaches only receivers registered with LocalBroadcastManager for the same action string.
 */
package app.core

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A simple class that broadcasts an overridden network subtype.
 */
class NetworkOverrideBroadcaster(context: Context) {

    /**
     * Keeping the application context avoids holding on to a passed-in Activity.
     */
    @JvmField
    val appContext: Context = context.applicationContext

    /**
     * Broadcasts the passed-in overridden subtype.
     */
    fun broadcastSubtypeChange(subtype: Int) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(appContext)
        val overrideNetSubtypeIntent = Intent("com.dranenor.speedtest.app.net.override.ACTION_CHANGE")
        overrideNetSubtypeIntent.putExtra(
            "extra_overridden_subtype",
            subtype
        )
        localBroadcastManager.sendBroadcast(overrideNetSubtypeIntent)
    }

}
