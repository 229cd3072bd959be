/*
 * Lets a step's field list hold any of three field DTO kinds, each wrapped in an inline value
 * class. JSON goes through NextStepFieldsInnerDTOSerializer instead of the generated sealed-class
 * handling.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable(with = NextStepFieldsInnerDTOSerializer::class)
sealed interface NextStepFieldsInnerDTO {

  @JvmInline
  value class BasefieldDTOWrapper(val value: BaseFieldDTO) : NextStepFieldsInnerDTO

  @JvmInline
  value class LovfieldDTOWrapper(val value: LOVFieldDTO) : NextStepFieldsInnerDTO

  @JvmInline
  value class ValidatedfieldDTOWrapper(val value: ValidatedFieldDTO) : NextStepFieldsInnerDTO
}
