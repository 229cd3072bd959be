// Stand-in for the chat SDK's form input section kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

interface InputSection {
    enum class SectionType {
        SingleInputSection
    }
}
