/*
 * Bottom sheet that lists the payment options from the facade's payment data and records the
 * user's pick. The Next button hands that pick to the facade and proceeds. Cancel clears it and
 * dismisses the sheet.
 */
package com.talrimex.mytelenor.genesys.flow.payment

import androidx.compose.runtime.Composable

import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.EmptyPaymentDataImpl
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl
import com.talrimex.mytelenor.genesys.flow.payment.view.PaymentOptionsCMSBundle
import com.talrimex.mytelenor.genesys.flow.payment.view.PaymentOptions
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class PaymentOptionsSheetContent(
    private val pageFacade: CreditCardOpenInvoiceFacade,
) : AbstractSheetContent() {

    /**
     * Localized once, when the sheet is built, unlike the getter-based bottomSheetConfig below.
     */
    override val title: String = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS.localized()

    /**
     * Last option tapped in the sheet; null until the user picks one, and reset to null on cancel.
     */
    private var selectedPaymentOption: PaymentOption? = null

    // Falls back to empty payment data when no credit card is available
    private val paymentData: PaymentData
        get() {
            return try {
                // Because this is a getter, the facade is asked again on every access and nothing
                // is cached.
                pageFacade.paymentData
            } catch (e: PaymentComponentImpl.CreditCardNotFoundException)  {
                // The missing-card exception is only logged and is not rethrown.
                Timber.e(e)
                EmptyPaymentDataImpl()
            }
        }

    @Composable
    override fun SheetContent() {
        val bundle = PaymentOptionsCMSBundle()
        // Evaluated on each recomposition, so the empty fallback applies whenever no card is
        // found.
        val paymentOptions = paymentData.paymentOptions
        val paymentCardIcon = pageFacade.paymentCardIcon
        PaymentOptions(
            cmsBundle = bundle,
            paymentOptions = paymentOptions,
            iconRes = paymentCardIcon,
            onSelect = {
                selectedPaymentOption = it
            }
        )
    }

    /**
     * Rebuilt on each access; the button actions read selectedPaymentOption when clicked, not when
     * built.
     */
    override val bottomSheetConfig
        get() = BottomSheetConfig(
            title = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS.localized(),
            primaryButtonConfig = ButtonConfig(
                title = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_NEXT_BTN.localized(),
                0,
                action = {
                    selectedPaymentOption?.let {
                        // Skipped when nothing was picked, but proceedWithSelectedPaymentOption
                        // still runs in that case.
                        pageFacade.onPaymentOptionSelected(it)
                    }
                    pageFacade.proceedWithSelectedPaymentOption()
                }
            ),
            secondaryButtonConfig = ButtonConfig(
                title = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_CANCEL_BTN.localized(),
                0,
                action = {
                    selectedPaymentOption = null
                    pageFacade.dismissPaymentOptions()
                }
            )
        )
}
