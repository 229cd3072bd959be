// Stand-in for AGConnect Remote Configuration (AGConnect is not served). It keeps the defaults read
// from the app's defaults XML (<entry><key/><value/></entry>) and the values applied after a fetch;
// there is no config server, so a fetch succeeds with the values already applied.
package com.huawei.agconnect.remoteconfig

import android.content.Context
import com.huawei.hmf.tasks.Task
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

    fun fetch(): Task<ConfigValues> = Task.success(ConfigValues(applied.toMap()))

    fun apply(values: ConfigValues?) {
        values?.let { applied.putAll(it.values) }
    }

    fun getValueAsString(key: String): String = applied[key] ?: defaults[key] ?: ""

    fun getValueAsBoolean(key: String): Boolean = getValueAsString(key).toBoolean()

    companion object {
        private val shared by lazy { AGConnectConfig() }

        @JvmStatic
        fun getInstance(): AGConnectConfig = shared

        /** The SDK finds the application on its own; so does this stand-in, through the platform. */
        private fun applicationContext(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
    }
}
