package app.core

import android.net.Uri
import java.net.URL
import java.util.regex.Pattern

object UrlTemplate {
    /**
     * Fill a [URL] with a set of [pathParameters] and [queryParameters]
     * @return the filled [URL], or null when the URL could not parsed
     */
    fun fillTemplate(
        url: URL?,
        pathParameters: Map<String, String>,
        queryParameters: Map<String, String>
    ): URL? {
        if (url != null) {
            var path = url.path
            // Only the path is templated; a {{key}} with no matching entry stays in the path.
            pathParameters.forEach { (key, value) ->
                path = path.replace("{{$key}}", value)
            }
            val url = UriHelper.parseUri(url.toString())?.buildUpon()
            url?.encodedPath(path)
            // Query parameters are appended, so ones already in the URL are kept and repeated keys
            // appear twice.
            queryParameters.forEach { (key, value) ->
                url?.appendQueryParameter(key, value)
            }
            return UriHelper.parseUrl(
                url?.build().toString()
            )
        } else {
            return null
        }
    }

    /**
     * Extract template keys from an [url], e.g. `{{example}}`, `{{xyz}}`
     * @return a map of extracted keys, without any filled values
     */
    fun extractTemplateKeys(url: String): Map<String, String> {
        val queryParameters = mutableMapOf<String, String>()
        // The non-greedy group splits {{a}}{{b}} into two keys.
        val pattern = Pattern.compile("""\{\{(.*?)\}\}""")
        val matcher = pattern.matcher(url)
        while (matcher.find()) {
            matcher.group(1)?.let {
                // Duplicate keys collapse to one entry, kept in first-seen order.
                queryParameters[it] = ""
            }
        }
        return queryParameters
    }
}
