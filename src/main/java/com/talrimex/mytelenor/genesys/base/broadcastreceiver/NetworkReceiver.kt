/*
 * On any broadcast, checks whether an internet-capable network exists and posts the result as a
 * ConnectionChangedEvent on the shared core bus.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.hasInternetCapableNetwork
import com.talrimex.mytelenor.genesys.event.ConnectionChangedEvent

class NetworkReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("NetworkState", "NetworkReceiver.onReceive: intent action: ${intent?.action}")
        // If the context is null, the event is not posted at all.
        context?.let {
            val bus = CoreDependencyFactory.bus
            bus.post(ConnectionChangedEvent((context.hasInternetCapableNetwork())))
        }
    }
}
