// Stand-in for AppGallery Connect's options builder (AGConnect is not served): reads the app's service configuration
// from assets/agconnect-services.json, values addressed by slash-separated paths such as "client/app_id".
package com.huawei.agconnect

import android.content.Context
import org.json.JSONObject

class AGConnectOptionsBuilder {

    fun build(context: Context): AGConnectOptions {
        val json = try {
            context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: java.io.IOException) {
            JSONObject()
        }
        return AGConnectOptions(json)
    }
}

class AGConnectOptions internal constructor(private val json: JSONObject) {

    fun getString(path: String): String? {
        var node: JSONObject = json
        val keys = path.split('/')
        for (key in keys.dropLast(1)) {
            node = node.optJSONObject(key) ?: return null
        }
        return node.optString(keys.last()).takeIf { it.isNotEmpty() }
    }
}
