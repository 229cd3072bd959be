/*
 * Turns a string list into Base64 text through Java object serialization, and back again. Decoding
 * keeps only String elements and silently drops any others.
 */
package app.core

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class ListSerializer : ListCodec {

    override fun encode(list: List<String>): String {
        val byteStream = ByteArrayOutputStream()
        val objectStream = ObjectOutputStream(byteStream)
        objectStream.writeObject(list)
        objectStream.flush()

        // Flag 0 is Base64.DEFAULT, which breaks long output into lines; decode uses the same
        // flag.
        return Base64.encodeToString(byteStream.toByteArray(), 0)
    }

    override fun decode(listString: String): List<String> {
        val bytes = Base64.decode(listString, 0)
        val objectStream = SafeObjectInputStream(ByteArrayInputStream(bytes))
        // The cast throws if the stored object is not a List.
        return (objectStream.readObject() as List<*>).filterIsInstance<String>()
    }
}
