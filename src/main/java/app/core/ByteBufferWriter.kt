/*
 * Buffers UTF-8 text and raw chunks in a linked chain of pooled WriteTarget chunks. The position
 * and limit of the current tail chunk are copied into writer fields, so append can encode straight
 * into buffer without touching the chunk. prepareChunk and appendChunk add chunks at the tail.
 * flush detaches the whole chain, passes each chunk's written range to the subclass's writeBuffer,
 * and then releases every chunk to the pool. Code that writes through a returned WriteTarget must
 * call syncWritePos afterwards, as writeCharSlow does. close flushes and then calls onClose.
 */
package app.core

import java.io.Closeable
import java.nio.ByteBuffer

abstract class ByteBufferWriter : Appendable, Closeable {
    protected val pool: ChunkPool
    /**
     * Head and tail of the chunk chain; both are null while no chunk is attached.
     */
    private var headChunk: WriteTarget? = null
    private var tailChunk: WriteTarget? = null

    /**
     * Bytes already finished in earlier chunks, each counted as writePos minus readStart when it
     * stopped being the tail. For example, 10 earlier bytes plus a tail with readStart 8 and
     * writePos 20 give bytesWritten 22.
     */
    private var bytesBeforeTail = 0
    private var readStart = 0

    /**
     * reference to current tail buffer block
     */
    lateinit var buffer: ByteBuffer
        private set

    /**
     * Mirrors the tail's write position; the chunk's own writePos is only brought up to date by
     * setWritePos in prepareChunk, attachChain and detachChain.
     */
    var writePos = 0

    /**
     * Writing limit of [buffer]
     */
    var limit = 0
        private set

    constructor(pool: ChunkPool) {
        this.pool = pool
        buffer = BufferMemory.empty()
    }

    protected abstract fun onClose()

    protected abstract fun writeBuffer(src: ByteBuffer, off: Int, len: Int)

    protected val bytesWritten: Int get() = bytesBeforeTail + (writePos - readStart)

    /**
     * Ensure there is at least [minSize] raw write capacity ([limit] - [writePos]) in the tail buffer.
     */
    fun prepareChunk(minSize: Int): WriteTarget {
        // On the fast path the writer's position is pushed into the tail first, so the caller
        // writes after the bytes append already placed. Without a tail, or with too little room, a
        // new chunk is taken.
        if (limit - writePos >= minSize) {
            tailChunk?.let {
                it.setWritePos(writePos)
                return it
            }
        }
        return obtainChunk()
    }

    private fun obtainChunk(): WriteTarget {
        val chunk = pool.take() as WriteTarget
        chunk.reserve(8)
        appendChunk(chunk)
        return chunk
    }

    fun appendChunk(chunk: WriteTarget) {
        // A chunk with a successor would leave chunks after the recorded tail that the writer's
        // bookkeeping ignores.
        check(chunk.next == null) { "It should be a single buffer chunk." }
        attachChain(chunk, chunk, 0)
    }

    /**
     * Links head onto the previous tail, or starts a new chain and resets the count. The old
     * tail's bytes are added to bytesBeforeTail, and then the new tail's buffer, positions and
     * limit are mirrored.
     */
    private fun attachChain(head: WriteTarget, tail: WriteTarget, addedBytes: Int) {
        val previousTail = tailChunk
        if (previousTail == null) {
            headChunk = head
            bytesBeforeTail = 0
        } else {
            previousTail.next = head
            previousTail.setWritePos(writePos)
            bytesBeforeTail += writePos - readStart
        }
        tailChunk = tail
        bytesBeforeTail += addedBytes
        buffer = tail.buffer
        writePos = tail.writePos
        readStart = tail.readStart
        limit = tail.limit
    }

    /**
     * Stores the writer's position in the tail so the chain records every byte, then resets the
     * writer to an empty state. The caller now owns the returned chain; it is null when nothing
     * was buffered.
     */
    fun detachChain(): WriteTarget? {
        val chain = headChunk ?: return null
        tailChunk?.setWritePos(writePos)
        headChunk = null
        tailChunk = null
        writePos = 0
        limit = 0
        readStart = 0
        bytesBeforeTail = 0
        buffer = BufferMemory.empty()
        return chain
    }

    /**
     * Copies the tail's position back after bytes were written through the WriteTarget directly;
     * without a tail this does nothing.
     */
    fun syncWritePos() {
        val tail = tailChunk ?: return
        writePos = tail.writePos
    }

    // Encodes the char as UTF-8 straight into the tail buffer when it has room for 3 bytes.
    override fun append(c: Char): ByteBufferWriter {
        val index = writePos
        // Three free bytes cover the longest UTF-8 form of any Char (0xFFFF or less); with less
        // room the slow path gets a chunk first.
        if (limit - index < 3) {
            writeCharSlow(c)
            return this
        }

        val b = buffer
        val code = c.code
        when (code) {
            in 0..0x7F -> {
                b.put(index, code.toByte())
                writePos = index + 1
            }

            in 0x80..0x7FF -> {
                // Two-byte form: 'é' (0xE9) gives 0xC0 or 3 = 0xC3, then 0x80 or 0x29 = 0xA9.
                b.put(index, (0xC0 or ((code shr 6) and 0x1F)).toByte())
                b.put(index + 1, (0x80 or (code and 0x3F)).toByte())
                writePos = index + 2
            }

            in 0x800..0xFFFF -> {
                // Three-byte form: '€' (0x20AC) gives 0xE2, 0x82, 0xAC.
                b.put(index, (0xE0 or ((code shr 12) and 0xF)).toByte())
                b.put(index + 1, (0x80 or ((code shr 6) and 0x3F)).toByte())
                b.put(index + 2, (0x80 or (code and 0x3F)).toByte())
                writePos = index + 3
            }

            in 0x10000..0x10FFFF -> {
                b.put(index, (0xF0 or ((code shr 18) and 0x7)).toByte())
                b.put(index + 1, (0x80 or ((code shr 12) and 0x3F)).toByte())
                b.put(index + 2, (0x80 or ((code shr 6) and 0x3F)).toByte())
                b.put(index + 3, (0x80 or (code and 0x3F)).toByte())
                writePos = index + 4
            }

            else -> Utf8Errors.malformedCodePoint(code)
        }
        return this
    }

    private fun writeCharSlow(c: Char) {
        // prepareChunk guarantees 3 writable bytes, either in the current tail or in a newly
        // attached chunk.
        val target = prepareChunk(3)
        try {
            val byteBuffer = target.buffer
            val start = target.writePos
            val code = c.code
            val consumed = when (code) {
                in 0..0x7F -> {
                    byteBuffer.put(start, code.toByte())
                    1
                }

                in 0x80..0x7FF -> {
                    byteBuffer.put(start, (0xC0 or ((code shr 6) and 0x1F)).toByte())
                    byteBuffer.put(start + 1, (0x80 or (code and 0x3F)).toByte())
                    2
                }

                in 0x800..0xFFFF -> {
                    byteBuffer.put(start, (0xE0 or ((code shr 12) and 0xF)).toByte())
                    byteBuffer.put(start + 1, (0x80 or ((code shr 6) and 0x3F)).toByte())
                    byteBuffer.put(start + 2, (0x80 or (code and 0x3F)).toByte())
                    3
                }

                in 0x10000..0x10FFFF -> {
                    byteBuffer.put(start, (0xF0 or ((code shr 18) and 0x7)).toByte())
                    byteBuffer.put(start + 1, (0x80 or ((code shr 12) and 0x3F)).toByte())
                    byteBuffer.put(start + 2, (0x80 or ((code shr 6) and 0x3F)).toByte())
                    byteBuffer.put(start + 3, (0x80 or (code and 0x3F)).toByte())
                    4
                }

                else -> Utf8Errors.malformedCodePoint(code)
            }
            target.advance(consumed)
        } finally {
            // Runs even if encoding throws, so the writer's writePos always matches the target
            // after the call.
            syncWritePos()
        }
    }

    override fun append(csq: CharSequence?): ByteBufferWriter {
        // Following the Appendable contract, null is written as the text "null".
        if (csq == null) return append("null", 0, 4)
        append(csq, 0, csq.length)
        return this
    }

    override fun append(csq: CharSequence?, start: Int, end: Int): ByteBufferWriter {
        // With null input, the range start to end is taken from the string "null".
        if (csq == null) return append("null", start, end)
        TextOutput.writeText(this, csq, start, end, Charsets.UTF_8)
        return this
    }

    fun flush() {
        flushChain()
    }

    private fun flushChain() {
        // With nothing buffered, writeBuffer is never called.
        val chain = detachChain() ?: return
        try {
            var current: WriteTarget? = chain
            while (current != null) {
                // Each chunk contributes only its range from readStart up to writePos.
                writeBuffer(current.buffer, current.readStart, current.writePos - current.readStart)
                current = current.next
            }
        } finally {
            // The chain is already detached from the writer, so its chunks go back to the pool
            // whether or not writeBuffer throws.
            ChunkRelease.releaseAll(chain, pool)
        }
    }

    fun closeStream() {
        close()
    }

    final override fun close() {
        try {
            flush()
        } finally {
            // onClose runs even if flush throws; since close is final, subclasses hook in only
            // through onClose.
            onClose()
        }
    }
}
