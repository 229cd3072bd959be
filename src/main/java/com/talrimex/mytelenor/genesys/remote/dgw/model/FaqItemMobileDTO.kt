/*
 * Holds one FAQ entry (question, answer, weight, slug, status) decoded with kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON with missing keys decode without failing.
 */
@Serializable
data class FaqItemMobileDTO(
    val question: String? = null,
    val answer: String? = null,
    val weight: Int? = null,
    val slug: String? = null,
    val status: String? = null,
)
