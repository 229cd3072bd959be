/*
 * Contract for one chat session: set it up with an activity, create and start a conversation, send
 * messages and typing events, and leave. Entries, agent typing and errors are observed through
 * state flows.
 */
package com.talrimex.mytelenor.genesys.core.chat

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

interface ChatController {
    fun initialize(activity: Activity)
    fun startConversation()
    suspend fun createConversation(ban: String?, ctn: String?)
    suspend fun sendMessage(type: String, data: String)
    suspend fun sendTypingEvent()
    suspend fun leaveConversation()

    val messageEntryFlow: StateFlow<List<ChatEntry>?>
    val agentTypingFlow: StateFlow<Boolean>
    val errorFlow: StateFlow<String?>
}
