package com.talrimex.mytelenor.genesys.core.extension

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Object is created from reified type,
 * null is returned when json is not parsable
 */
inline fun <reified T : Any> Gson.fromJson(json: JsonElement): T? {
    // JsonSyntaxException extends JsonParseException, so malformed text also returns null here.
    return try {
        // The anonymous TypeToken subclass keeps T's generic arguments, e.g. List<Item>, at
        // runtime.
        fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: JsonParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * Object is created from reified type,
 * JsonSyntaxException is thrown when json is not parsable
 */
inline fun <reified T : Any> Gson.fromJson(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}
