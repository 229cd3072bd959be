/*
 * Holds the text for a newsletter signup form; the usage-terms checkbox label is an
 * AnnotatedString so it can carry styled spans.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup

import androidx.compose.ui.text.AnnotatedString

data class NewsLetterSignupLabels(
    val title: String,
    val description: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val confirmEmailAddress: String,
    val usageTermsCheckbox: AnnotatedString,
    val signupButton: String
)
