/*
 * Reports whether the device's current default network claims internet capability, and returns
 * false whenever any step of the lookup yields nothing.
 */
package com.talrimex.mytelenor.genesys.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Use case to check internet connection
 * Encapsulates connectivity check logic
 */
class CheckInternetConnectionUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): Boolean {
        // A missing system service, or one that is not a ConnectivityManager, ends the check with
        // false instead of throwing.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)
        }
        
        // Comparing with true turns a null result into false, whether there is no active network
        // or no capabilities.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
