/*
 * Recognises links to one fixed https host and path, takes the real target from their uri query
 * parameter, and hands that target to another app with a view intent. intercept is the only entry
 * point: it parses the string, checks it with isYettelExternalUri, extracts the target with
 * getExternalUri and opens it through openExternalUriIfPossible using the injected application
 * context.
 */
package com.talrimex.mytelenor.genesys.core.webview

import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Helps decode and open url in external apps.
 */
class YettelExternalUriInterceptor @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val QUERY_PARAM_URI = "uri"

        private const val HOST_YETTEL = "app.carrier.example"
        private const val PATH_EXTERNAL_URI = "/open-external-uri"
        private const val SCHEME_HTTPS = "https"
    }

    private fun getExternalUri(uri: Uri): Uri? {
        // A matching link with no uri parameter yields null, so intercept logs it and reports it
        // as unhandled.
        val externalUriParameter = uri.getQueryParameter(QUERY_PARAM_URI) ?: return null
        val decodedUriString = URLDecoder.decode(externalUriParameter, "UTF-8")
        return Uri.parse(decodedUriString)
    }

    private fun isYettelExternalUri(uri: Uri): Boolean {
        // All three parts must match exactly, so a path with a trailing slash or an http scheme is
        // rejected.
        return uri.scheme == SCHEME_HTTPS &&
                uri.host == HOST_YETTEL &&
                uri.path == PATH_EXTERNAL_URI
    }

    private fun openExternalUriIfPossible(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Timber.w("Could not resolve activity for uri: $uri")

            // Fallback
            try {
                // Tries to start the activity anyway; a missing handler is only logged and never
                // thrown to the caller.
                context.startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                Timber.e(error, "No app can handle URI: $uri")
            }
        }
    }

    private fun parseUri(url: String): Uri? {
        return if (url.isNullOrBlank()) null else Uri.parse(url)
    }

    fun intercept(url: String): Boolean {
        val uri = parseUri(url) ?: return false

        var handled = false
        if (isYettelExternalUri(uri)) {
            val externalUri = getExternalUri(uri)

            if (externalUri == null) {
                Timber.w("Could not extract external uri. Current uri: $uri")
            } else {
                openExternalUriIfPossible(externalUri)
                // True means a target was handed off, even if no app could open it.
                handled = true
            }
        }

        return handled
    }
}
