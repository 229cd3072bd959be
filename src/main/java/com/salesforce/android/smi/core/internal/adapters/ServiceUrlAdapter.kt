package com.salesforce.android.smi.core.internal.adapters

import OKL.ssd
import OKL.zy5
import java.net.MalformedURLException
import java.net.URL

internal class ServiceUrlAdapter {
    /**
     * Throws MalformedURLException if the string has no known protocol, so parsing fails.
     */
    @Throws(MalformedURLException::class)
    @zy5
    fun fromJson(url: String): URL = URL(url)

    @ssd
    fun toJson(url: URL) = url.toString()
}
