/*
 * Removes keys from a JSONObject in place by walking it recursively and building each key's dotted
 * path, so only keys whose full path is listed are dropped.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import org.json.JSONArray
import org.json.JSONObject

// Keys are matched by their dotted path; objects inside arrays are addressed as path[index].
object SpeedtestRemoveKeyes {
    fun removeKeysFromJson(json: JSONObject, keysToDelete: Set<String>, path: String = "") {
        val keys = json.keys()
        val keysToRemove = mutableListOf<String>()

        while (keys.hasNext()) {
            val key = keys.next()
            // Example: in {"items":[{"a":{"b":1}}]}, the key b gets the path items[0].a.b.
            val newPath = if (path.isNotEmpty()) "$path.$key" else key

            // A matched key is not searched further, because its whole value is removed.
            if (keysToDelete.contains(newPath)) {
                keysToRemove.add(key)
            } else {
                when (val value = json.opt(key)) {
                    is JSONObject -> removeKeysFromJson(value, keysToDelete, newPath)
                    is JSONArray -> {
                        for (i in 0 until value.length()) {
                            val arrayItem = value.opt(i)
                            // Items that are arrays or plain values are not searched.
                            if (arrayItem is JSONObject) {
                                removeKeysFromJson(arrayItem, keysToDelete, "$newPath[$i]")
                            }
                        }
                    }
                }
            }
        }

        // Removal waits until the loop ends, so the key iterator is not changed while it is in
        // use.
        keysToRemove.forEach { json.remove(it) }
    }

}
