package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.Serializable

/**
 * LOV option with a name, a value and the type of the value.
 */
@Serializable
data class LOVOption(
    val name: String? = null,
    @Serializable(with = LOVValueSerializer::class)
    val value: Any? = null,
    val valueType: String? = null,
)
