// Stand-in for the chat SDK's URL column conversion (the SDK's core is not served).
package app.core

import java.net.URL

object UrlParser {
    @JvmStatic
    fun parse(value: String?): URL? = value?.let { URL(it) }
}
