// Stand-in for the chat SDK's choice-list value dependency (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

data class ChoiceListValueDependency(
    val parentChoiceListValueId: String,
    val childChoiceListValueId: String,
)
