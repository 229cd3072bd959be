package com.talrimex.mytelenor.genesys.usecase

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Use case to load remote configuration
 * Encapsulates the logic for loading remote config
 */
class LoadRemoteConfigUseCase(
    private val remoteConfigManager: RemoteConfigManager
) {
    /**
     * Suspends until loadConfig calls back. The wait ignores cancellation, and a second callback
     * would throw IllegalStateException.
     */
    suspend operator fun invoke() = suspendCoroutine { continuation ->
        remoteConfigManager.loadConfig {
            continuation.resume(Unit)
        }
    }
}
