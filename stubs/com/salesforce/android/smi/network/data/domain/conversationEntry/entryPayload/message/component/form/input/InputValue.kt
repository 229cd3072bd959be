// Stand-in for the chat SDK's form input value kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

interface InputValue {
    enum class InputValueType {
        SingleInputValue, SelectedOptionsInputValue
    }
}
