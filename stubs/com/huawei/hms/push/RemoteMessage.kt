// Stand-in for Huawei Push Kit's message type (HMS is not served): the data payload, as the JSON
// text and as a map, and the optional notification part.
package com.huawei.hms.push

import org.json.JSONObject

class RemoteMessage(
    val dataOfMap: Map<String, String>? = emptyMap(),
    val notification: Notification? = null,
) {
    val data: String
        get() = JSONObject(dataOfMap ?: emptyMap<String, String>()).toString()

    class Notification(val title: String?, val body: String?)
}
