// Stand-in for the chat SDK's pre-chat validation results (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatErrorType {
    None, RequiredField, MaxLength, NumberFormat, EmailFormat, PhoneFormat, RequiresTermsAccepted
}
