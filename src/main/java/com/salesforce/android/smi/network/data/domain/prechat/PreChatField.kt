package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

/**
 * Models the PreChat questions that needs to be asked to the customer before the
 * chat starts
 */
interface PreChatField : Parcelable, FormField {
    val order: Int
    val name: String
    val required: Boolean
    val type: PreChatFieldType
    val labels: PreChatLabels
    val maxLength: Int

    /**
     * userInput, isHidden and errorType are mutable, so a field's state changes in place as the
     * form is filled.
     */
    override var userInput: String
    override var isHidden: Boolean
    override var errorType: PreChatErrorType

    var isEditable: Boolean

    override fun isValid(): Boolean
    override fun validate(): PreChatErrorType
}
