/*
 * Describes one priced entry: its kind, exact monthly fee, optional texts and a highlight flag.
 */
package com.talrimex.mytelenor.genesys.summary.domain

import java.math.BigDecimal

data class Item(
  val name: String,
  val type: ItemType,
  val monthlyFee: BigDecimal,
  val description: String? = null,
  val promotionText: String? = null,
  val isHighlighted: Boolean = false
)
