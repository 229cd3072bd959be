/*
 * Serializable holder of three optional strings, where any field missing from the input decodes to
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatedFieldValidatorDependsOnValidatorsDTO(
  val key: String? = null,
  val itemId: String? = null,
  val value: String? = null,
)
