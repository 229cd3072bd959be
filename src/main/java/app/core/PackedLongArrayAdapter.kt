/*
 * Wraps a single-long ProtoAdapter to read and write whole LongArray fields as one
 * length-delimited value. The encode and size paths forward each element to the element adapter.
 * The tagged variants call the base class only when the array is non-null and non-empty, so absent
 * and empty arrays produce no bytes.
 */
package app.core

import com.squareup.wire.ProtoAdapter

/**
 * Adapter for serializing and deserializing packed LongArray types from protocol buffers.
 */
class PackedLongArrayAdapter(
    originalAdapter: ProtoAdapter<Long>
) : ProtoAdapter<LongArray>(  FieldEncoding.LENGTH_DELIMITED, LongArray::class,  null,  originalAdapter.syntax,
    LongArray(0) ) {
    private val elementAdapter = originalAdapter

    override fun encode(writer: ProtoWriter, value: LongArray) = encodeValues(writer, value)
    override fun encode(writer: ProtoJsonWriter, value: LongArray) = encodeReverseValues(writer, value)

    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: LongArray?) = encodeWithTagIfNotEmpty(writer, tag, value)
    override fun encodeWithTag(writer: ProtoJsonWriter, tag: Int, value: LongArray?) = encodeReverseWithTagIfNotEmpty(writer, tag, value)

    /**
     * Yields a one-element array holding a single value read by the element adapter.
     */
    override fun decode(reader: ProtoReader): LongArray = LongArray(1) { elementAdapter.decode(reader) }
    fun encodeValues(writer: ProtoWriter, value: LongArray) =  value.forEach { elementAdapter.encode(writer, it) }
    /**
     * Walks the indices from last to first, so for [1, 2, 3] the JSON writer receives 3, 2, 1.
     */
    fun encodeReverseValues(writer: ProtoJsonWriter, value: LongArray) = value.indices.reversed().forEach { elementAdapter.encode(writer, value[it]) }
    /**
     * The test ls?.isEmpty() == false fails for both null and empty, so those arrays write neither
     * tag nor length.
     */
    fun encodeWithTagIfNotEmpty(writer: ProtoWriter, tag: Int, ls: LongArray?) { if (ls?.isEmpty() == false) super.encodeWithTag(writer, tag, ls) }
    fun encodeReverseWithTagIfNotEmpty(writer: ProtoJsonWriter, tag: Int, ls: LongArray?) { if (ls?.isEmpty() == false) super.encodeWithTag(writer, tag, ls) }

    override fun encodedSize(value: LongArray): Int = encodedSizeValues(value)
    override fun encodedSizeWithTag(tag: Int, value: LongArray?): Int = encodedSizeWithTagIfNotEmpty(tag, value)

    fun encodedSizeValues(value: LongArray): Int {
        var encodedSize = 0
        // Sums per-element sizes; for [1, 300] with a varint element adapter this gives 1 + 2 = 3
        // bytes.
        value.forEach { encodedSize += elementAdapter.encodedSize(it) }
        return encodedSize
    }
    /**
     * Returns 0 for null or empty, matching the tagged encode that writes nothing for them.
     */
    fun encodedSizeWithTagIfNotEmpty(tag: Int, ls: LongArray?): Int = if (ls?.isEmpty() == false) super.encodedSizeWithTag(tag, ls) else 0
}
