/*
 * Serializable validator entry holding an item id, a value and an optional dependency, each null
 * when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatedFieldValidatorDTO(
    val itemId: String? = null,
    val value: String? = null,
    val dependsOn: ValidatedFieldValidatorDependsOnDTO? = null,
)
