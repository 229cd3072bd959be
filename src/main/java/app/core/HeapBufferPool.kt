package app.core

import java.nio.ByteBuffer

/**
 * Simple [BufferPool] implementation that delegates directly to java heap allocation.
 */
object HeapBufferPool : BufferPool {
    /**
     * Each call returns a new heap buffer, so nothing is shared between callers.
     */
    override fun allocate2(size: Int): ByteBuffer =
        ByteBuffer.allocate(size).prepareForUse()

    /**
     * Nothing is kept for reuse; dropped buffers are left to the garbage collector.
     */
    override fun recycle(instance: ByteBuffer) = Unit
}
