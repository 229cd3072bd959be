/*
 * Holds signup form input; every field defaults to empty or false, so a blank form needs no
 * arguments.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain

data class NewsletterSignupState(
    val firstName: String = "",
    val lastName: String = "",
    val emailAddress: String = "",
    val confirmEmailAddress: String = "",
    val usageTermsChecked: Boolean = false
)
