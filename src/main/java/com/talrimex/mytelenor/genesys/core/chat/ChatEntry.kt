/*
 * Common base for every chat item, each declaring timestamp, sender and kind.
 */
package com.talrimex.mytelenor.genesys.core.chat

sealed class ChatEntry {
    abstract val timestamp: String
    abstract val sender: Role
    abstract val type: ChatEntryType
}
