package com.talrimex.mytelenor.genesys.flow.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 *
 * The NetworkCallback object is used to monitor changes in network connectivity.
 * When changes in network connectivity are detected, the isConnected function is called.
 *
 *  If the network capabilities indicate that the device has an active internet connection
 *  and is connected to the internet, the isConnected Flow object will emit true.
 *  Otherwise, the Flow object will emit false.
 */

class AndroidConnectivityObserver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The 100 ms debounce keeps only the last value of a quick burst, such as lost then available
     * during a network switch.
     */
    val isConnected: Flow<Boolean> = callbackFlow {
        val network = connectivityManager.activeNetwork
        // The callback only reports later changes, so the current state is sent first. No active
        // network, or no capabilities for it, counts as offline.
        trySend(connectivityManager.getNetworkCapabilities(network)
            ?.run { isConnected(this) } ?: false)
        val callback = ConnectivityCallback(this, this@AndroidConnectivityObserver)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        // Runs when the collector cancels, so the callback is only registered while someone is
        // collecting.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.debounce(DEBOUNCE)
        .distinctUntilChanged()
        .conflate()

    /**
     * Also requires VALIDATED, so a network that claims INTERNET but has not passed the system's
     * connectivity check reports false.
     */
    internal fun isConnected(networkCapabilities: NetworkCapabilities): Boolean {
        return networkCapabilities.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }

    companion object {
        private const val DEBOUNCE = 100L
    }
}
