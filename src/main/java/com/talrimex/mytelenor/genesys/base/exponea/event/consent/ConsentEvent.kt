/*
 * Accepted prize-draw consent where only the expiry and location vary. Action, category and
 * initiator are constants handed to the base class.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.consent

data class ConsentEvent(
  override val validUntil: Long?,
  val location: String,
) : BaseConsentEvent(
  action = ACTION,
  category = CATEGORY,
  validUntil = validUntil,
  initiator = INITIATOR
) {

  companion object {

    private const val ACTION = "accept"
    private const val CATEGORY = "prize_draw"
    private const val INITIATOR = "customer"
  }
}
