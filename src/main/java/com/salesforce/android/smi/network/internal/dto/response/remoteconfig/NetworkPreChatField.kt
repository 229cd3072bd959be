/*
 * Models one pre-chat form field as a sealed interface with two cases that share name, order,
 * labels, required and maxLength. ChoiceList adds a choiceListId and fixes its type to ChoiceList.
 * Default takes its type as a constructor argument, so it can hold any NetworkPreChatFieldType.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

sealed interface NetworkPreChatField {
    val name: String
    val order: Int
    /**
     * labels is nullable in both cases, so code that reads it must handle a field without labels.
     */
    val labels: NetworkPreChatLabels?
    val type: NetworkPreChatFieldType
    val required: Boolean
    val maxLength: Int

    @JsonClass(generateAdapter = true)
    class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String,
    ) : NetworkPreChatField {
        /**
         * type is not a constructor parameter here; it is set to ChoiceList for every instance,
         * whatever value was supplied.
         */
        override val type = NetworkPreChatFieldType.ChoiceList
    }

    @JsonClass(generateAdapter = true)
    class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int,
    ) : NetworkPreChatField
}
