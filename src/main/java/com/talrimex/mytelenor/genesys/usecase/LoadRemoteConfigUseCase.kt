package com.talrimex.mytelenor.genesys.usecase

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Use case to load remote configuration
 * Encapsulates the logic for loading remote config
 */
class LoadRemoteConfigUseCase @Inject constructor(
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
