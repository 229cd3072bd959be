// Stand-in for the chat SDK's pre-chat field row (DatabasePreChatField) (the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

data class PreChatFieldRecord(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    val userInput: String,
    val errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
)
