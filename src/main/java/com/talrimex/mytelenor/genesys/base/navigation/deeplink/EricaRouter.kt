/*
 * Turns a redirect URI into a Navigator URL redirect. It reads redirect_level, link_opener and
 * redirect_url, defaulting the first two to CA and WEB_VIEW. A redirect happens only when the URL
 * is present, after upgrading http to https and percent-encoding "|" and the double quote.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import android.net.Uri
import android.util.Log
import com.talrimex.mytelenor.genesys.base.navigation.Navigator
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

class EricaRouter(val navigator: Navigator) {

    companion object {
        private const val VERTICAL_LINE = "|"
        private const val DOUBLE_QUOTE = "\""
        private const val VERTICAL_LINE_ENCODED = "%7C"
        private const val DOUBLE_QUOTE_ENCODED = "%22"
    }

    /**
     * Encodes only these two characters. For example, a|"b becomes a%7C%22b, and every other
     * character is left as is.
     */
    private fun getEscapedUrl(url: String): String {
        return url
            .replace(VERTICAL_LINE, VERTICAL_LINE_ENCODED)
            .replace(DOUBLE_QUOTE, DOUBLE_QUOTE_ENCODED)
    }

    private fun handleRedirectJourney(redirectLevel: String, linkOpener: String, redirectUrl: String) {
        // An unrecognised opener value gives null, and the redirect is dropped without notice.
        val openerType: LinkOpener? = LinkOpener.of(linkOpener)
        if (null != openerType) {
            navigator.handleUrlRedirect(
                url = redirectUrl,
                linkOpener = openerType,
                redirectLevel = RedirectLevel.of(redirectLevel)
            )
        }
    }

    fun navigate(uri: Uri): Boolean{
        // Can be empty only if the parameter is present but blank, which makes navigate return
        // false.
        val redirectLevel: String = uri.getQueryParameter("redirect_level") ?: RedirectLevel.CA.levelName
        val linkOpener: String = uri.getQueryParameter("link_opener") ?: LinkOpener.WEB_VIEW.value
        var redirectUrl: String? = uri.getQueryParameter("redirect_url")
        Log.d("queryParameter", redirectLevel)
        Log.d("queryParameter1", linkOpener)
        Log.d("queryParameter2", redirectUrl.toString())
        if (redirectLevel.isNotEmpty() && !redirectUrl.isNullOrEmpty()) {
            if (redirectUrl!!.startsWith("http://") && !redirectUrl.startsWith("https://")){
                redirectUrl = redirectUrl.replace("http://","https://")
            }
            redirectUrl = getEscapedUrl(redirectUrl)
            handleRedirectJourney(redirectLevel, linkOpener, redirectUrl)
            // Returns true even when handleRedirectJourney drops an unknown opener.
            return true
        }
        return false
    }
}
