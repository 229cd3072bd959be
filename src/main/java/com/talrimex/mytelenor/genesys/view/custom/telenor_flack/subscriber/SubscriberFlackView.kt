/*
 * A FrameLayout that shows a subscriber's billing details as label/value rows in a RecyclerView.
 * setData builds a fresh list of SubscriptionDataItem pairs from SubscriberData and the stored
 * MSISDN, using localised labels, then hands the list to the adapter created in init. Prepaid
 * profiles get only the name, phone number and address rows; every other profile also gets the
 * deadline, payment method, bill type and ELIN rows when those fields are set. setFlackTitle
 * forwards a title to the container view and is independent of setData.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.subscriber

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.ViewSubscriberFlackLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.subscription.SubscriptionDataAdapter
import com.talrimex.mytelenor.genesys.subscription.SubscriptionDataItem

class SubscriberFlackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child and its
     * RecyclerView exists before init attaches the adapter.
     */
    private val binding = ViewSubscriberFlackLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nullable, but assigned once in init. Every later call goes through the safe-call operator.
     */
    private var billingDataAdapter: SubscriptionDataAdapter? = null


    init {
        // One adapter is created per view and reused; each setData call pushes a new list into it
        // instead of replacing the adapter.
        billingDataAdapter = SubscriptionDataAdapter()
        binding.recyclerViewSubscriber.adapter = billingDataAdapter
    }

    /**
     * Rows appear in the order they are added: name, phone, address, and then, for non-prepaid
     * profiles, deadline, payment method, bill type and ELIN. A new list is built on every call.
     */
    fun setData(subscriberData: SubscriberData) {
        val billingDataList = mutableListOf<SubscriptionDataItem>()

        // The name row is added first and unconditionally.
        billingDataList.add(
            SubscriptionDataItem(
                DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_billing_name),
                subscriberData.name
            )
        )

        // The phone number comes from preferences, not from subscriberData. It is read twice: the
        // null check uses the first read, and the second read is formatted for the country that
        // context.getIsoCountryCode returns.
        if (CoreDependencyFactory.yettelPreferences.getMsisdn() != null) {
            billingDataList.add(
                SubscriptionDataItem(
                    DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_phone_number),
                    PhoneNumberUtils.formatNumber(CoreDependencyFactory.yettelPreferences.getMsisdn(), context.getIsoCountryCode())
                )
            )
        }

        // productDesc is compared with ProfileType.PREPAID.value. Any other value, null included,
        // takes the else branch with the extra billing rows.
        if (subscriberData.productDesc == ProfileType.PREPAID.value) {
            // In the prepaid branch, the address row is added only when an address is present, and
            // no further rows follow.
            subscriberData.address?.let {
                billingDataList.add(
                    SubscriptionDataItem(
                        DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_billing_address),
                        it
                    )
                )
            }
        } else {
            subscriberData.address?.let {
                billingDataList.add(
                    SubscriptionDataItem(
                        DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_billing_address),
                        it
                    )
                )
            }

            // Skipped when the date is null. Otherwise, the row shows toFormattedDate's output
            // under the invoice deadline label.
            subscriberData.nextCycleStartDate?.let {
                val date = it.toFormattedDate()

                billingDataList.add(
                    SubscriptionDataItem(
                        DependencyFactory.localisationManager.getText(R.string.loc_subscription_invoice_info_fleck_deadline),
                        date
                    )
                )
            }

            // Each listed PaymentType adds one row under the shared payment-method label, with its
            // own localised name as the value. A null method adds no row.
            subscriberData.paymentMethod?.let {
                when (it) {
                    PaymentType.DEBIT_CARD -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_payment_method),
                                DependencyFactory.localisationManager.getText(R.string.loc_DEBIT_CARD)
                            )
                        )
                    }
                    PaymentType.DIRECT_DEBIT -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_payment_method),
                                DependencyFactory.localisationManager.getText(R.string.loc_DIRECT_DEBIT)
                            )
                        )
                    }
                    PaymentType.BANK_TRANSFER -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_payment_method),
                                DependencyFactory.localisationManager.getText(R.string.loc_BANK_TRANSFER)
                            )
                        )
                    }
                    PaymentType.CHEQUE -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_payment_method),
                                DependencyFactory.localisationManager.getText(R.string.loc_CHEQUE)
                            )
                        )
                    }
                }
            }

            // ELECTRONIC and PAPER each add a print-category row; any other BillType adds nothing.
            subscriberData.printingCategory?.let { billType ->
                when (billType) {
                    BillType.ELECTRONIC -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_subscription_printing_category_label),
                                DependencyFactory.localisationManager.getText(R.string.loc_ELECTRONIC)
                            )
                        )
                    }
                    BillType.PAPER -> {
                        billingDataList.add(
                            SubscriptionDataItem(
                                DependencyFactory.localisationManager.getText(R.string.loc_subscription_printing_category_label),
                                DependencyFactory.localisationManager.getText(R.string.loc_PAPER)
                            )
                        )
                    }
                    else -> {

                    }
                }
            }

            // The ELIN row combines both contacts. With email "x" and CTN "y" the value is "x\ny";
            // with only one of them set, that one is shown alone.
            if(subscriberData.elinEmail!=null||subscriberData.elinCtn!=null){
                var elinEmail:String ? = null
                if(subscriberData.elinEmail!=null){
                    elinEmail = subscriberData.elinEmail
                }
                subscriberData.elinCtn?.let {
                    if(elinEmail!=null){
                        elinEmail = "$elinEmail\n$it"
                    }else{
                        elinEmail = it
                    }

                }
                billingDataList.add(
                    SubscriptionDataItem(
                        DependencyFactory.localisationManager.getText(R.string.loc_subscription_elin_label),
                        elinEmail ?: return
                    )
                )
            }
        }

        if (billingDataList.isNotEmpty()) {
            billingDataAdapter?.setSubscriptionDataItems(billingDataList)
        }

    }

    /**
     * Delegates straight to the container view; the title is neither stored nor touched by
     * setData.
     */
    fun setFlackTitle(text: String) {
        binding.containerFlackSubscriber.setFlackTitle(text)
    }

}
