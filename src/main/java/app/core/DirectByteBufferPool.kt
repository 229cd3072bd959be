/*
 * Pools direct byte buffers of one fixed capacity.
 */
package app.core

import java.nio.ByteBuffer
import java.nio.ByteOrder

class DirectByteBufferPool(size: Int, private val capacity: Int) : BasePool<ByteBuffer>(size) {

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == capacity)
        check(instance.isDirect)
    }

    override fun clearInstance(instance: ByteBuffer): ByteBuffer = instance.apply {
        // Resets position and limit and restores big-endian order, so a reused buffer starts like
        // a newly allocated one.
        clear()
        order(ByteOrder.BIG_ENDIAN)
    }

    override fun produceInstance(): ByteBuffer {
        return ByteBuffer.allocateDirect(capacity)
    }
}
