/*
 * Runs a suspending block and returns a Result, passing DomainError through and wrapping any other
 * Exception as DomainError.Unknown.
 */
package com.talrimex.mytelenor.genesys.domain.usecase

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import java.util.concurrent.CancellationException

internal suspend inline fun <T> runDomainCatching(
    crossinline block: suspend () -> T
): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: DomainError) {
    Result.failure(e)
} catch (e: Exception) {
    Result.failure(DomainError.Unknown(e))
}
