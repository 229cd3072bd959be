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
 * Built once when the file loads rather than inside the composable, so the same AnnotatedString is
 * reused on every recomposition.
 */
private val usageTermsText: AnnotatedString =
    buildAnnotatedString {
        append("Elolvastam és elfogadom ")
        // Only this middle phrase is underlined. Its trailing space sits inside the span, so the
        // plain text appended after it stays separated.
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("az adatkezelési és felhasználási feltételeket, ")
        }
        append("és feliratkozom a hírlevélre.")
    }

/**
 * Modal texts are empty and onSubmitRequest does nothing, so this sample wires up no real
 * submission.
 */
private val config =
    NewsletterSignupConfig(
        labels = NewsLetterSignupLabels(
            sectionTitle = "Értesülj kedvezményeinkről!",
            sectionDescription = "Iratkozz fel hírlevelünkre, hogy elsőként értesülj ajánlatainkról!",
            nameInputPlaceholder = "Keresztnév",
            surnameInputPlaceholder = "Vezetéknév",
            emailInputPlaceholder = "Email cím",
            confirmEmailPlaceholder = "Email cím megerősítése",
            usageTermsDescription = usageTermsText,
            formSubmitText = "Feliratkozok",
        ),
        successModalTitle = "",
        successModalDescription = "",
        errorModalTitle = "",
        errorModalDescription = "",
        isSubmitButtonEnabled = false,
        onSubmitRequest = { },
    )

@Composable
fun NewsletterSignupSample() {
    NewsletterSignupComponent(newsletterSignupConfig = config)
}
