/*
 * Adapts a ChatControllerImpl to ChatService by passing its message, typing and error flows
 * through unchanged, while keeping its own initialized flag that turns true after a conversation
 * starts and false after leaving.
 */
package com.talrimex.mytelenor.genesys.core.service

import android.app.Activity

import com.talrimex.mytelenor.genesys.core.chat.ChatController
import com.talrimex.mytelenor.genesys.core.chat.ChatControllerImpl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatServiceImpl @Inject constructor() : ChatService {
    val controller: ChatController = ChatControllerImpl()

    override val messageEntryFlow = controller.messageEntryFlow
    override val agentTypingFlow = controller.agentTypingFlow
    override val errorFlow = controller.errorFlow
    override val chatServiceInitializedFlow = MutableStateFlow(false)

    /**
     * Calls the controller's initialize, createConversation and startConversation in that order,
     * then marks the service initialized; true is returned whenever none of those calls throws.
     */
    override suspend fun startConversation(ban: String?, ctn: String?, activity: Activity): Boolean {
        controller.initialize(activity)
        controller.createConversation(ban, ctn)
        controller.startConversation()
        chatServiceInitializedFlow.emit(true)
        return true
    }

    override suspend fun sendMessage(type: String, data: String) {
        controller.sendMessage(type, data)
    }

    override suspend fun sendTypingEvent() {
        controller.sendTypingEvent()
    }

    override suspend fun leaveConversation() {
        controller.leaveConversation()
        // Emitted from a new coroutine on Dispatchers.Default, so observers may see false only
        // after this function has returned.
        CoroutineScope(Dispatchers.Default).launch {
            chatServiceInitializedFlow.emit(false)
        }
    }
}
