package app.core

import java.io.File

/**
 * Directory helpers for the file stores.
 */
object Directories {

    /** Creates the directory at [path], with its parents, when it is not there yet. */
    fun ensureExists(path: String) {
        val dir = File(path)
        if (!dir.isDirectory) {
            dir.mkdirs()
        }
    }
}
