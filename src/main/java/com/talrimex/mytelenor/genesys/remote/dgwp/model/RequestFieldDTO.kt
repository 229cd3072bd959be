/*
 * Sealed union of string, number and boolean field values, encoded by RequestFieldDTOSerializer
 * rather than generated code.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable(with = RequestFieldDTOSerializer::class)
sealed interface RequestFieldDTO {
  /**
   * Held as RequestFieldDTO, each wrapper is boxed, not inlined.
   */
  @JvmInline
  value class StringfieldDTOWrapper(
    val value: StringFieldValueDTO
  ) : RequestFieldDTO

  @JvmInline
  value class NumberfieldDTOWrapper(
    val value: NumberFieldValueDTO
  ) : RequestFieldDTO

  @JvmInline
  value class BooleanfieldDTOWrapper(
    val value: BooleanFieldValueDTO
  ) : RequestFieldDTO
}
