package com.talrimex.mytelenor.genesys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.WeakHashMap
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf

/**
 * What a device's browser engine does for the app's web views, which Robolectric's WebView doesn't: it loads the page
 * at the address the app gave (only from this machine), keeps the page's cookies in the platform CookieManager,
 * sends its forms with the fields a user typed, follows redirects, runs the pages' scripts (Rhino, with the app's
 * JavaScript interfaces; a `javascript:` address the app loads runs on the page shown), loads the app's own pages
 * from its assets, and hands each address to the app's own WebViewClient (onPageStarted, shouldOverrideUrlLoading
 * for each redirect or link, onPageFinished) as the engine does.
 */
object WebEngine {

    private val pages = WeakHashMap<WebView, Document>()
    private val requested = WeakHashMap<WebView, String>()
    private val backs = WeakHashMap<WebView, Int>()
    /** The scripts' scope of the page each view shows (what its scripts defined). */
    private val scopes = WeakHashMap<WebView, Scriptable>()

    /**
     * Loads what the app last asked the web view to load, if it has not been loaded yet (an entry of the view's
     * history); after the app's goBack, the history's page before.
     */
    fun load(webView: WebView) {
        val back = shadowOf(webView).goBackInvocations
        if (back != (backs.put(webView, back) ?: 0)) return navigate(webView, webView.url, null)
        val url = shadowOf(webView).lastLoadedUrl ?: return
        if (requested[webView] == url) return
        requested[webView] = url
        if (url.startsWith("javascript:")) {
            // (an error of its code stops it alone, as the engine reports it on the page's console)
            scopes[webView]?.let { scope ->
                script { js -> runCatching { js.evaluateString(scope, Uri.decode(url.substringAfter(':')), url, 1, null) }.onFailure { println("=== web view: $it") } }
            }
            return
        }
        shadowOf(webView).pushEntryToHistory(url)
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
            submit(webView, button.closest("form") ?: return false)
            return true
        }
        val link = page.select("a[href]").firstOrNull { it.text() == text } ?: return false
        follow(webView, link.absUrl("href"))
        return true
    }

    /**
     * An address the app hands to the device's browser (ACTION_VIEW of an http(s) page of this machine): the intent
     * that opens it in [Browser]; null for any other intent.
     */
    fun browse(context: Context, intent: Intent): Intent? {
        val uri = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW && intent.component == null } ?: return null
        if (uri.scheme !in setOf("http", "https") || uri.host !in setOf("localhost", "127.0.0.1")) return null
        return Intent(context, Browser::class.java).setData(uri)
    }

    /**
     * The device's browser, which Robolectric lacks: shows the page in a web view that this engine loads, and hands
     * an address of no web scheme (an app's return address such as selfcareapp://mybills) to the app that takes it.
     */
    class Browser : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val page = WebView(this)
            page.webViewClient = object : WebViewClient() {
                @Deprecated("as the engine calls it")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("http:") || url.startsWith("https:")) return false
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    finish()
                    return true
                }
            }
            setContentView(page)
            page.loadUrl(intent.dataString!!)
        }
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    /** Sends the form with its fields' values. */
    private fun submit(webView: WebView, form: Element) {
        val fields = form.select("input[name], textarea[name]").filter { it.attr("type") != "submit" }
            .joinToString("&") { "${encode(it.attr("name"))}=${encode(it.attr("value"))}" }
        val action = form.absUrl("action").ifEmpty { form.ownerDocument()!!.location() }
        if (form.attr("method").equals("post", ignoreCase = true)) navigate(webView, action, fields)
        else follow(webView, if (fields.isEmpty()) action else "$action?$fields")
    }

    /**
     * Runs the page's scripts as the engine does, with what they reach: the app's JavaScript interfaces (by the names
     * the app gave them) and the page's elements by id (a field's value, a form's action, its submit()).
     */
    private fun run(webView: WebView, page: Document) {
        scopes.remove(webView)
        val scripts = page.select("script").map { it.data() }.filter { it.isNotBlank() }
        if (scripts.isEmpty()) return
        script { js ->
            val scope = js.initStandardObjects()
            scripts.flatMap { Regex("[A-Za-z_$][\\w$]*").findAll(it).map { name -> name.value } }.toSet().forEach { name ->
                shadowOf(webView).getJavascriptInterface(name)?.let { ScriptableObject.putProperty(scope, name, org.mozilla.javascript.Context.javaToJS(it, scope)) }
            }
            ScriptableObject.putProperty(scope, "document", org.mozilla.javascript.Context.javaToJS(DocumentScript(webView, page), scope))
            scopes[webView] = scope
            scripts.forEach { js.evaluateString(scope, it, page.location(), 1, null) }
        }
    }

    /** Runs [block] in the script engine (Rhino). */
    private fun script(block: (org.mozilla.javascript.Context) -> Unit) {
        val js = org.mozilla.javascript.Context.enter()
        try {
            js.wrapFactory.isJavaPrimitiveWrap = false
            block(js)
        } finally {
            org.mozilla.javascript.Context.exit()
        }
    }

    /** The page's document as its scripts see it. */
    class DocumentScript(private val webView: WebView, private val page: Document) {
        fun getElementById(id: String): ElementScript? = page.getElementById(id)?.let { ElementScript(webView, it) }
    }

    /** An element of the page as its scripts see it. */
    class ElementScript(private val webView: WebView, private val element: Element) {
        fun getValue(): String = element.attr("value")
        fun setValue(value: String) { element.attr("value", value) }
        fun getAction(): String = element.absUrl("action")
        fun setAction(action: String) { element.attr("action", action) }
        fun submit() = WebEngine.submit(webView, element)
    }

    /**
     * A navigation the page starts (a link, a redirect): the app's client may take it instead of the engine (asked with
     * the request, which a client's default hands on as the address alone).
     */
    private fun follow(webView: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)) navigate(webView, url, null)
    }

    @Suppress("DEPRECATION")
    private fun navigate(webView: WebView, url: String, form: String?) {
        val client = shadowOf(webView).webViewClient
        if (url.startsWith("about:")) {
            pages[webView] = Jsoup.parse("", url)
            return client.onPageFinished(webView, url)
        }
        val address = URL(url)
        if (!url.startsWith(ASSETS) && (address.protocol !in setOf("http", "https") || address.host !in setOf("localhost", "127.0.0.1"))) {
            println("=== web view: $url is not on this machine, not loaded")
            return
        }
        client.onPageStarted(webView, url, null)
        if (address.protocol == "file") {
            pages[webView] = Jsoup.parse(webView.context.assets.open(url.removePrefix(ASSETS)).use { it.reader().readText() }, url)
            client.onPageFinished(webView, url)
            return run(webView, pages[webView]!!)
        }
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
            val location = URI(url).resolve(connection.getHeaderField("Location")).toString()
            connection.disconnect()
            return follow(webView, location)
        }
        val html = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.reader().readText() }.orEmpty()
        pages[webView] = Jsoup.parse(html, url)
        client.onPageFinished(webView, url)
        run(webView, pages[webView]!!)
    }

    /** The app's own pages (its assets), which the engine loads from the app. */
    private const val ASSETS = "file:///android_asset/"
}
