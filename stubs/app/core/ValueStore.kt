// Stand-in for the chat SDK's hidden pre-chat value provider (the SDK's core is not served): the app
// fills the hidden pre-chat fields before a session starts.
package app.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface ValueStore {
    suspend fun setValues(preChatFields: List<PreChatField>): List<PreChatField>
}
