/*
 * Runs a suspending destination function with an optional wait before or after it, and skips calls
 * while an earlier run is still in progress. run goes through runIfActive, which first stores the
 * transformed input, then either returns Result.Empty or starts a child async running
 * runWithDelays, whose Job is kept so cancel can stop it. The companion factories build the nested
 * subclasses that set the start or end delay.
 */
package app.core

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

abstract class DelayedAction private constructor(
    private val startDelay: Long? = null,
    private val endDelay: Long? = null,
    private val transform: ((Any?) -> Any?)? = null,
    private val destination: suspend (Any?) -> Any?
) {
    private var job: Job? = null
    private var transformed: Any? = null

    private suspend fun runWithDelays(input: Any?): Any? {
        startDelay?.let {
            delay(it)
        }
        // Only DelayBefore's identity transform sets transformed, and then it equals input;
        // otherwise the raw input is passed.
        val result = destination(transformed ?: input)
        endDelay?.let {
            delay(it)
        }
        return result
    }

    open suspend fun run(input: Any?): Any? =
        runIfActive(input) { newInput ->
            coroutineScope {
                async { runWithDelays(newInput) }.also {
                    setJob(it)
                }.await()
            }
        }

    @Synchronized
    fun cancel() {
        job?.cancel()
        job = null
    }

    protected fun setJob(job: Job) {
        this.job = job
    }

    private suspend fun runIfActive(
        input: Any?,
        function: suspend (Any?) -> Any?
    ): Any? {
        transformed = transform?.invoke(input)
        // With no job or a completed job, function runs; a job still running makes the call return
        // Result.Empty without running it, although transformed has already been overwritten.
        return job?.let {
            if (job?.isCompleted != true) {
                Result.Empty
            } else {
                null
            }
        } ?: function(input)
    }

    companion object {
        fun createAfter(delay: Long, destinationFunction: suspend (Any?) -> Any?): DelayedAction =
            DelayAfter(delay, destinationFunction)
        fun createBefore(
            delay: Long = 1000,
            destinationFunction: suspend (Any?) -> Any?
        ): DelayedAction = DelayBefore(delay, destinationFunction)
    }

    protected class DelayAfter(
        delay: Long,
        destinationFunction: suspend (Any?) -> Any?
    ) : DelayedAction(endDelay = delay, destination = destinationFunction)

    protected class DelayBefore(
        delay: Long,
        destinationFunction: suspend (Any?) -> Any?
    ) : DelayedAction(
        startDelay = delay,
        transform = { it },
        destination = destinationFunction
    ) {
        private var input: Any? = null
        override suspend fun run(input: Any?): Any? {
            this.input = input
            return super.run(input)
        }
    }
}
