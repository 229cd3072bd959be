/*
 * Holds the form's labels and field values, plus one callback that accepts any
 * NewsletterSignupAction.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup

data class NewsletterSignupConfig(
    val labels: NewsLetterSignupLabels,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val confirmEmailAddress: String,
    val usageTermsChecked: Boolean,
    val onAction: (NewsletterSignupAction) -> Unit,
)
