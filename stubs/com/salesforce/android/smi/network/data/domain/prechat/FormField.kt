// Stand-in for the chat SDK's editable form-field interface (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.prechat

interface FormField {
    var userInput: String
    var isHidden: Boolean
    var errorType: PreChatErrorType

    fun isValid(): Boolean
    fun validate(): PreChatErrorType
}
