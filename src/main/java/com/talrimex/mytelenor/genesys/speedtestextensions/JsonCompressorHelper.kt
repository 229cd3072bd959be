/*
 * Encodes a JSON string as UTF-8, deflates it in zlib format, and returns the compressed bytes as
 * single-line Base64 text.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater

object JsonCompressorHelper {
    private fun compress(data: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(data)
        deflater.finish()

        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // Each deflate call fills at most the 1024-byte buffer, so it loops; after finish(),
        // finished() turns true once all output is drained.
        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            outputStream.write(buffer, 0, count)
        }
        outputStream.close()
        deflater.end()
        return outputStream.toByteArray()
    }

    fun compressJsonToBase64(jsonString: String): String {
        val initialBytes: ByteArray = jsonString.toByteArray(Charsets.UTF_8)
        val compressedData = compress(initialBytes)
        return Base64.encodeToString(compressedData, Base64.NO_WRAP)
    }
}
