/*
 * Peels CancellationException layers off a throwable to reach the cause beneath them, or returns
 * the receiver when none exists.
 */
@file:JvmName("CancellationUnwrap")

package app.core

import java.util.concurrent.CancellationException

fun Throwable.unwrapCancellation(): Throwable {
    var current: Throwable? = this
    while (current is CancellationException) {
        // A throwable whose cause is itself would loop forever, so the original receiver is
        // returned instead.
        if (current == current.cause) return this
        current = current.cause
    }
    return current ?: this
}
