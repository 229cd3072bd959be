// Stand-in for AGConnect Remote Configuration (AGConnect is not served). It keeps the defaults read
// from the app's defaults XML (<entry><key/><value/></entry>) and the values applied after a fetch.
// A fetch reads the config service's address from the system property backend.remoteConfigUrl (set by the
// local back-end stand-in, stubs/backend/BackendServer); without one it succeeds with the values already applied.
package com.huawei.agconnect.remoteconfig

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.google.gson.JsonParser
import java.net.URL
import org.xmlpull.v1.XmlPullParser

class AGConnectConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val applied = mutableMapOf<String, String>()
    var developerMode = false
        private set

    fun clearAll() {
        defaults.clear()
        applied.clear()
    }

    fun applyDefault(resId: Int) {
        val context = applicationContext() ?: return
        val parser = context.resources.getXml(resId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
        parser.close()
    }

    fun applyDefault(values: Map<String, Any?>) {
        values.forEach { (key, value) -> if (value != null) defaults[key] = value.toString() }
    }

    fun setDeveloperMode(enabled: Boolean) {
        developerMode = enabled
    }

    fun fetch(): Task<ConfigValues> {
        val url = System.getProperty(CONFIG_URL_PROPERTY) ?: return Task.success(ConfigValues(applied.toMap()))
        return try {
            val body = URL(url).openStream().use { it.reader().readText() }
            val values = JsonParser.parseString(body).asJsonObject.entrySet().associate { (key, value) -> key to value.asString }
            Task.success(ConfigValues(values))
        } catch (e: Exception) {
            Task.failure(e)
        }
    }

    fun apply(values: ConfigValues?) {
        values?.let { applied.putAll(it.values) }
    }

    fun getValueAsString(key: String): String = applied[key] ?: defaults[key] ?: ""

    fun getValueAsBoolean(key: String): Boolean = getValueAsString(key).toBoolean()

    companion object {
        private const val CONFIG_URL_PROPERTY = "backend.remoteConfigUrl"
        private val shared by lazy { AGConnectConfig() }

        @JvmStatic
        fun getInstance(): AGConnectConfig = shared

        /** The SDK finds the application on its own; so does this stand-in, through the platform. */
        private fun applicationContext(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
    }
}
