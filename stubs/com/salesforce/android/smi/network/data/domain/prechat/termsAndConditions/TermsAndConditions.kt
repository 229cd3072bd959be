// Stand-in for the chat SDK's terms-and-conditions form element (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

data class TermsAndConditions(
    val label: String,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    var isChecked: Boolean = false,
)
