package app.core

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

/**
 * Helper function to block on a [Single] and get a result.
 *
 * @return The result from the [Single]
 * @throws IllegalStateException if no value was available
 */
fun <T : Any> Single<T>.blockingGet(): T {
    val finalValueHolder = AtomicReference<T>()

    val disposable = subscribe { result -> finalValueHolder.set(result) }

    // Disposed at once, so only a value emitted during subscribe is seen; a later value leads to
    // the exception below.
    disposable.dispose()

    val finalValue = finalValueHolder.get() ?: throw IllegalStateException("Value not available")

    return finalValue
}
