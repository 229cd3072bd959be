/*
 * Wraps a BufferSource so that cancelling the given continuation interrupts the thread that built
 * it. One atomic state is shared by the cancellation handler (invoke), by read, which changes the
 * state on entry and exit, and by markCompleted. Between reads, a cancellation interrupts the
 * owner thread at once. In READING, which is the initial state and the one held during read, a
 * cancellation is only recorded, and the interrupt is sent at the next read entry or exit.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import okio.Buffer

class CancellableSource(continuation: CancellableContinuation<*>,
                        delegate: BufferSource) : DelegatingSource(delegate), (Throwable?) -> Unit {

    /**
     * Holds one of the State constants. Every transition is a compare-and-set retried in a loop,
     * because invoke can run on another thread concurrently with read.
     */
    private val state = AtomicInteger(State.READING)

    /**
     * Captured at construction; this is the thread that gets interrupted, whichever thread
     * cancels.
     */
    private val ownerThread = Thread.currentThread()

    init {

        // If the continuation is already cancelled, the handler runs right away, so the state may
        // already be CANCELLED when the loop below starts.
        continuation.invokeOnCancellation(this)
        //Set to reading state
        while (true) {

            val current = state.get()
            when (current) {
                State.READING -> {
                    if (state.compareAndSet(current, State.READING))
                        break
                }
                State.CANCELLED, State.INTERRUPTED, State.INTERRUPTING -> {
                    break
                }
                else -> failIllegalState(current)
            }
        }
    }

    private fun failIllegalState(state: Int): Nothing = error("Illegal state: $state")

    /**
     * Called with false before each read and with true after it. Without cancellation it toggles
     * the state: INITIALIZED becomes READING on entry and INITIALIZED again on exit.
     */
    private fun setReading(isReading: Boolean) {

        while (true) {
            val current = state.get()
            when (current) {
                State.INITIALIZED, State.READING -> {
                    val nextState = if (isReading) State.INITIALIZED else State.READING

                    if (state.compareAndSet(current, nextState))
                        break
                }
                State.CANCELLED -> {
                    // A cancellation recorded during READING is turned into the interrupt here.
                    // INTERRUPTING is held meanwhile, so other callers spin instead of acting
                    // twice.
                    if (state.compareAndSet(current, State.INTERRUPTING)) {
                        ownerThread.interrupt()
                        state.set(State.INTERRUPTED)
                        break
                    }
                }
                State.INTERRUPTING -> {
                    continue
                }
                State.INTERRUPTED -> {
                    Thread.interrupted() //reset current thread interrupted status
                    break
                }
                else -> failIllegalState(current)
            }
        }

    }

    /**
     * Valid from INITIALIZED, CANCELLED or INTERRUPTED. Calling it in READING, including before
     * any read has finished, or after COMPLETED reaches failIllegalState and throws
     * IllegalStateException.
     */
    fun markCompleted() {

        while (true) {

            val current = state.get()
            when (current) {
                State.INITIALIZED, State.CANCELLED -> {
                    if (state.compareAndSet(current, State.COMPLETED))
                        break
                }
                State.INTERRUPTING -> {
                    continue
                }
                State.INTERRUPTED -> {
                    Thread.interrupted() //reset current thread interrupted status
                    break
                }
                else -> failIllegalState(current)
            }
        }


    }

    override fun invoke(cause: Throwable?) {

        while (true) {

            val current = state.get()
            when (current) {
                State.INITIALIZED -> {
                    if (state.compareAndSet(current, State.INTERRUPTING)) {
                        ownerThread.interrupt()
                        state.set(State.INTERRUPTED)
                        break
                    }
                }
                State.READING -> {
                    if (state.compareAndSet(current, State.CANCELLED)) {
                        break
                    }
                }
                State.COMPLETED, State.CANCELLED, State.INTERRUPTING, State.INTERRUPTED -> break
                else -> failIllegalState(current)
            }
        }

    }

    override fun read(sink: Buffer, byteCount: Long): Long {

        try {
            setReading(isReading = false)
            return super.read(sink, byteCount)
        } finally {
            setReading(isReading = true)
        }

    }

    private object State {

        /**
         * Set after a [read] has finished; cancellation interrupts the owner thread at once.
         */
        const val INITIALIZED = 0

        /**
         * Initial state, also set while [read] runs; cancellation is only recorded.
         */
        const val READING = 1

        /**
         * Set by [markCompleted]; later cancellation is ignored.
         */
        const val COMPLETED = 2

        /**
         * Cancelled while in [READING]; the owner thread is interrupted on the next reading state change.
         */
        const val CANCELLED = 3

        /**
         * The owner thread is being interrupted.
         */
        const val INTERRUPTING = 4

        /**
         * The owner thread has been interrupted.
         */
        const val INTERRUPTED = 5

    }

}
