/*
 * Resolves, copies and saves files under basePath, running every method on ioDispatcher.
 * resolveFile makes sure the directory exists and builds the path; the other two methods use it to
 * place their output. copyToCache copies a file only when no file of that name exists yet, and it
 * logs and deletes a failed copy instead of throwing. saveResponse streams an HTTP body into a
 * file of the given name.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.logging.Level
import java.util.logging.Logger

class FileFactory(
    private val basePath: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        private val TAG: String = FileFactory::class.java.simpleName
    }

    private val logger: Logger = Logger.getLogger(TAG)

    /**
     * Only the directory is created here; the file itself is not. fileName is joined with "/", so
     * a name containing separators points below basePath.
     */
    suspend fun resolveFile(fileName: String): File = withContext(ioDispatcher) {
        Directories.ensureExists(basePath)
        File("$basePath/$fileName")
    }

    suspend fun copyToCache(source: File): File = withContext(ioDispatcher) {
        resolveFile(source.name).let { destination ->
            if (!destination.exists()) {
                destination.createNewFile()
                val sourceChannel = FileInputStream(source).channel
                val destinationChannel = FileOutputStream(destination).channel
                try {
                    sourceChannel.transferTo(0L, sourceChannel.size(), destinationChannel)
                } catch (ex: Exception) {
                    // Copy failures are logged, not thrown; the incomplete destination is removed so
                    // a later call copies again.
                    logger.log(Level.WARNING, "Failed to save file: ${ex.message}")
                    // The channel is closed before delete so the partial file is not held open
                    // while it is removed.
                    destinationChannel.close()
                    destination.delete()
                } finally {
                    sourceChannel.close()
                    destinationChannel.close()
                }
            }
            source
        }
    }

    suspend fun saveResponse(fileName: String, response: ResponseBody): File = withContext(ioDispatcher) {
        resolveFile(fileName).also { destination ->
            val inputStream = response.byteStream()
            // FileOutputStream truncates any existing file, and use closes it even when a read or
            // write throws.
            FileOutputStream(destination).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var readBytes: Int
                // Copies in 4 KiB pieces until read returns -1 at the end of the body.
                while (inputStream.read(buffer).also { readBytes = it } != -1) {
                    outputStream.write(buffer, 0, readBytes)
                }
                outputStream.flush()
            }
        }
    }
}
