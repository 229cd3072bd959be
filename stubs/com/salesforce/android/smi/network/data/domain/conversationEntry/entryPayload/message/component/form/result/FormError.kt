// Stand-in for the chat SDK's form error kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

interface FormError {
    enum class ErrorType {
        InternalServerError, InvalidFormResponse, ApiResultErrorCode, FormRequestExpired
    }
}
