/*
 * Decodes Base64 text into a file in the app's cache directory and looks such cached files up by
 * name and extension. saveDataToFile writes the file on an IO-dispatcher coroutine. If the write
 * succeeds, it calls completion on the main dispatcher with the file and a null Uri. Both paths
 * build the name as "<filename>.<lowercased extension>", so a file written by one is found by the
 * other.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FileManager {
    const val FILE_EXTENSION_PDF = "pdf"

    private fun createFile(
        context: Context,
        filename: String,
        fileExtension: String,
        data: String
    ): File {
        // This must lowercase exactly as getCachedFile does: "report" with "PDF" becomes
        // "report.pdf" in both.
        val lowercaseExtension = fileExtension.lowercase(Locale.getDefault())
        val fileName = "$filename.$lowercaseExtension"
        val file = File(context.cacheDir, fileName)
        // An existing file of that name is deleted and written again; otherwise missing parent
        // directories are created first.
        if (file.exists()) {
            file.delete()
        } else {
            file.parentFile?.mkdirs()
        }
        FileOutputStream(file).use { stream ->
            stream.write(Base64.decode(data, Base64.NO_WRAP))
        }
        return file
    }

    fun getCachedFile(
        context: Context,
        filename: String,
        fileExtension: String
    ): File? {
        val lowercaseExtension = fileExtension.lowercase(Locale.getDefault())
        val fileName = "$filename.$lowercaseExtension"
        val file = File(context.cacheDir, fileName)
        return if (file.exists()) file else null
    }

    fun saveDataToFile(
        context: Context,
        filename: String,
        extension: String,
        data: String,
        completion: (File, Uri?) -> Unit
    ) {
        // A new scope is made on each call and not kept, so nothing outside can cancel the write.
        val job = CoroutineScope(Dispatchers.IO)
        job.launch {
            val file = try {
                createFile(context, filename, extension, data)
            } catch (e: IOException) {
                // On either failure the coroutine just ends and completion is never called.
                return@launch
            } catch (e: IllegalArgumentException) {
                return@launch
            }
            // Deliver the result on the main thread as a child of this coroutine
            launch(Dispatchers.Main) {
                completion(file, null)
            }
        }
    }
}
