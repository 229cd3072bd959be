/*
 * Holds the icon resource, texts and optional tap action for the terms row.
 */
package com.talrimex.mytelenor.genesys.view.compose

data class TermsFlackUIModel(
  val termsOfUseIcon: Int,
  val termsOfUseTitle: String,
  val termsOfUseSubtitle: String,
  val clickAction: (() -> Unit)?,
  )
