/*
 * Validates and measures UTF-8 byte arrays and converts hex digits both ways. The scan decodes
 * each code point from its lead and continuation bytes. It rejects malformed, overlong, surrogate,
 * out-of-range and most control code points, and sums UTF-16 units up to a requested code-point
 * count. Public wrappers expose the scan and hex parsing, a lowercase table maps nibble values
 * back to digits, and an okio extension writes a slice of a ByteString into a Buffer. No state is
 * shared between calls.
 */
package app.core

import okio.Buffer
import okio.ByteString

object Utf8Utils {
    /**
     * The length is a code-point count, not a byte count: for "aé" (bytes 61 C3 A9), 1 gives 1 and
     * 2 gives 2, while a larger or negative length scans the whole array.
     */
    fun utf8Length(it: ByteArray, length: Int) = scanUtf8(it, length)

    fun hexValue(it: Char) = parseHexDigit(it)

    /**
     * Walks the UTF-8 code points of [bytes] and returns the number of UTF-16 chars
     * preceding the code point at index [newDocumentConstant], or -1 when a control
     * character or an invalid sequence is met before it.
     */
    private fun scanUtf8(
        bytes: ByteArray,
        newDocumentConstant: Int
    ): Int {
        // offset walks bytes, count tallies code points reached and charCount sums UTF-16 units.
        var offset = 0
        var count = 0
        var charCount = 0
        while (offset < bytes.size) {
            val c = bytes[offset].toInt()
            if (c >= 0) {
                // Post-increment makes the break fire before the code point at index
                // newDocumentConstant is counted, so the result covers exactly the code points
                // before it.
                val oldOffset = count++
                if (oldOffset == newDocumentConstant)
                    break
                // Rejects C0 controls other than LF and CR, the range 0x7F–0x9F and U+FFFD; a tab
                // (0x09) returns -1.
                if (c != '\n'.toInt() && c != '\r'.toInt() && (c >= 0x00 && c < 0x20 || c >= 0x7F && c < 0xA0) || c == 0xFFFD)
                    return -1
                charCount += if (c < 0x00010000) 0x1 else 0x2
                offset++
            } else if (c shr 5 == -0x2) {
                if (bytes.size <= offset + 1) {
                    // An error met exactly at the limit ends the scan with the total so far
                    // instead of -1, so bytes after the requested prefix are never judged.
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte1 = bytes[offset + 0x1].toInt()
                // Continuation bytes must match 10xxxxxx.
                if ((nextByte1 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                // Sign-extended bytes are combined by xor: for C3 A9, c shl 6 is 0xFFFFF0C0, xor
                // 0xFFFFFFA9 gives 0xF69, and xor 0xF80 leaves 0xE9.
                val utf8code = 0xF80 xor (nextByte1 xor (c shl 0x6))
                // Values below 0x80 are overlong two-byte encodings.
                if (utf8code < 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val oldOffset = count++
                if (oldOffset == newDocumentConstant)
                    break
                if (utf8code != '\n'.toInt() && utf8code != '\r'.toInt() && (utf8code >= 0x00 && utf8code < 0x20 || utf8code >= 0x7F && utf8code < 0xA0) || utf8code == 0xFFFD)
                    return -1

                charCount += if (utf8code < 0x00010000) 0x1 else 0x2
                offset += 0x2
            } else if (c shr 4 == -0x2) {
                if (bytes.size <= offset + 0x2) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte1 = bytes[offset + 0x1].toInt()
                if ((nextByte1 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte2 = bytes[offset + 0x2].toInt()
                if ((nextByte2 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val utf8code = -0x1E080 xor nextByte2 xor (nextByte1 shl 0x6) xor (c shl 0xC)
                // Below 0x800 is overlong; the next check rejects encoded UTF-16 surrogates.
                if (utf8code < 0x800) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                if (utf8code in 0xD800 until 0xE000) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val oldOffset = count++
                if (oldOffset == newDocumentConstant)
                    break
                if (utf8code != '\n'.toInt() && utf8code != '\r'.toInt() && (utf8code >= 0x00 && utf8code < 0x20 || utf8code >= 0x7F && utf8code < 0xA0) || utf8code == 0xFFFD)
                    return -1

                charCount += if (utf8code < 0x00010000) 0x1 else 0x2
                offset += 0x3
            } else {
                // Only 11110xxx leads (0xF0–0xF7) pass here; stray continuation bytes and
                // 0xF8–0xFF fail.
                if (c shr 3 != -0x2) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                if (bytes.size <= offset + 0x3) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte1 = bytes[offset + 0x1].toInt()
                if ((nextByte1 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte2 = bytes[offset + 0x2].toInt()
                if ((nextByte2 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val nextByte3 = bytes[offset + 0x3].toInt()
                if ((nextByte3 and 0xC0) != 0x80) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val utf8code = 0x381F80 xor nextByte3 xor (nextByte2 shl 0x6) xor (nextByte1 shl 0xC) xor (c shl 0x12)
                // Four-byte results must lie between 0x10000 and 0x10FFFF and outside the
                // surrogate range.
                if (utf8code > 0x10FFFF) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                if (utf8code in 0xD800 until 0xE000) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                if (utf8code < 0x010000) {
                    if (count == newDocumentConstant)
                        break
                    return -1
                }
                val oldOffset = count++
                if (oldOffset == newDocumentConstant)
                    break
                if (utf8code != '\n'.toInt() && utf8code != '\r'.toInt() && (utf8code >= 0x00 && utf8code < 0x20 || utf8code >= 0x7F && utf8code < 0xA0) || utf8code == 0xFFFD)
                    return -1
                // Only this branch can add 2, since supplementary code points need a surrogate
                // pair in UTF-16.
                charCount += if (utf8code < 0x00010000) 0x1 else 0x2
                offset += 0x4
            }
        }
        // Reached when the array runs out before the limit, giving the UTF-16 length of all its
        // code points.
        return charCount
    }

    /**
     * Member extension, so callers need Utf8Utils in scope as a receiver; offset and size index
     * into the ByteString's bytes.
     */
    fun ByteString.writeBytes(buffer: Buffer, offset: Int, size: Int) {
        buffer.write(toByteArray(), offset, size)
    }

    /**
     * Returns the digit's value 0–15 for either case, e.g. 'B' gives 11; any other char throws.
     */
    private fun parseHexDigit(c: Char) = when (c) {
        in '0'..'9' ->
            c - '0'
        in 'a'..'f' ->
            c - 'a' + 10
        in 'A'..'F' ->
            c - 'A' + 10
        else ->
            throw IllegalArgumentException("Unexpected hex digit: $c")
    }

    /**
     * Indexed by nibble value, so hexDigits[11] is 'b', the lowercase inverse of parseHexDigit.
     */
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
