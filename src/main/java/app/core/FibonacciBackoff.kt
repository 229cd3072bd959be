/*
 * Tracks a retry count and turns it into growing delays. nextDelayMillis only reads the count, so
 * the delay grows only when the caller advances it with nextAttempt. hasRetriesLeft bounds the
 * loop, and reset starts it over.
 */
package app.core

class FibonacciBackoff(private val maxRetry: Int, private val ceiling: Int) {

    companion object {
        const val INFINITE_BOUNDED_RETRY = -1
    }

    private var attempt = 0

    /**
     * Attempts past ceiling reuse the ceiling, so the delay stops growing there.
     */
    private val cappedAttempt
        get() = minOf(attempt, ceiling)

    /**
     * @return Next interval in milliseconds
     */
    fun nextDelayMillis(): Long {
        val fibonacciIndex = BackoffMath.fibonacci(cappedAttempt)
        val delay = fibonacciIndex * 1000L
        // Converts seconds to milliseconds with a one-second floor, so a fibonacci result of 0
        // still gives 1000.
        return maxOf(delay, 1000L)
    }

    fun reset() = apply { attempt = 0 }

    /**
     * A maxRetry of -1 means it never runs out.
     */
    fun hasRetriesLeft() = maxRetry == INFINITE_BOUNDED_RETRY || attempt < maxRetry

    /**
     * Returns the count from before the increment.
     */
    fun nextAttempt() = attempt++

    override fun equals(other: Any?) = if (other !is FibonacciBackoff) {
        false
    } else {
        // The current attempt count is ignored.
        maxRetry == other.maxRetry && ceiling == other.ceiling
    }

    override fun hashCode() = 31 * maxRetry.hashCode() + ceiling.hashCode()

    override fun toString() = "FibonacciBackoff(maxRetry=$maxRetry, ceiling=$ceiling)"
}
