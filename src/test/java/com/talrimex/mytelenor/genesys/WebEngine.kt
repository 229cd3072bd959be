package com.talrimex.mytelenor.genesys

import android.webkit.CookieManager
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.WeakHashMap
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.robolectric.Shadows.shadowOf

/**
 * What a device's browser engine does for the app's web views, which Robolectric's WebView doesn't: it loads the page
 * at the address the app gave (only from this machine), keeps the page's cookies in the platform CookieManager,
 * sends its forms with the fields a user typed, follows redirects, and hands each address to the app's own
 * WebViewClient (onPageStarted, shouldOverrideUrlLoading for each redirect or link, onPageFinished) as the engine does.
 */
object WebEngine {

    private val pages = WeakHashMap<WebView, Document>()
    private val requested = WeakHashMap<WebView, String>()

    /** Loads what the app last asked the web view to load, if it has not been loaded yet. */
    fun load(webView: WebView) {
        val url = shadowOf(webView).lastLoadedUrl ?: return
        if (requested[webView] == url || url.startsWith("javascript:")) return
        requested[webView] = url
        navigate(webView, url, null)
    }

    /** The texts the page shows: headings, paragraphs, labels, buttons, links and the typed values. */
    fun texts(webView: WebView): List<String> {
        val page = pages[webView] ?: return emptyList()
        return page.select("h1, h2, p, label, button, a, input[type=submit], input:not([type=hidden]):not([type=password]):not([type=submit])")
            .map { if (it.tagName() == "input") it.attr("value") else it.text() }
    }

    /** Types into the field with the label, placeholder or name; false when the page has none. */
    fun type(webView: WebView, label: String, value: String): Boolean {
        val page = pages[webView] ?: return false
        val field = page.select("label").firstOrNull { it.text() == label }?.let { page.getElementById(it.attr("for")) }
            ?: page.select("input, textarea").firstOrNull { label == it.attr("placeholder") || label == it.attr("name") }
            ?: return false
        field.attr("value", value)
        return true
    }

    /** Taps the button (sends its form) or the link with the text; false when the page has none. */
    fun tap(webView: WebView, text: String): Boolean {
        val page = pages[webView] ?: return false
        val button = page.select("button, input[type=submit]").firstOrNull { (it.text().ifEmpty { it.attr("value") }) == text }
        if (button != null) {
            val form = button.closest("form") ?: return false
            val fields = form.select("input[name], textarea[name]").filter { it.attr("type") != "submit" }
                .joinToString("&") { "${encode(it.attr("name"))}=${encode(it.attr("value"))}" }
            val action = form.absUrl("action").ifEmpty { page.location() }
            if (form.attr("method").equals("post", ignoreCase = true)) navigate(webView, action, fields)
            else follow(webView, if (fields.isEmpty()) action else "$action?$fields")
            return true
        }
        val link = page.select("a[href]").firstOrNull { it.text() == text } ?: return false
        follow(webView, link.absUrl("href"))
        return true
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    /** A navigation the page starts (a link, a redirect): the app's client may take it instead of the engine. */
    @Suppress("DEPRECATION")
    private fun follow(webView: WebView, url: String) {
        if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)) navigate(webView, url, null)
    }

    @Suppress("DEPRECATION")
    private fun navigate(webView: WebView, url: String, form: String?) {
        val client = shadowOf(webView).webViewClient
        val address = URL(url)
        if (address.protocol !in setOf("http", "https") || address.host !in setOf("localhost", "127.0.0.1")) {
            println("=== web view: $url is not on this machine, not loaded")
            return
        }
        client.onPageStarted(webView, url, null)
        val connection = address.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        CookieManager.getInstance().getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val code = connection.responseCode
        connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten()
            .forEach { CookieManager.getInstance().setCookie(url, it) }
        if (code in 300..399) {
            val location = URL(address, connection.getHeaderField("Location")).toString()
            connection.disconnect()
            return follow(webView, location)
        }
        val html = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.reader().readText() }.orEmpty()
        pages[webView] = Jsoup.parse(html, url)
        client.onPageFinished(webView, url)
    }
}
