package com.talrimex.mytelenor.genesys.flow.common

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/**
 * NetworkCallback implementation that sends a boolean value to a
 * producer scope when the network connectivity state changes.
 *
 * @param scope The producer scope used to send the boolean
 *     value representing the network connectivity state.
 */
class ConnectivityCallback(
    private val scope: ProducerScope<Boolean>,
    private val observer: AndroidConnectivityObserver
) : ConnectivityManager.NetworkCallback() {

    private val connectedNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Reports true before validation is known. A following onCapabilitiesChanged can turn it
        // back to false.
        scope.trySend(true)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // Capability changes can flip validation either way while the network stays available.
        val connected = observer.isConnected(networkCapabilities)
        if (connected) connectedNetworks.add(network) else connectedNetworks.remove(network)
        scope.trySend(connected)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        connectedNetworks.remove(network)
        scope.trySend(connectedNetworks.isNotEmpty())
    }

    override fun onUnavailable() {
        super.onUnavailable()
        scope.trySend(false)
    }
}
