/*
 * Feeds Compose previews six CheckoutState samples from MockCheckoutData, in the listed order.
 * Each state is built once, when the provider creates its sequence.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.sample

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import kotlin.sequences.sequenceOf

class CheckoutStatePreviewProvider : PreviewParameterProvider<CheckoutState> {
    override val values = sequenceOf(
        MockCheckoutData.createEmailScreen(),
        MockCheckoutData.createPersonalDataScreen(),
        MockCheckoutData.createConsentCardScreen(),
        MockCheckoutData.createConsentScreen(),
        MockCheckoutData.createInstallationScreen(),
        MockCheckoutData.createComprehensiveTestScreen(),
    )
}
