/*
 * Cookie targeting consent whose action comes from the caller, while category, initiator, contact
 * channel and identification type use constants.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.consent

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(ExperimentalTime::class)
data class CookiesConsentEvent(
  override val action: String,
  val contactChannel: String = CONTACT_CHANNEL,
  val identificationType: String = IDENTIFICATION_TYPE
) : BaseConsentEvent(
  action = action,
  category = CATEGORY,
  // Consent stays valid for 180 days from the moment the event is created
  validUntil = Clock.System.now().plus(180.toDuration(DurationUnit.DAYS)).epochSeconds,
  initiator = INITIATOR
) {

  companion object {

    private const val CATEGORY = "app_targeting"
    private const val INITIATOR = "customer"
    private const val CONTACT_CHANNEL = "App"
    private const val IDENTIFICATION_TYPE = "cookie"
  }
}
