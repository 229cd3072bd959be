/*
 * Decides whether a deep link targets a service detail page: the link must be a
 * ServiceTypeDeeplink and its URI must yield a value under "soc" or else "offer_id". Failed
 * lookups are logged and count as absent.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.extension.getQueryParameter
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import java.net.URI

internal object SOCLinkProcessor {

    const val TYPE_SOC_KEY = "soc"
    const val TYPE_OFFER_ID_KEY = "offer_id"

    /**
     * Returns the same fixed deeplink on every call.
     */
    fun getSOCDeeplink(): AppDeeplink = NativeAppDeeplink.SERVICES_DETAIL

    /**
     * Short-circuits, so the URI's query is only read once the deeplink is known to be a
     * ServiceTypeDeeplink.
     */
    fun isSOCDetailDeeplink(deeplink: AppDeeplink?, uri: URI): Boolean =
        deeplink is ServiceTypeDeeplink && getOfferPairData(uri) != null

    // Looks up the "soc" query first and falls back to "offer_id"; null when neither is present.
    private fun getOfferPairData(uri: URI): DeeplinkQuery? = try {
        getValue(uri, TYPE_SOC_KEY)
    } catch (e: UriException) {
        Timber.e(e)
        try {
            getValue(uri, TYPE_OFFER_ID_KEY)
        } catch (e: UriException) {
            Timber.e(e)
            null
        }
    }

    @Throws(UriException.EmptyQueryException::class, UriException.QueryNotFoundException::class)
    private fun getValue(uri: URI, key: String): DeeplinkQuery =
        DeeplinkQuery(mapOf(key to uri.getQueryParameter(key)))
}
