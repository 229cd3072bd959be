/*
 * Hands out one shared zero-capacity ByteBuffer and one BufferHolder built with 0, so callers
 * reuse the same instances.
 */
package app.core

import java.nio.ByteBuffer

internal abstract class EmptyBuffers {
    companion object {
        private val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)
        private val EMPTY_HOLDER: BufferHolder = BufferHolder(0)

        fun emptyBuffer(): ByteBuffer {
            return EMPTY_BUFFER
        }

        fun emptyHolder(): BufferHolder {
            return EMPTY_HOLDER
        }
    }
}
