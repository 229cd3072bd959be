// Stand-in for the chat SDK's form submission result (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

data class FormResult(
    val formTitle: String?,
) {
    enum class FormResultType {
        FormRecordsResult, FormInputsResponse, FormErrorResult
    }
}
