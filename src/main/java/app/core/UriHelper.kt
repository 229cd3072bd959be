package app.core

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL

/**
 * Parses url strings, giving null for text that is no url.
 */
object UriHelper {

    fun parseUri(url: String): Uri? = if (url.isBlank()) null else Uri.parse(url)

    fun parseUrl(url: String): URL? = try {
        URL(url)
    } catch (e: MalformedURLException) {
        null
    }
}
