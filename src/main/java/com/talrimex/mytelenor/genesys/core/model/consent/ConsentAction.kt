/*
 * Lists the two consent choices, which Gson reads and writes as "accept" and "decline".
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import com.google.gson.annotations.SerializedName

enum class ConsentAction {

    @SerializedName("accept")
    ACCEPT,

    @SerializedName("decline")
    DECLINE;

    companion object {
        /**
         * Matches the constant name ignoring case, so "Accept" gives ACCEPT. Unknown names raise a
         * RuntimeException.
         */
        fun get(name: String): ConsentAction = try {
            entries.find { type -> type.name.equals(name, true) }!!
        } catch (e: Exception) {
            throw RuntimeException("ConsentAction not found with given value: $name")
        }
    }
}
