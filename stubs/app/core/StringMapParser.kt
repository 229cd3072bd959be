// Stand-in for the chat SDK's string-map column conversion (the SDK's core is not served); a map is stored as
// a JSON object of strings.
package app.core

import org.json.JSONObject

object StringMapParser {
    @JvmStatic
    fun parse(value: String): Map<String, String> {
        val json = JSONObject(value)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}
