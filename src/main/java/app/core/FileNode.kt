package app.core

import okio.Path

/**
 * Internal representation of a file
 *
 * @property isDirectory is true when this FileNode represents a directory
 * @property canonicalPath is the absolute, normalized path of this FileNode
 */
internal class FileNode(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    private val comment: String = "",
    private val minSize: Long = -1L,
    val size: Long = -1L,
    val maxSize: Long = -1L,
    val depth: Int = -1,
    val offset: Long = -1L,
    @Suppress("PropertyName") private val connectSeconds: Int = -1,
    @Suppress("PropertyName") private val connectNanos: Int = -1,
    private val connectTimeoutMillis: Long? = null,
    private val readTimeoutMillis: Long? = null,
    private val writeTimeoutMillis: Long? = null,
    private val connectTimeoutSeconds: Int? = null,
    private val readTimeoutSeconds: Int? = null,
    private val writeTimeoutSeconds: Int? = null,
) {
    /**
     * withTimeouts builds a new node, so the copy always starts with an empty children list.
     */
    val children = mutableListOf<FileNode>()

    /**
     *  @return a copy of this FileNode with per-object timeouts set
     *  @param connect in seconds
     *  @param read in seconds
     *  @param write in seconds
     */
    fun withTimeouts(
        connect: Int?, read: Int?, write: Int?,
    ): FileNode = FileNode(
        canonicalPath,
        isDirectory,
        comment,
        minSize,
        size,
        maxSize,
        depth,
        offset,
        connectSeconds,
        connectNanos,
        connectTimeoutMillis,
        readTimeoutMillis,
        writeTimeoutMillis,
        connect,
        read,
        write,
    )

    /**
     * @return write timeout in milliseconds or null if timeout isn't set
     */
    val writeTimeout: Long?
        get() = when {
            // A millisecond value set at construction wins over the seconds that withTimeouts
            // sets.
            writeTimeoutMillis != null -> writeTimeoutMillis.toTimeoutMillis()
            // Multiplying by 1000L keeps the result in Long, so 30 seconds gives 30000 without Int
            // overflow.
            writeTimeoutSeconds != null -> writeTimeoutSeconds * 1000L
            else -> null
        }

    /**
     * @return read timeout in milliseconds or null if timeout isn't set
     */
    val readTimeout: Long?
        get() = when {
            readTimeoutMillis != null -> readTimeoutMillis.toTimeoutMillis()
            readTimeoutSeconds != null -> readTimeoutSeconds * 1000L
            else -> null
        }

    /**
     * @return connect timeout in milliseconds or null if timeout isn't set
     */
    val connectTimeout: Long?
        get() = when {
            // The explicit millisecond value wins over the seconds value, and either one wins over
            // the seconds and nanos pair.
            connectTimeoutMillis != null -> connectTimeoutMillis.toTimeoutMillis()
            connectTimeoutSeconds != null -> connectTimeoutSeconds * 1000L
            else -> when {
                // A connectNanos of -1 means the pair is unset. The pair is used only when neither
                // connect timeout field is set.
                connectNanos != -1 -> timeoutMillisOf(connectSeconds, connectNanos)
                else -> null
            }
        }
}
