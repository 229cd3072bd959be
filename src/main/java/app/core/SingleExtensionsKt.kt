package app.core

import io.reactivex.Single

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Helper function to block on a [Single] and get a result.
 *
 * @return The result from the [Single]
 * @throws IllegalStateException if no value was available
 */
fun <T : Any> Single<T>.blockingGet(): T {
    val finalValueHolder = AtomicReference<T>()

    val latch = CountDownLatch(1)

    val disposable = subscribe({ result ->
        finalValueHolder.set(result)
        latch.countDown()
    }, { latch.countDown() })

    // Waits until the Single emits a value or an error; an error leads to the exception below.
    latch.await()
    disposable.dispose()

    val finalValue = finalValueHolder.get() ?: throw IllegalStateException("Value not available")

    return finalValue
}
