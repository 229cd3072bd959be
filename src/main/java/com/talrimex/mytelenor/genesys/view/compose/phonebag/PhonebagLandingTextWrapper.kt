/*
 * Holds the fourteen text labels for the phonebag landing screen, its popup, loader and error
 * dialogs as one immutable value object.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

data class PhonebagLandingTextWrapper(
    val giveawayHeader: String,
    val giveawaySignupButton: String,
    val acceptButtonText: String,
    val dismissButtonText: String,
    val popupTitle: String,
    val popupTxt: String,
    val loaderDescription: String,
    val errorTitle: String,
    val errorDescription: String,
    val errorPrimaryButtonText: String,
    val errorSecondaryButtonText: String,
    val errorPopupTitle: String,
    val errorPopupDescription: String,
    val errorPopupPrimaryButtonText: String,
)
