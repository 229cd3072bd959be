package app.core

import java.nio.ByteBuffer

/**
 * Creates [ByteBufferSource] instances.
 */
public object ByteSourceFactory {
    /**
     * Creates a [ByteSource]
     *
     * @param autoWrite Passed on to the created [ByteBufferSource].
     * @return [ByteSource] to use.
     */
    @JvmStatic
    public fun createSource(
        autoWrite: Boolean = false
    ): ByteSource {
        // Each call creates a new source. autoWrite is false unless the caller passes true.
        return ByteBufferSource(autoWrite)
    }

    /** Wraps [length] bytes of [content] starting at [offset] without copying them. */
    @JvmStatic
    public fun wrapBytes(content: ByteArray, offset: Int, length: Int): ReadableByteSource =
        ByteBufferSource(ByteBuffer.wrap(content, offset, length))
}
