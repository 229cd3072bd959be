// Stand-in for the chat SDK's form value kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

interface Value {
    enum class ValueType {
        TextValue, IntegerValue, DoubleValue, DateValue, DateTimeValue, UrlValue
    }
}
