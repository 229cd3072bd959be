package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Forwards the intent unchanged, possibly null. The context is ignored.
 */
class FlutterReceiver(private val onResult: (Intent?) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        onResult(intent)
    }

    companion object FlutterBroadcast {
        const val ACTION_FLUTTER_RESULT = "FLUTTER_RESULT"
    }
}
