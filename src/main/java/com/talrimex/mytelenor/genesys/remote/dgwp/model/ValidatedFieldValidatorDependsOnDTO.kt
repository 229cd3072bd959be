/*
 * Serializable dependency naming a field and its list of nested validators, both null when
 * missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatedFieldValidatorDependsOnDTO(
    val field: String? = null,
    val validators: List<ValidatedFieldValidatorDependsOnValidatorsDTO>? = null,
)
