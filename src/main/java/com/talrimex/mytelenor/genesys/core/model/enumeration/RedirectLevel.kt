/*
 * Constants resolved from strings either by Gson annotations or by of, whose match is exact and
 * case-sensitive.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

enum class RedirectLevel(val levelName: String) {
    @SerializedName("none")
    NONE("none"),

    @SerializedName("CTN")
    CTN("CTN"),

    @SerializedName("CA")
    CA("CA");

    companion object {
        /**
         * Returns null for null input or for "ctn".
         */
        fun of(levelName: String?): RedirectLevel? {
            return RedirectLevel.values().find { it.levelName == levelName }
        }
    }
}
