/*
 * Supplies a composable lambda that renders SavedCardComposable for previews. Its CreditCard pairs
 * the test customer from CreditCardTestProvider with a fixed PaymentCardObject: a MasterCard
 * ending 1234 that expires 04/30, has status VALID, is a bank card and is not preferred. Any
 * change to the PaymentCardObject constructor's named parameters must be mirrored here.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.core.model.creditCard.CardProvider
import com.talrimex.mytelenor.genesys.core.model.creditCard.CreditCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardExpirationStatus
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardObject
import com.talrimex.mytelenor.genesys.core.repository.CreditCardTestProvider

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSavedCardComposable {
    // Preview content showing a valid test card
    val savedCardPreviewContent: @Composable () -> Unit = {
        SavedCardComposable(
            CreditCard(
                CreditCardTestProvider.getTestCustomer(),
                PaymentCardObject(
                    cardExpirationMonth = "04",
                    cardExpirationYear = "30",
                    cardProvider = CardProvider.MasterCard,
                    lastFourDigits = "1234",
                    registrationDateTime = "",
                    bankCardSeqNo = 123,
                    isPreferredCard = false,
                    cardExpirationStatus = PaymentCardExpirationStatus.VALID,
                    isBankCard = true,
                ),
            ),
        )
    }
}
