/*
 * Holds resolved strings for the giveaway sign-up buttons and for the error view's title, text and
 * two buttons.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

data class SlicerSignUpTextWrapper(
    val giveawaySignupButton: String,
    val giveawayCancelButton: String,
    val errorTitle: String,
    val errorDescription: String,
    val errorPrimaryButtonText: String,
    val errorSecondaryButtonText: String
)
