/*
 * Models a reconciliation response: process id, lifecycle data and save result, each nullable and
 * defaulting to null, so absent JSON fields decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReconciliationResultMobileDTO(
  val reconciliationProcessId: String? = null,
  val lifeCycleData: LifeCycleDataMobileDTO? = null,
  val reconciliationSaveResult: ReconciliationSaveResult? = null
) {

  /**
   * Decoded by SerialName, and each constant's value string repeats that name.
   */
  @Serializable
  enum class ReconciliationSaveResult(val value: String) {
    @SerialName(value = "Unknown")
    UNKNOWN("Unknown"),

    @SerialName(value = "OnlineSuccess")
    ONLINE_SUCCESS("OnlineSuccess"),

    @SerialName(value = "OfflineSuccess")
    OFFLINE_SUCCESS("OfflineSuccess"),

    @SerialName(value = "BusinessError")
    BUSINESS_ERROR("BusinessError");
  }

}
