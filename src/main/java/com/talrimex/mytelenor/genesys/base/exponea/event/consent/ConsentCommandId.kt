/*
 * Pairs each consent command with its string identifier.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.consent

enum class ConsentCommandId(
  val value: String
) {
  SLICER("slicer_prize_draw_consent"),
  PHONE_BAG("phonebag_prize_draw_consent")
}
