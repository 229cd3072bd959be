/*
 * Describes a page-visit analytics event with billing details. Callers must supply the page title,
 * service name and invoice text. Every other field falls back to a fixed companion constant.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.billing

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

data class BillingInfoEvent(
  val location: String = LOCATION,
  val pageTitle: String?,
  val serviceName: String,
  val invoiceText: String,
  val cpId: Int = CP_ID,
  val cpName: String = CP_NAME,
  val serviceType: String = SERVICE_TYPE,
  val eventType: String = EVENT_TYPE,
  val clearCode: Int = CLEAR_CODE,
  val failureExplanation: String = FAILURE_EXPLANATION,
  val trafficType: String = TRAFFIC_TYPE,
) : BaseExponeaEvent() {

  override val eventName: ExponeaEventType
    get() = ExponeaEventType.PageVisit

  /**
   * These are private defaults, but callers can still override any of them through the named
   * constructor argument.
   */
  companion object {

    private const val LOCATION = "selfcareapp://dashboard"
    private const val CP_ID = 0
    private const val CP_NAME = "HUF"
    private const val SERVICE_TYPE = "TH"
    private const val EVENT_TYPE = "MYTELENOR"
    private const val CLEAR_CODE = 0
    private const val FAILURE_EXPLANATION = "SUCCESS"
    private const val TRAFFIC_TYPE = "APP"
  }
}
