/*
 * Turns a saved bank card's PaymentCardObject into the texts and images the payment screens show.
 * It copies the flags, the expiry state, a masked number and an expiry string into fields once,
 * when the card is built. The label, icon and logo getters then combine these fields on each read.
 * A card counts as expired for any status other than VALID, and that choice moves the label, icon
 * and button title to their expired forms.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.R
import com.talrimex.mytelenor.genesys.core.extension.toDateOnly
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

open class CreditCard(
    override val paymentCardCustomer: PaymentCardCustomer,
    paymentCard: PaymentCardObject,
) : PaymentCard {

    override val isPreferredCard: Boolean = paymentCard.isPreferredCard

    override val isBankCard: Boolean = paymentCard.isBankCard

    /**
     * Any status other than VALID, such as INVALID, marks the card expired.
     */
    override val isExpired: Boolean = paymentCard.cardExpirationStatus != PaymentCardExpirationStatus.VALID

    override val cardRegistrationDate = paymentCard.registrationDateTime?.let { it.toDateOnly() }

    /**
     * drop(2) removes the first two characters of the year, so month 5 with year 2027 gives
     * "5/27".
     */
    private val expirationDate: String = "${paymentCard.cardExpirationMonth}/${paymentCard.cardExpirationYear?.drop(2)}"

    /**
     * With last four digits 1234, this gives "****1234".
     */
    private val mask: String = MASK + paymentCard.lastFourDigits

    private val cardProvider: CardProvider? = paymentCard.cardProvider

    private fun getAvailableCreditCardLabel(expirationDate: String) =
        "${InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_SAVEDCARD_EXPIRATIONDATE.localized()} $expirationDate"

    /**
     * Picks the expired or the available prefix, then appends the same month/year string.
     */
    private fun getExpirationPart(): String {
        return if (isExpired) {
            getExpiredCreditCardLabel(expirationDate)
        } else {
            getAvailableCreditCardLabel(expirationDate)
        }
    }

    private fun getExpiredCreditCardLabel(expirationDate: String) =
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_SAVEDCARD_EXPIRED.localized() + " " + expirationDate


    override val cardDataLabel: String
        get() {
            // For example "****1234 | <expiration-date label> 5/27", where the part after the bar
            // changes with isExpired.
            return "$mask | ${getExpirationPart()}"
        }

    override val cardTitle: String
        get() = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_SAVEDCARD.localized()
    override val icon: Int
        get() {
            // Only MasterCard, Visa, AmericanExpress and Maestro have valid and expired variants.
            // Barion has one image whatever the expiry, and every other provider, including a null
            // one, returns 0.
            return when (cardProvider) {
                CardProvider.MasterCard -> if (isExpired) {
                    R.drawable.mastercard_expired
                } else {
                    R.drawable.mastercard_valid
                }

                CardProvider.Visa -> if (isExpired) {
                    R.drawable.visa_expired
                } else {
                    R.drawable.visa_valid
                }

                CardProvider.AmericanExpress -> if (isExpired) {
                    R.drawable.amex_expired
                } else {
                    R.drawable.amex_valid
                }

                CardProvider.Maestro -> if (isExpired) {
                    R.drawable.maestro_expired
                } else {
                    R.drawable.maestro_valid
                }

                CardProvider.Barion -> R.drawable.barion_wallet
                else -> 0
            }
        }
    val logoResource: Int
        get() {
            // The four known brands get their own logo, and every other provider, including null,
            // falls back to the Barion logo.
            return when (cardProvider) {
                CardProvider.MasterCard -> R.drawable.mastercard
                CardProvider.Visa -> R.drawable.visa
                CardProvider.AmericanExpress -> R.drawable.amex
                CardProvider.Maestro -> R.drawable.maestro
                else -> R.drawable.barion_logo_icon
            }
        }

    override val paymentButtonTitle: String
        get() {
            return if (isExpired) {
                InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_REPLACE_AND_PAY_BTN.localized()
            } else {
                return InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_BTN.localized()
            }
        }

    override val paymentCardMethodOption: String
        get() = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_SAVEDCARD_OPTION.localized()
}
