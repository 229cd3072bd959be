/*
 * Runs a suspending call again and again until its result passes the completion check. It returns
 * that result, or throws PollingTimeoutException once every attempt is used.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import timber.log.Timber
import kotlinx.coroutines.delay

class PollingHandler {

    suspend fun <T> poll(
        operationName: String,
        isComplete: (T) -> Boolean,
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        delayMs: Long = DEFAULT_DELAY_MS,
        pollFunction: suspend () -> T
    ): T {
        // The counter starts at 0, so the log reads attempt 0/30 to 29/30. A maxAttempts of zero
        // or less skips the loop and throws at once.
        repeat(maxAttempts) {
            Timber.d("$operationName in progress, polling... (attempt $it/$maxAttempts)")
            val response = pollFunction()
            if (isComplete(response)) {
                return response
            }
            // The wait also follows the last failed attempt, before the throw.
            delay(delayMs)
        }
        throw PollingTimeoutException("$operationName polling timeout after $maxAttempts attempts")
    }

    private companion object {
        const val DEFAULT_MAX_ATTEMPTS = 30
        const val DEFAULT_DELAY_MS = 2000L
    }

    class PollingTimeoutException(message: String) : Exception(message)
}
