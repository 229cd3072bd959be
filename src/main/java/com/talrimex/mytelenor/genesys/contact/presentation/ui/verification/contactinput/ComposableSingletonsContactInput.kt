/*
 * Holds a composable lambda that renders the phone variant of ContactInput with empty continue and
 * back callbacks, so user actions in it do nothing.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType

/**
 * Being an object, its lambda is created once on first access and then shared by every reference.
 */
internal object ComposableSingletonsContactInput {
    // Preview content: phone contact input with no-op callbacks
    internal val `lambda$132912068`: @Composable () -> Unit = {
        ContactInput(type = VerificationType.PHONE,
            modifier = Modifier,
            onContinue = {},
            onBack = {})
    }
}
