// Stand-in for the chat SDK's terms-and-conditions columns of a conversation row (the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

data class TermsConditionsState(
    val isEnabled: Boolean,
    val isRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType,
)
