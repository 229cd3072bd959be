/*
 * Maps any error to a fallback Single: the thrown error is ignored, and the value fetched from the
 * source is converted to a Pair.
 */
package app.core

import io.reactivex.Single

class ErrorFallbackMapper(
    private val fallbackSingle1: SingleSource2
) : (Throwable) -> Single<Pair<*, *>> {

    fun fallbackSingle(throwable: Throwable): Single<Pair<*, *>> {
        return fallbackSingle1.fetch().map { value ->
            RxFunctions.toPair.invoke(value) as Pair<*, *>
        }
    }

    override fun invoke(throwable: Throwable): Single<Pair<*, *>> {
        return fallbackSingle(throwable)
    }
}
