/*
 * Adapts a java.io.OutputStream into a ByteSink by writing okio Buffer segments straight into the
 * stream. write copies from the head segment and advances its position and the buffer size
 * together. It returns each fully consumed segment to SegmentRecycler and checks the timeout
 * before every copy.
 */
package app.core

import java.io.OutputStream

import okio.Buffer
import okio.checkOffsetAndCount

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: IoTimeout
) : ByteSink {

    override fun timeout() = timeout

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        var remainingByteCount = byteCount
        while (remainingByteCount > 0L) {
            timeout.throwIfReached()

            // head is non-null here because checkOffsetAndCount already ensured the buffer holds
            // at least byteCount bytes.
            val head = source.head!!
            val toCopy = minOf(remainingByteCount, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remainingByteCount -= toCopy
            source.size -= toCopy

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentRecycler.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun toString() = "sink($out)"
}
