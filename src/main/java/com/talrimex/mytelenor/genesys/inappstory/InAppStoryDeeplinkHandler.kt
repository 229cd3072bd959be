/*
 * Turns InAppStory deep links into prize-coupon claims by reading a prize id and a milestone from
 * the link and passing them to CouponsRepository.collectPrizeCoupon. handle parses a URL string
 * and picks the source of the id by host, using getQueryParams for the query part.
 * handleWithMilestoneQuery does the same claim from a query map the caller has already parsed.
 * Query values that cannot be decoded are reported to ExceptionManager along with the link, and
 * they count as missing.
 */
package com.talrimex.mytelenor.genesys.inappstory

import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository
import java.net.URI
import java.net.URLDecoder

class InAppStoryDeeplinkHandler @Inject constructor(
    private val couponsRepository: CouponsRepository,
    private val exceptionManager: ExceptionManager
) {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_MILESTONE = "milestone"
        private const val HOST_KUPON = "kupon"
        private const val HOST_COUPONS = "coupons"

        // For ExceptionManager custom attribs only
        private const val CUSTOM_KEY_DEEPLINK_URL = "inappstory_deeplink_url"
        private const val CUSTOM_KEY_DEEPLINK_URI = "inappstory_deeplink_uri"
    }

    /**
     * Returns an empty map when the URI has no query. A pair is kept only if splitting on "="
     * gives exactly two parts, so "flag" and "a=b=c" are dropped. When a key repeats, toMap keeps
     * the last value.
     */
    private fun getQueryParams(uri: URI, url: String): Map<String, String> {
        val query = uri.query
        val decoded = query?.split("&")?.mapNotNull { param ->
            param.split("=")
                .takeIf { it.size == 2 }
                ?.let { it[0] to it[1] }
                ?.let { (k, v) ->
                    try {
                        // An IllegalArgumentException here drops only this pair; the other pairs
                        // are still returned.
                        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        exceptionManager.recordException(
                            mapOf(
                                CUSTOM_KEY_DEEPLINK_URL to url,
                                CUSTOM_KEY_DEEPLINK_URI to uri.toString(),
                            ),
                            e
                        )
                        Timber.e(e)
                        null
                    }
                }
        }
        val result: Map<String, String>? = decoded?.toMap()
        return result ?: mapOf()
    }

    // "kupon" links carry the prize id in the path, "coupons" links carry it in the query
    fun handle(url: String): Boolean {
        // The URI constructor throws URISyntaxException on a malformed url, and that exception
        // reaches the caller.
        val uri = URI(url)
        val host = uri.host
        val path = uri.path.orEmpty()
        val prizeId = path.trimStart('/')
        val queryMap = getQueryParams(uri, url)
        return when (host) {
            HOST_KUPON -> {
                val milestone = queryMap.get(KEY_MILESTONE)
                if (milestone == null) {
                    exceptionManager.log("Can not handle InAppStory deeplink, milestone:$milestone, url: $url")
                    false
                } else {
                    // With the example above, this calls collectPrizeCoupon("m1", 42). The path
                    // must parse as an Int.
                    couponsRepository.collectPrizeCoupon(milestone, prizeId.toInt())
                    true
                }
            }

            HOST_COUPONS -> {
                val id = queryMap.get(KEY_ID)
                val milestone = queryMap.get(KEY_MILESTONE)
                if (id != null && milestone != null) {
                    couponsRepository.collectPrizeCoupon(milestone, id.toInt())
                    true
                } else {
                    exceptionManager.log("Can not handle InAppStory deeplink, id:$id, milestone:$milestone, url: $url")
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Unlike handle, this treats empty strings as missing, and it does not log a rejection. The id
     * must parse as an Int.
     */
    fun handleWithMilestoneQuery(queryMap: Map<String, String>): Boolean {
        val milestone = queryMap.get(KEY_MILESTONE).takeIf { it.isNullOrEmpty().not() }
        val id = queryMap.get(KEY_ID).takeIf { it.isNullOrEmpty().not() }
        if (milestone != null && id != null) {
            couponsRepository.collectPrizeCoupon(milestone, id.toInt())
            return true
        }
        return false
    }
}
