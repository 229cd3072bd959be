package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Where the document shown by [composePdfView] comes from.
 */
sealed interface ViewSource {

    /** The local file behind this source, or null when it has none. */
    suspend fun resolve(context: Context): File?

    /** A document the app already holds, addressed by its uri. */
    class FileSource(private val uri: Uri) : ViewSource {

        fun path(): Uri = uri

        override suspend fun resolve(context: Context): File? =
            if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let(::File) else null
    }
}
