/*
 * Lists the events a newsletter signup form can emit: one per editable field, carrying its new
 * value, plus a SignUp request with no payload. Being sealed, a `when` over these actions can be
 * exhaustive without an else branch.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup

sealed interface NewsletterSignupAction {


    data class ChangeFirstName(val newValue: String) : NewsletterSignupAction
    data class ChangeLastName(val newValue: String) : NewsletterSignupAction
    data class ChangeEmailAddress(val newValue: String) : NewsletterSignupAction
    data class ChangeConfirmEmailAddress(val newValue: String) : NewsletterSignupAction
    data class ChangeUsageTermsChecked(val newValue: Boolean) : NewsletterSignupAction

    data object SignUp : NewsletterSignupAction
}
