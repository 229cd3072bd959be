/*
 * Enumerates step keys, each carrying as value the same string used as its serial name. toString
 * returns that string, which encode emits and decode matches against, so the three stay
 * consistent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("ENUM_CLASS_IN_EXTERNAL_DECLARATION_WARNING")
enum class StepKeyDTO(val value: String) {

  @SerialName("ContactStepWeb") CONTACT_STEP_WEB("ContactStepWeb"),
  @SerialName("ContactStepEmail") CONTACT_STEP_EMAIL("ContactStepEmail"),
  @SerialName("ContactStepEmailVerification") CONTACT_STEP_EMAIL_VERIFICATION("ContactStepEmailVerification"),
  @SerialName("ContactStepPhoneNumber") CONTACT_STEP_PHONE_NUMBER("ContactStepPhoneNumber"),
  @SerialName("ContactStepPhoneNumberVerification") CONTACT_STEP_PHONE_NUMBER_VERIFICATION("ContactStepPhoneNumberVerification"),
  @SerialName("NewTVEmail") NEW_TV_EMAIL("NewTVEmail"),
  @SerialName("ManualCustomerDataValidation") MANUAL_CUSTOMER_DATA_VALIDATION("ManualCustomerDataValidation"),
  @SerialName("Address") ADDRESS("Address"),
  @SerialName("CustomerPassword") CUSTOMER_PASSWORD("CustomerPassword"),
  @SerialName("Installation") INSTALLATION("Installation"),
  @SerialName("Consent") CONSENT("Consent"),
  @SerialName("OrderSummary") ORDER_SUMMARY("OrderSummary");

  /**
   * Returning value keeps encode and decode on the wire strings rather than on constant names.
   */
  override fun toString(): String = value

  companion object {
    /**
     * Non-StepKeyDTO input, including null, yields null.
     */
    fun encode(data: Any?) =
      if (data is StepKeyDTO) data.toString() else null
    /**
     * Accepts an entry itself or any object whose toString matches a value ignoring case, e.g.
     * "orderSummary" gives ORDER_SUMMARY; null or no match gives null.
     */
    fun decode(data: Any?): StepKeyDTO? {
      if (data != null) {
        val value = data.toString().lowercase()
        for (e in StepKeyDTO.values()) {
          if (data === e || value == e.toString().lowercase()) {
            return e
          }
        }
      }
      return null
    }
  }
}
