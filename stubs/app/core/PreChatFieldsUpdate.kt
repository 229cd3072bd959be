// Stand-in for the chat SDK's partial conversation update: the terms-and-conditions columns (the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID

data class PreChatFieldsUpdate(
    val conversationId: UUID,
    val isEnabled: Boolean,
    val isRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType,
)
