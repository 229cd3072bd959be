/*
 * Models one step from the remote service for kotlinx.serialization. Each property is nullable and
 * defaults to null, so a JSON object missing any key still decodes. Key needs a contextual
 * serializer registered in the Json module's serializers.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextStepDTO(
  @SerialName(value = "key") @Contextual val key: StepKeyDTO? = null,
  @SerialName(value = "stepNumber") val stepNumber: Int? = null,
  @SerialName(value = "label") val label: String? = null,
  @SerialName(value = "stepType") val stepType: StepType? = null,
  @SerialName(value = "fields") val fields: List<NextStepFieldsInnerDTO>? = null
) {

  /**
   * Values: BASIC,WEB_COMPONENT,LOADING
   */
  @Serializable
  enum class StepType (val value: String) {
    @SerialName(value = "basic")
    BASIC("basic"),
    @SerialName(value = "web-component")
    WEB_COMPONENT("web-component"),
    @SerialName(value = "loading")
    LOADING("loading");
  }
}
