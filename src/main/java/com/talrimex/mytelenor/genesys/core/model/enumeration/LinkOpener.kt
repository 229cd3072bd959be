/*
 * Parcelable enum that is resolved from strings in two ways: by Gson through its annotations, or
 * by of, which ignores case.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class LinkOpener(val value: String) : Parcelable {

    @SerializedName("webview")
    WEB_VIEW("webview"),

    @SerializedName("browser")
    BROWSER("browser"),

    @SerializedName("deeplink")
    DEEPLINK("deeplink");

    companion object {
        /**
         * Returns null for null or unmatched input; "WebView" finds WEB_VIEW because case is
         * ignored.
         */
        fun of(value: String?): LinkOpener? {
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
