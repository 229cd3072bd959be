/*
 * Declares a suspending byte source that callers read into arrays, drain into a Sink, or take as a
 * Source up to a limit; the companion lazily builds one shared instance.
 */
package app.core

interface ByteReadChannel {

    public val availableForRead: Int

    public val closedCause: Throwable?

    public val isClosedForRead: Boolean

    public suspend fun readAvailable(dst: ByteArray, offset: Int, length: Int): Int

    fun cancel(cause: Throwable?): Boolean

    suspend fun <S : Sink> writeTo(dst: S): Long

    suspend fun readRemaining(limit: Long = Long.MAX_VALUE): Source

    companion object {
        /** Shared channel, created on first use. */
        val shared: ByteReadChannel by lazy {
            val channel = createByteChannel()
            // Runs before the lazy value is returned, so every caller of shared gets an
            // initialized channel.
            initChannel(channel)
            channel
        }
    }
}
