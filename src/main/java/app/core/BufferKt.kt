package app.core

import okio.Buffer

fun decimalLength(long: Long): Int {
    return computeDecimalLength(long)
}

fun readWriteUnsafeCursor(buffer: Buffer, unsafeCursor: Buffer.UnsafeCursor): Buffer.UnsafeCursor {
    val unsafeCursor = okio.a.g(unsafeCursor)
    check(unsafeCursor.buffer == null) { "already attached to a buffer" }
    unsafeCursor.buffer = buffer
    unsafeCursor.readWrite = true
    return unsafeCursor
}

fun readOnlyUnsafeCursor(buffer: Buffer, unsafeCursor: Buffer.UnsafeCursor): Buffer.UnsafeCursor {
    val unsafeCursor = okio.a.g(unsafeCursor)
    check(unsafeCursor.buffer == null) { "already attached to a buffer" }
    unsafeCursor.buffer = buffer
    unsafeCursor.readWrite = false
    return unsafeCursor
}

private fun computeDecimalLength(long: Long): Int {
    // Digit estimate from the bit length, corrected by the threshold table.
    val bitLength = (64 - java.lang.Long.numberOfLeadingZeros(long)) * 10 ushr 5
    if (long > DECIMAL_THRESHOLDS[bitLength]) return bitLength + 1
    return bitLength
}

val HEX_DIGITS: ByteArray = "0123456789abcdef".asUtf8ToByteArray()
// At index i, the largest value with i digits (-1 at 0: every value has at least one digit).
private val DECIMAL_THRESHOLDS: LongArray = longArrayOf(
    -1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L, 999999999L, 9999999999L,
    99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L,
    9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE
)

internal fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int,
): Boolean {
    var segment: Segment = segment
    var segmentPos: Int = segmentPos
    var segmentData: ByteArray = segment.data
    var segmentLimit: Int = segment.limit

    for (i in bytesOffset until bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            segmentData = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }

        if (segmentData[segmentPos] != bytes[i]) {
            return false
        }

        segmentPos++
    }

    return true
}

internal fun readUtf8Line(buffer: Buffer, newline: Long): String {
    if (newline > 0) {
        val data = buffer[newline - 1]
        if (data == '\r'.code.toByte()) {
            // A '\r' right before the newline belongs to a '\r\n' line ending.
            val result: String = buffer.readUtf8(newline - 1)
            buffer.skip(2L) // Skip '\r\n'.
            return result
        }
    }

    // Read everything before the '\n'.
    val result: String = buffer.readUtf8(newline)
    buffer.skip(1L) // Skip '\n'.
    return result
}

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the index of the matched
 * option, -1 when nothing matches, or -2 when [selectTruncated] is set and the buffer ends before
 * the match is decided.
 */
internal fun Buffer.selectFromOptions(
    options: Options,
    selectTruncated: Boolean = false,
): Int {
    val head = head ?: return if (selectTruncated) -2 else -1
    var s: Segment? = head

    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.intArray()
    var result = -1
    var triePos = 0

    trieScan@ while (true) {
        val scanOrSelect = trie[triePos++]
        val possibleResult = trie[triePos++]
        if (possibleResult != -1) {
            result = possibleResult // Remember the longest option matched so far.
        }
        if (s == null) {
            break
        }

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: all the following bytes of the trie must match in a row.
            val trieLimit = triePos + scanOrSelect * -1
            while (true) {
                val byteValue = data[pos++].toInt() and 0xff
                if (byteValue != trie[triePos++]) {
                    return result
                }
                val scanComplete = triePos == trieLimit

                if (pos == limit) {
                    // Move on to the next segment
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        if (!scanComplete) break@trieScan // The buffer ends inside the scan.
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the choices.
            val byteValue = data[pos++].toInt() and 0xff
            val selectLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) {
                    return result
                }
                if (byteValue == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelect]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                // Move on to the next segment
                s = s!!.next!!
                pos = s.pos
                data = s.data
                limit = s.limit
                if (s === head) {
                    s = null
                }
            }
        }

        if (nextStep >= 0) {
            return nextStep // Found a matching option.
        }
        triePos = -nextStep // Keep walking the trie at the next node.
    }

    // The buffer ended before the trie did.
    return if (selectTruncated) -2 else result
}
