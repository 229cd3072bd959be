package com.salesforce.android.smi.core;

import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ConversationClient {

    public abstract Object startSession(
            RemoteConfiguration remoteConfiguration,
            boolean isChasePostChatRemote,
            Continuation continuation);

    /**
     * @param limit Maximum number of results to show
     */
    Flow conversationEntries(int limit);

    /**
     * Each bit of mask marks a parameter the caller left out; only bit 0 (limit) is used. The
     * observable argument must be null.
     */
    static abstract class ConversationClientDefaults {

        // Applies the default limit of 100 when bit 0 of the mask is set.
        public static Flow conversationEntriesFlow(ConversationClient conversationClient, int limit, int mask, Object observable) {
            // A non-null observable means a super call with default arguments, which this helper
            // rejects rather than resolving.
            if (observable != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: conversationEntriesFlow");
            }
            // access the mask
            if ((mask & 1) != 0) {
                limit = 100;
            }
            // Call original method.
            return conversationClient.conversationEntries(limit);
        }
    }

    Flow conversations();

    Object refreshConversations(Continuation continuation);

    /**
     * @param id The id of the Conversation that should be fetched.
     */
    Object fetchConversation(String id, Continuation continuation);

    Object sendTypingEvent(Continuation continuation);

    Flow observeState();

    Object exportConversation(File file, Continuation continuation);

    Object importConversation(File file, Continuation continuation);
}
