/*
 * Turns a subscriber's data into the ordered rows of the subscription billing section, each row
 * pairing a label key with either a plain string or a localisation key. The name row always comes
 * first, followed by address and phone number rows when their values are present. Contact,
 * deadline, payment method and printing category rows are added only for subscribers who are not
 * prepaid. The stored MSISDN and account email come from CoreDependencyFactory's
 * yettelPreferences, so their state at call time affects which rows appear.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.mapper

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model.SubscriptionDetailBilling
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model.SubscriptionDetailBillingValue

object SubscriptionDetailBillingItemMapper {
    /**
     * msisdn is the number shown in the phone row; when it is null, that row is left out.
     */
    fun map(subscriberData: SubscriberData, msisdn : String?): List<SubscriptionDetailBilling> {
        val billItems = mutableListOf<SubscriptionDetailBilling>()
        val yettelPreferences = CoreDependencyFactory.yettelPreferences

        // The name row is added unconditionally, so the result is never empty.
        billItems += SubscriptionDetailBilling(
            SubscriptionDetailLocalizationKey.SUBSCRIPTION_BILLDETAILS_NAME,
            SubscriptionDetailBillingValue.Plain(
                subscriberData.name
            )
        )

        subscriberData.address?.let {
            billItems += SubscriptionDetailBilling(
                SubscriptionDetailLocalizationKey.SUBSCRIPTION_BILLDETAILS_ADDRESS,
                SubscriptionDetailBillingValue.Plain(it)
            )
        }

        // The stored MSISDN only gates the row, and the value displayed is the msisdn argument;
        // both must be non-null for the row to appear.
        if(yettelPreferences.getMsisdn() != null && msisdn != null)
        {
            billItems += SubscriptionDetailBilling(
                SubscriptionDetailLocalizationKey.SUBSCRIPTION_BILLDETAILS_PHONENUMBER,
                SubscriptionDetailBillingValue.Plain(msisdn)
            )
        }

        // This is a string comparison, so any productDesc other than exactly PREPAID's value takes
        // this branch, and a prepaid subscriber gets at most the name, address and phone rows.
        if(subscriberData.productDesc != ProfileType.PREPAID.value) {

            // List order sets the priority. For example, with a blank account email, a null
            // elinEmail and a non-blank elinCtn, the contact is the elinCtn. If all three are null
            // or blank, no contact row is added.
            val contact = listOf(
                yettelPreferences.getAccountEmail(),
                subscriberData.elinEmail,
                subscriberData.elinCtn
            ).firstOrNull { !it.isNullOrBlank() }

            contact?.let {
                billItems += SubscriptionDetailBilling(
                    SubscriptionDetailLocalizationKey.SUBSCRIPTION_BILLDETAILS_CONTACT,
                    SubscriptionDetailBillingValue.Plain(contact)
                )
            }

            // The cycle start value is converted with toLong() and then formatted by
            // toFormattedDate.
            subscriberData.nextCycleStartDate?.let {
                billItems += SubscriptionDetailBilling(
                    SubscriptionDetailLocalizationKey.SUBSCRIPTION_BILLDETAILS_DEADLINE,
                    SubscriptionDetailBillingValue.Plain(it.toLong().toFormattedDate())
                )
            }

            subscriberData.paymentMethod?.let {
                // With no else branch, this when must cover every PaymentType constant, so a new
                // constant will not compile until it is mapped here.
                val text = when (it) {
                    PaymentType.CHEQUE -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_METHOD_CHEQUE
                    PaymentType.BANK_TRANSFER -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_METHOD_BANK_TRANSFER
                    PaymentType.DIRECT_DEBIT -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_METHOD_DIRECT_DEBIT
                    PaymentType.DEBIT_CARD -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_METHOD_DEBIT_CARD
                }

                billItems += SubscriptionDetailBilling(
                    SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_METHOD_LABEL,
                    SubscriptionDetailBillingValue.Localized(text)
                )
            }

            subscriberData.printingCategory?.let {
                val text = when (it) {
                    BillType.ELECTRONIC -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_ELECTRONIC
                    BillType.PAPER -> SubscriptionDetailLocalizationKey.SUBSCRIBER_PAYMENT_PAPER
                }

                billItems += SubscriptionDetailBilling(
                    SubscriptionDetailLocalizationKey.SUBSCRIBER_PRINTING_CATEGORY,
                    SubscriptionDetailBillingValue.Localized(text)
                )
            }
        }
        // Returns a new read-only List so callers cannot append to the mutable list built here.
        return billItems.toList()
    }
}
