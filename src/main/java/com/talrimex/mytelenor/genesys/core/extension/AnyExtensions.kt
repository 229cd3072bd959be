/*
 * Converts any object into an Android Bundle by reading its Kotlin member properties through
 * reflection. Each property's key is its SerialName annotation value, or else the property name.
 */
package com.talrimex.mytelenor.genesys.core.extension

import android.os.Bundle

import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties

import kotlinx.serialization.SerialName

inline fun <reified T : Any> T.asBundle(): Bundle {
    val items = T::class.memberProperties.mapNotNull {
        // Properties whose value is null are dropped, so they never appear as keys.
        val value = it.get(this) ?: return@mapNotNull null
        val key = it.findAnnotation<SerialName>()?.value ?: it.name
        key to value
    }

    val bundle = Bundle()
    items.forEach {
        // String is tested before CharSequence so it goes through putString. Values of any other
        // type, such as lists or nested objects, match no branch and are left out.
        when (it.second) {
            is Int -> bundle.putInt(it.first, it.second as Int)
            is Long -> bundle.putLong(it.first, it.second as Long)
            is Short -> bundle.putShort(it.first, it.second as Short)
            is Byte -> bundle.putByte(it.first, it.second as Byte)
            is Char -> bundle.putChar(it.first, it.second as Char)
            is Float -> bundle.putFloat(it.first, it.second as Float)
            is Double -> bundle.putDouble(it.first, it.second as Double)
            is Boolean -> bundle.putBoolean(it.first, it.second as Boolean)
            is String -> bundle.putString(it.first, it.second as String)
            is CharSequence -> bundle.putCharSequence(it.first, it.second as CharSequence)
        }
    }

    return bundle
}
