/*
 * Holds a decoded amount: an optional unlimited flag, a unit from a fixed set and a BigDecimal
 * value, which needs a contextual serializer registered at runtime. Every field defaults to null,
 * so a missing JSON key decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * <pre>
 * Definition of amount property: unit and value.
 * </pre>
 *
 * @param isUnlimited Unlimited quantity.
 */
@Serializable
data class RoamingEuRemMinutesDTO(

  @SerialName(value = "isUnlimited")
  val isUnlimited: Boolean? = null,

  @SerialName(value = "unit")
  val unit: Unit? = null,

  @SerialName(value = "value")
  @Contextual
  val value: java.math.BigDecimal? = null

) {

  /**
   *
   * Values: HUF,QUANTITY,SECOND,MINUTE,HOUR,KB,MB,GB,TB,SMS
   */
  @Serializable
  enum class Unit(val value: String) {
    HUF(value = "HUF"),
    QUANTITY(value = "QUANTITY"),
    SECOND(value = "SECOND"),
    MINUTE(value = "MINUTE"),
    HOUR(value = "HOUR"),
    KB(value = "KB"),
    MB(value = "MB"),
    GB(value = "GB"),
    TB(value = "TB"),
    SMS(value = "SMS")
  }
}
