package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.runtime.Composable

@Composable
fun RequestConsentDialogContent() {
    DialogBody(
        title = "Consent required",
        description = "By clicking the \"I Declare\" button, I accept that Example Mobile may " +
            "analyze my service-related data in an automated manner (including profiling), " +
            "and based on this provide me with personalized offers and relevant services.\nThe " +
            "declaration can be accessed under More / Settings / Declarations..",
        primaryButtonText = "Accept",
        primaryButtonCallback = {  },
        secondaryButtonText = "Cancel",
        secondaryButtonCallback = {  }
    )
}
