// Stand-in for the chat SDK's stored form error row (table DatabaseFormError; the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

data class FormErrorModel(
    val parentEntryId: String,
    val errorType: FormError.ErrorType,
    val errorMessage: String,
    val errorCode: String?,
)
