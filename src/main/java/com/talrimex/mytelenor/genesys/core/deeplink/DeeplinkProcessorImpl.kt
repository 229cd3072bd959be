/*
 * Parses a raw deeplink string into a java.net.URI and a map of decoded query parameters, which
 * callers read back through the getters. prepare rewrites a trailing "key=value" path segment into
 * a query and form-encodes the whole query so URI will accept it. It then splits and decodes the
 * pairs and rejects links that lack a scheme or authority. Every getter shares the URI and map
 * that the last parsing call left behind, and syntax errors surface as InvalidUriException.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder

class DeeplinkProcessorImpl : DeeplinkProcessor {

    /**
     * Null until prepare parses a link; while it is null, the getters fall back to EMPTY.
     */
    private var deeplinkURI: URI? = null
    /**
     * Holds the decoded query parameters of the last prepared link and is cleared on each parse.
     */
    private val queryPairs: MutableMap<String, String> = hashMapOf()

    @Throws(UriException.InvalidUriException::class, UnsupportedEncodingException::class)
    override fun prepare(deeplink: String) {
        println("Process deeplink -> $deeplink")

        try {
            var link = deeplink

            val lastDirectory: String? = deeplink.split("/").lastOrNull()

            if (lastDirectory != null && lastDirectory.contains("=") && !lastDirectory.contains("?")) {
                link = deeplink.removeSuffix("/$lastDirectory") + "?" + lastDirectory
            }
            // limit = 2 splits at the first "?" only, so any later "?" characters stay in the
            // query.
            val params = link.split("?", limit = 2)
            // The whole query is form-encoded so URI accepts characters it would otherwise reject;
            // "a=b&c=d" becomes "a%3Db%26c%3Dd".
            if (params.size == 2) link = params[0] + "?" + URLEncoder.encode(params[1], "UTF-8")
            deeplinkURI = URI(link)

            // URI.query returns the decoded form, so the "&" and "=" hidden by the encoding are
            // back for splitting.
            setupQueryParams(deeplinkURI?.query)
            // Requires a non-empty scheme and authority; "app:page" has no authority and is
            // rejected.
            checkValidity(link, deeplinkURI)
            showLogs()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            throw UriException.InvalidUriException(
                deeplink,
                "Given deeplink -> \"$deeplink\" invalid or can not be processed! ${e.reason}"
            )
        }
    }

    override fun getPath(): String {
        val path = deeplinkURI?.path
        if (path.isNullOrEmpty() || path == "/") return EMPTY
        return deeplinkURI?.path ?: EMPTY
    }

    override fun getAuthority(): String {
        return deeplinkURI?.authority ?: EMPTY
    }

    override fun <T> getQueryParam(key: String): T? {
        // Stored values are Strings, and the cast to T is unchecked.
        return if (queryPairs.containsKey(key)) queryPairs[key] as T else null
    }

    override fun getQueryParams(): HashMap<String, String> {
        // Returns the live map rather than a copy, so a later prepare clears what callers hold.
        return queryPairs as HashMap<String, String>
    }

    override fun getRawLink(): String {
        return deeplinkURI.toString()
    }

    @Throws(UriException.InvalidUriException::class)
    private fun checkValidity(deeplink: String, deeplinkURI: URI?) {
        if (deeplinkURI?.scheme.isPartInvalid() || deeplinkURI?.authority.isPartInvalid())
            throw UriException.InvalidUriException(
                deeplink,
                "Given deeplink -> \"$deeplink\" invalid so it can not be processed!"
            )
    }

    private fun String?.isPartInvalid() = this.isNullOrEmpty()

    private fun setupQueryParams(query: String?) {
        when (query) {
            null -> {
                queryPairs.clear()
            }
            else -> {
                queryPairs.clear()
                for (param in query.split("&").filter { it.isNotEmpty() }) {
                    try {
                        // A parameter without "=" (a flag, e.g. the parking widget's "stop") is kept
                        // with an empty value; an empty one (a link ending in "?") is left out. With
                        // duplicate keys, the last one wins. "+" is decoded to a space.
                        val key = URLDecoder.decode(param.substringBefore("="), "UTF-8")
                        val value = URLDecoder.decode(param.substringAfter("=", ""), "UTF-8")
                        queryPairs[key] = value
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showLogs() {
        val host = getAuthority()
        val path = getPath()
        // After checkValidity has required an authority, schemeSpecificPart begins with "//", so
        // drop(1) and substring(1) leave "/host/...".
        val drop = deeplinkURI?.schemeSpecificPart?.drop(1)


        println("Link: ${deeplinkURI?.rawSchemeSpecificPart}, uri: ${deeplinkURI?.schemeSpecificPart}")
                                                    println("Scheme: ${deeplinkURI?.scheme}")
                                                    println("Host: $host")
                                                    println("Path $path")
                                                    println("Path drop: $drop")
                                                    println("Path schemeSpecificPart:  ${deeplinkURI?.schemeSpecificPart?.substring(1)}")
        with(Timber) {
            d("Host: $host")
            d("Path : $path")
            d("Path drop: $drop")
            d("Path schemeSpecificPart:  ${deeplinkURI?.schemeSpecificPart?.substring(1)}")
        }
    }

    companion object {
        private const val EMPTY = ""
    }
}
