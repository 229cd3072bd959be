/*
 * Moshi adapter that maps JSON strings to java.net.URL and back, throwing MalformedURLException
 * when a string cannot be parsed.
 */
package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson
import java.net.MalformedURLException
import java.net.URL

internal class ServiceUrlAdapter {
    @Throws(MalformedURLException::class)
    @FromJson
    fun fromJson(url: String): URL = URL(url)

    @ToJson
    fun toJson(url: URL) = url.toString()
}
