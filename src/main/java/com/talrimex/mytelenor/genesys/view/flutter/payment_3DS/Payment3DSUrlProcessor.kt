/*
 * Reads the outcome of a 3-D Secure flow from the URL the web view reaches. A URL counts as
 * finished when it starts with the redirect URL. The close callback then runs first, and the
 * result query parameter is mapped to success, failure or unknown error.
 */
package com.talrimex.mytelenor.genesys.view.flutter.payment_3DS

import android.net.Uri
import android.util.Log
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSResult
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

class Payment3DSUrlProcessor(
    private val redirectUrl: String,
) {
    private val TAG = "Payment3DSUrlProcessor"

    private fun getResultFromURL(url: String): Boolean? {
        val uri = Uri.parse(url)
        val result = uri.getQueryParameter(BundleKey.PAYMENT_3DS_RESULT.value)
        // Strict parse: only the exact strings "true" and "false" give a Boolean, so "True", "1"
        // or a missing parameter all give null, which processUrl reports as UNKNOWN_ERROR.
        return result?.toBooleanStrictOrNull()
    }

    private fun isComplete(url: String?): Boolean {
        return !url.isNullOrEmpty() && url.startsWith(redirectUrl)
    }

    fun processUrl(
        url: String?,
        onResult: (Payment3DSResult) -> Unit,
        onCloseWebView: ((String?) -> Unit)?
    ) {
        Log.d(TAG, "url : $url")
        // Prefix match: for a URL that starts with the redirect URL and carries the result
        // parameter "false", onCloseWebView(null) runs and then onResult(FAILURE). Any other URL
        // is ignored and neither callback runs.
        if (isComplete(url)) {
            url?.let {
                Log.d(TAG, "close-webview PAYMENT_3DS")
                onCloseWebView?.invoke(null)
                val result = getResultFromURL(url = it)
                when (result) {
                    true -> {
                        onResult(Payment3DSResult.SUCCESS)
                    }

                    false -> {
                        onResult(Payment3DSResult.FAILURE)
                    }

                    null -> {
                        onResult(Payment3DSResult.UNKNOWN_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Same prefix test as isComplete; the web view uses it to decide whether to stop a navigation.
     */
    fun shouldOverrideRedirect(url: String?): Boolean {
        return !url.isNullOrEmpty() && url.startsWith(redirectUrl)
    }

}
