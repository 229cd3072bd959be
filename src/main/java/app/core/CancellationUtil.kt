package app.core

import java.util.concurrent.CancellationException

// Unwraps nested CancellationExceptions down to the first other cause
fun Throwable.rootCause(): Throwable {
    var result = this
    while (result is CancellationException) {
        val cause = result.cause ?: break
        // A cause that is the exception itself ends the walk, returning the receiver.
        if (cause == result)
            return this
        result = cause
    }
    return result
}
