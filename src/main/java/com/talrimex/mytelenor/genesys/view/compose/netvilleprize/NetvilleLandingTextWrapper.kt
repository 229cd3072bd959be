/*
 * Groups twelve display strings into one value, covering header, button, popup, loader and error
 * texts.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

/**
 * Being a data class, it compares by value, and copy can swap one text.
 */
data class NetvilleLandingTextWrapper(
  val giveawayHeader: String,
  val giveawaySignupButton: String,
  val newGameButton: String,
  val acceptButtonText: String,
  val dismissButtonText: String,
  val popupTitle: String,
  val popupTxt: String,
  val loaderDescription: String,
  val errorTitle: String,
  val errorDescription: String,
  val errorPrimaryButtonText: String,
  val errorSecondaryButtonText: String
)
