package com.dranenor.speedtest.sdk.internal

import io.reactivex.Single

/**
 * compatSubscriptionInspector picks the implementation by API level.
 */
interface SubscriptionInspector {
    /**
     * Either completes with a provider name or errors if there is no provider name to discover.
     */
    fun discoverProviderName() : Single<Any>
}
