/*
 * Pairs an optional status string with a rule; either one is null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class RuleWithStatusMobileDTO(
    val status: String? = null,
    val rule: RuleDTO? = null
)
