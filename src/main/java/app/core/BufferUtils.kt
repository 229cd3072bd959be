/*
 * Copies a ByteBuffer's remaining bytes into this writer at its write position, after checking
 * that they fit, and then advances the position by that count.
 */
package app.core

import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer

/**
 * Write buffer to this writer
 */
fun WritableBuffer.writeBuffer(source: ByteBuffer) {
    val sz = source.remaining()
    val dst = memory
    val idx = writePosition
    val freeSpace = limit - idx
    // The check runs before any copy, so when space is short nothing is written and the write
    // position does not move.
    if (freeSpace < sz) {
        throw InsufficientSpaceException("buffer content", sz, freeSpace)
    }
    ByteBufferUtils.copy(source, dst, idx)

    commitWritten(sz)
}
