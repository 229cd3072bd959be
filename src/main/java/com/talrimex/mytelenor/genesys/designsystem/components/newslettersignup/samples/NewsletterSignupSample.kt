/*
 * Builds one fixed newsletter signup configuration with Hungarian label text and renders it
 * through NewsletterSignupComponent, with empty fields and the terms checkbox unchecked. The
 * config is created once at file level and shared by every call of the sample composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.samples

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsLetterSignupLabels
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupComponent
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupConfig

/**
 * The checkbox label is an AnnotatedString so only the middle clause is underlined; the trailing
 * spaces inside the first two parts keep the words apart once all three are joined.
 */
private val usageTermsText: AnnotatedString =
    buildAnnotatedString {
        append("Elolvastam és elfogadom ")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("az adatkezelési és felhasználási feltételeket, ")
        }
        append("és feliratkozom a hírlevélre.")
    }

/**
 * The fields start empty and onAction does nothing, so this sample wires up no real
 * submission.
 */
private val config =
    NewsletterSignupConfig(
        labels = NewsLetterSignupLabels(
            title = "Értesülj kedvezményeinkről!",
            description = "Iratkozz fel hírlevelünkre, hogy elsőként értesülj ajánlatainkról!",
            firstName = "Keresztnév",
            lastName = "Vezetéknév",
            emailAddress = "Email cím",
            confirmEmailAddress = "Email cím megerősítése",
            usageTermsCheckbox = usageTermsText,
            signupButton = "Feliratkozok",
        ),
        firstName = "",
        lastName = "",
        emailAddress = "",
        confirmEmailAddress = "",
        usageTermsChecked = false,
        onAction = { },
    )

/**
 * Takes no parameters, so every call renders the same top-level config instance.
 */
@Composable
fun NewsletterSignupSample() {
    NewsletterSignupComponent(config = config)
}
