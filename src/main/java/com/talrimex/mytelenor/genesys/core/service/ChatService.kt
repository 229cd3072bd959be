/*
 * Defines a chat contract where messages, agent typing, errors and initialization are exposed as
 * StateFlows for observers, alongside suspend calls that start, feed and leave a conversation.
 */
package com.talrimex.mytelenor.genesys.core.service

import android.app.Activity

import com.talrimex.mytelenor.genesys.core.chat.ChatEntry

import kotlinx.coroutines.flow.StateFlow

interface ChatService {
    val messageEntryFlow: StateFlow<List<ChatEntry>?>
    val agentTypingFlow: StateFlow<Boolean>
    val errorFlow: StateFlow<String?>
    val chatServiceInitializedFlow: StateFlow<Boolean>
    suspend fun startConversation(ban: String?, ctn: String?, activity: Activity): Boolean
    suspend fun sendMessage(type: String, data: String)
    suspend fun sendTypingEvent()
    suspend fun leaveConversation()
}
