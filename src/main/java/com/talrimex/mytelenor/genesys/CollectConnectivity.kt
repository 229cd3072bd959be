/*
 * Feeds the activity's connectivity flow into a collector that toggles the offline layout.
 */
package com.talrimex.mytelenor.genesys

internal suspend fun collectConnectivity(activity: MainActivity) {
    activity.androidConnectivityObserver.isConnected
        .collect(ConnectivityCollector(activity))
}
