/*
 * Roles for senders and participants; Gson writes them under lowercase names, with EndUser written
 * as user.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("agent") Agent,
    @SerializedName("supervisor") Supervisor,
    @SerializedName("user") EndUser,
    @SerializedName("chatbot") Chatbot,
    @SerializedName("system") System;

    companion object {
        /**
         * Matches the constant name exactly, so "Agent" gives Agent but "agent" gives the
         * fallback, which is System by default.
         */
        fun parseRoleFromString(name: String, fallback: Role = System): Role {
            return entries.find { it.name == name } ?: fallback
        }
    }
}
