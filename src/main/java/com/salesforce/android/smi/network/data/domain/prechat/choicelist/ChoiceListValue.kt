/*
 * Describes one selectable option within a choice list.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String
) {
    /**
     * Printing or joining a value shows only its label, not its id or name.
     */
    override fun toString() = label
}
