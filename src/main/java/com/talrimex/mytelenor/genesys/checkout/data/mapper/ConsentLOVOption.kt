/*
 * Serializable answer option of a consent LOV item: its option name plus localized answer texts.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.Serializable

@Serializable
data class ConsentLOVOption(
    val name: String? = null,
    val answer: List<LocalizedText>? = null,
)
