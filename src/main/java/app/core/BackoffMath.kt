package app.core

/**
 * Number sequences the retry backoffs grow by.
 */
object BackoffMath {

    /** The n-th Fibonacci number, counting fibonacci(0) = 0 and fibonacci(1) = 1. */
    fun fibonacci(n: Int): Int {
        var previous = 0
        var current = 1
        repeat(n) {
            val next = previous + current
            previous = current
            current = next
        }
        return previous
    }
}
