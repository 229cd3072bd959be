/*
 * Maps link-opening targets to lowercase wire strings and converts loosely typed values to and
 * from them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Open link in the webview or browser
 *
 * Values: webview,browser
 */
@Serializable
enum class LinkOpenerDTO(val value: kotlin.String) {

    @SerialName("webview")
    WEBVIEW("webview"),

    @SerialName("browser")
    BROWSER("browser");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts [data] to a [LinkOpenerDTO] value.
         * Case insensitive.
         */
        fun decode(data: Any?): LinkOpenerDTO? {
            if (data == null) {
                return null
            }

            // Any input is stringified, so "WebView" or "BROWSER" matches case-insensitively
            // against each constant's value.
            val lowercaseValue = data.toString().lowercase()
            return values().firstOrNull {
                // An existing constant matches by identity; no match yields null.
                data === it || lowercaseValue == it.toString().lowercase()
            }
        }

        fun encode(data: Any?): kotlin.String? {
            if (data is LinkOpenerDTO) {
                return data.toString()
            }

            // Raw strings and null are not encoded.
            return null
        }
    }
}
