/*
 * Exposes the 3-D Secure parameters to the page's JavaScript through methods marked
 * @JavascriptInterface. Each getter reads from the parameters given at construction, and the
 * client data is gated by the isAppPage check that the web view supplies.
 */
package com.talrimex.mytelenor.genesys.view.flutter.payment_3DS

import android.util.Log
import android.webkit.JavascriptInterface
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSParameters
import org.json.JSONObject

class Payment3DSJavaScriptInterface(
    private val parameters: Payment3DSParameters,
    private val isAppPage: () -> Boolean
) {
    @JavascriptInterface
    fun getTexts(): String {
        // Serialized with JSONObject so the page receives all texts as one JSON string.
        return JSONObject(parameters.texts).toString()
    }

    @JavascriptInterface
    fun getRedirectUrl(): String {
        return parameters.redirectURL
    }

    @JavascriptInterface
    fun getThreeDSAuthClientData(): String {
        // Only the app's own 3-D Secure page gets the data, not the pages it goes on to.
        return if (isAppPage()) parameters.secureData else ""
    }

    @JavascriptInterface
    fun getTheme(): String {
        return parameters.theme
    }

    @JavascriptInterface
    fun onWindowLoaded() {
        // Only logs; it changes no state.
        Log.d("Payment3DSWebView", "#js onWindowLoaded")
    }

}
