/*
 * Shows a balances-and-quotas card made of two headers, each with a collapsible list. The upper
 * list holds allowance quotas. The lower list holds either postpaid usage figures or prepaid
 * top-up history. Every constructor inflates the binding and then calls setup, which wires both
 * header clicks to toggle their list, rotate the arrow and log an analytics event. The two bind
 * overloads set the prepaid flag that picks which analytics call is used, reveal the arrows and
 * hide the spinners. They then replace both adapters with rows built by the create* helpers.
 * Header texts come from setTextForPostpaid or setTextForPrepaid, which bind never calls.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.model.Allowance
import com.talrimex.mytelenor.genesys.core.model.AllowanceSummary
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.BalanceData
import com.talrimex.mytelenor.genesys.core.model.PrepaidBalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.TopupHistory
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.ViewBalanceAndQuotasModuleItemBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toDaysDifferent
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.BalanceModuleDataAdapter
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

/**
 * Custom view that owns its inflated binding and the expand or collapse state of its two headers.
 */
class BalancesAndQuotasModuleView : FrameLayout {
    val viewBinding: ViewBalanceAndQuotasModuleItemBinding
    /**
     * Arrow angle of the upper header, always 0 or 90, flipped on each enabled click so the next
     * click animates back.
     */
    private var rotationAngleBalance1 = 0
    /**
     * Arrow angle of the lower header, kept the same way as rotationAngleBalance1.
     */
    private var rotationAngleBalance2 = 0
    /**
     * Set by the latest bind call. It decides whether expand clicks log prepaid or postpaid
     * dashboard events, so clicks before any bind log as prepaid.
     */
    private var prepaid: Boolean = true

    /**
     * Every constructor inflates the binding, attached to this view, before setup, because setup
     * reads the binding's views.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewBalanceAndQuotasModuleItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewBalanceAndQuotasModuleItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        viewBinding = ViewBalanceAndQuotasModuleItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    /**
     * Builds the postpaid usage rows, all marked as sections, in a fixed order: money, call
     * duration, call count, SMS count. Only the money row is always present.
     */
    private fun createBalanceDataItemModels(balances: BalanceData): ArrayList<BalanceDataItemModel> {
        val balanceDataItemModelList = ArrayList<BalanceDataItemModel>()

        balanceDataItemModelList.add(
            BalanceDataItemModel(
                dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_money_label),
                dataValue = (balances.unBilledUsage?.amount ?: 0.0).withUnit(Unit.HUF),
                dataValidity = null,
                null,
                isSection = true
            )
        )

        // Call duration is already a display value, so it is added as given without unit
        // formatting.
        balances.durationOfCalls?.let {
            balanceDataItemModelList.add(
                BalanceDataItemModel(
                    dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_call_length_label),
                    dataValue = it,
                    dataValidity = null,
                    null,
                    isSection = true
                )
            )
        }

        balances.numberOfCalls?.let {
            // A present call-count object whose amount is null adds no row. The amount is
            // converted to Double before being formatted with the object's own unit.
            val amound = it.amount?.toDouble()
            if (amound != null) {
                balanceDataItemModelList.add(
                    BalanceDataItemModel(
                        dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_call_number_label),
                        dataValue = (amound).withUnit(it.unit),
                        dataValidity = null,
                        null,
                        isSection = true
                    )
                )
            }
        }

        // SMS count follows the same rule as call count: no row unless the amount is non-null.
        balances.numberOfSMSs?.let {
            val amound = it.amount?.toDouble()
            if (amound != null) {
                balanceDataItemModelList.add(
                    BalanceDataItemModel(
                        dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_sms_label),
                        dataValue = (amound).withUnit(it.unit),
                        dataValidity = null,
                        null,
                        isSection = true
                    )
                )
            }
        }

        return balanceDataItemModelList
    }

    /**
     * Turns top-up history into one section row per entry, labelled by its formatted date. A null
     * list gives an empty result.
     */
    private fun createTopupHistoryBalanceDataItemModels(topupHistory: List<TopupHistory?>?): ArrayList<BalanceDataItemModel> {
        val balanceDataItemModelList = ArrayList<BalanceDataItemModel>()

        topupHistory?.forEach {
            // Null entries are skipped, and entries without an effective date are skipped too. An
            // entry with a date but a null value still adds a row, with a null value.
            if (it != null) {
                val value = it.value?.toDouble()
                it.effectiveDate?.let { date ->
                    balanceDataItemModelList.add(
                        BalanceDataItemModel(
                            dataLabel = date.toLong().toFormattedDate(),
                            dataValue = value?.withUnit(Unit.HUF),
                            dataValidity = null,
                            null,
                            isSection = true
                        )
                    )
                }
            }
        }

        return balanceDataItemModelList
    }

    /**
     * Builds the quota rows in this order: domestic data section with its data quotas, mobile
     * credit section, roaming header with its items, then voice header with its items.
     */
    private fun createUsableBalanceDataItemModels(allowance: Allowance): ArrayList<BalanceDataItemModel> {
        val balanceDataItemModelList = ArrayList<BalanceDataItemModel>()
        val summary: AllowanceSummary = allowance.summary

        summary.domesticRemData?.let {
            balanceDataItemModelList.add(
                BalanceDataItemModel(
                    dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_domestic_data_label),
                    dataValue = if (it.value == 0.0) null else it.value.withUnit(it.unit),
                    dataValidity = null,
                    null,
                    isSection = true,
                    iconResource = R.drawable.ic_yettel_mobile_with_plus
                )
            )

            // Data quota rows sit inside the domestic data block, so they are listed only when
            // domesticRemData is non-null.
            allowance.dataQuotas?.let {
                val lastItemIndex = it.size - 1
                it.forEach { item ->
                    val isLastItem = it.indexOf(item) == lastItemIndex
                    // Unlimited quotas show the infinity sign. Otherwise the remaining amount is
                    // shown with its unit, or null when remaining or its amount is missing.
                    val amount = if (item.isUnlimited == true) {
                        "\u221e"
                    } else {
                        if (item.remaining != null) {
                            item.remaining?.amount?.withUnit(item.remaining?.unit)
                        } else null
                    }

                    val endDate = item.endDate

                    // A validity text appears only for limited quotas that have an end date.
                    // toDaysDifferent builds it from the localized remaining-days template.
                    val validTo = if (item.isUnlimited != true && endDate != null) {
                        endDate.toDaysDifferent(getLocalizedString(R.string.loc_dashboard_bq_quota_remaining_text))
                    } else null
                    balanceDataItemModelList.add(
                        BalanceDataItemModel(
                            dataLabel = "${item.name} ",
                            dataValue = amount,
                            dataValidity = validTo,
                            null,
                            isSection = false,
                            isSeparatorEnabled = !(isLastItem)
                        )
                    )
                }
            }
        }

        // The mobile credit row is added only when the amount is non-null. Its unit is read again
        // from the summary's balance object.
        summary.mobileBalanceAmount?.amount?.let { mobileBalanceAmount ->
            balanceDataItemModelList.add(
                BalanceDataItemModel(
                    dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_mobile_credit_label),
                    dataValue = mobileBalanceAmount.withUnit(summary.mobileBalanceAmount?.unit),
                    dataValidity = null,
                    null,
                    isSection = true,
                    iconResource = R.drawable.ic_yettel_mobile_purchase
                )
            )
        }

        // A roaming header row without a value is added only when the list is non-empty, so an
        // empty list adds nothing.
        allowance.roamingQuotas?.let {
            if (it.isEmpty().not()) {

                balanceDataItemModelList.add(
                    BalanceDataItemModel(
                        dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_roaming_label),
                        dataValue = null,
                        dataValidity = null,
                        null,
                        isSection = true,
                        iconResource = R.drawable.ic_yettel_foreign_data
                    )
                )

                // Roaming items use the same infinity, amount and validity rules as the data
                // quotas, as non-section rows with no icon.
                it.forEach { item ->
                    balanceDataItemModelList.add(
                        BalanceDataItemModel(
                            dataLabel = item.name,
                            dataValue = if (item.isUnlimited == true) {
                                "\u221e"
                            } else {
                                if (item.remaining != null) {
                                    item.remaining?.amount?.withUnit(item.remaining?.unit)
                                } else null
                            },
                            dataValidity = item.endDate.let { date ->
                                if (item.isUnlimited != true && date != null) {
                                    date.toDaysDifferent(getLocalizedString(R.string.loc_dashboard_bq_quota_remaining_text))
                                } else null
                            },
                            null,
                            isSection = false,
                            iconResource = null,
                            isSeparatorEnabled = !(it.indexOf(item) == it.size - 1)
                        )
                    )
                }
            }
        }

        // Voice quotas repeat the roaming pattern with the voice icon on the header. Their item
        // rows pass no iconResource.
        allowance.voiceQuotas?.let {
            if (it.isEmpty().not()) {

                balanceDataItemModelList.add(
                    BalanceDataItemModel(
                        dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_voice_label),
                        dataValue = null,
                        dataValidity = null,
                        null,
                        isSection = true,
                        iconResource = R.drawable.ic_yettel_mobile
                    )
                )

                it.forEach { item ->
                    balanceDataItemModelList.add(
                        BalanceDataItemModel(
                            dataLabel = item.name,
                            dataValue = if (item.isUnlimited == true) {
                                "\u221e"
                            } else {
                                if (item.remaining != null) {
                                    item.remaining?.amount?.withUnit(item.remaining?.unit)
                                } else null
                            },
                            dataValidity = item.endDate.let { date ->
                                if (item.isUnlimited != true && date != null) {
                                    date.toDaysDifferent(getLocalizedString(R.string.loc_dashboard_bq_quota_remaining_text))
                                } else null
                            },
                            null,
                            isSection = false,
                            isSeparatorEnabled = !(it.indexOf(item) == it.size - 1)
                        )
                    )
                }
            }
        }
        return balanceDataItemModelList
    }

    /**
     * Applies the themed separator colour to the divider, then installs the two header click
     * handlers.
     */
    private fun setup() {
        // ThemeManager.sSeparatorColor is resolved as a colour resource through ContextCompat.
        ContextCompat.getColor(context, ThemeManager.sSeparatorColor).let {
            viewBinding.viewBalanceModuleDivider.setBackgroundColor(it)
        }

        // Each header expands or collapses its list and rotates its arrow icon
        viewBinding.linearLayoutBalanceRoot.setOnClickListener {
            // Clicks do nothing while the view is disabled, so neither the arrow nor the list
            // changes.
            if (isEnabled) {
                // The angle alternates between 0 and 90, for example 0 to 90 on the first click
                // and back to 0 on the next, over a 200 ms eased rotation.
                val rotationAngle = if (rotationAngleBalance1 == 0) 90 else 0
                viewBinding.imageViewBalanceIcon.animate().rotation(rotationAngle.toFloat())
                    .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(200).start()

                rotationAngleBalance1 = rotationAngle

                // The list's visibility is toggled from its current state, separately from the
                // stored angle.
                if (viewBinding.recyclerViewBalance.isVisible) {
                    viewBinding.recyclerViewBalance.gone()
                } else {
                    // Analytics is logged only when the list expands, using the header text as the
                    // event label.
                    viewBinding.recyclerViewBalance.visible()
                    // The prepaid flag from the latest bind chooses between the prepaid and
                    // postpaid dashboard logging calls.
                    if(prepaid){
                        AnalyticsManager.logDashboardPrepaidEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value,viewBinding.textViewDirectDebitViewMessage.text.toString()))
                    }
                    else{
                        AnalyticsManager.logDashboardPostpaidEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value,viewBinding.textViewDirectDebitViewMessage.text.toString()))
                    }
                }
            }
        }

        // Mirrors the upper header for the lower list, using the second arrow, the second angle
        // field and the second header text as the analytics label.
        viewBinding.linearLayoutBalanceSummaryRoot.setOnClickListener {
            if (isEnabled) {
                val rotationAngle = if (rotationAngleBalance2 == 0) 90 else 0
                viewBinding.imageViewBalanceIcon2.animate().rotation(rotationAngle.toFloat())
                    .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(200).start()
                rotationAngleBalance2 = rotationAngle
                if (viewBinding.recyclerViewBalanceSummary.isVisible) {
                    viewBinding.recyclerViewBalanceSummary.visibility = View.GONE
                } else {
                    viewBinding.recyclerViewBalanceSummary.visibility = View.VISIBLE
                    if(prepaid){
                        AnalyticsManager.logDashboardPrepaidEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value,viewBinding.textViewDirectDebitViewMessage1.text.toString()))
                    }
                    else{
                        AnalyticsManager.logDashboardPostpaidEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value,viewBinding.textViewDirectDebitViewMessage1.text.toString()))
                    }
                }
            }
        }
    }

    /**
     * Binds postpaid data: allowances fill the upper list and usage balances fill the lower list.
     * Each call builds new adapters, so the earlier rows are replaced.
     */
    fun bind(balanceAndQuotas: BalanceAndQuotasModulData) {
        // Marks the view as postpaid so that later expand clicks log postpaid events.
        prepaid=false
        viewBinding.imageViewBalanceIcon.visible()
        viewBinding.imageViewBalanceIcon2.visible()
        // Hides both spinners and shows both arrows, which marks the data as loaded.
        viewBinding.progressBarBalance.gone()
        viewBinding.progressBarBalance2.gone()

        viewBinding.recyclerViewBalance.adapter =
            BalanceModuleDataAdapter(createUsableBalanceDataItemModels(balanceAndQuotas.allowances))

        viewBinding.recyclerViewBalanceSummary.adapter =
            BalanceModuleDataAdapter(createBalanceDataItemModels(balanceAndQuotas.balances))
    }

    /**
     * Labels the headers for postpaid use, quotas above and usage below, and gives each arrow a
     * matching content description. Call it alongside the postpaid bind.
     */
    fun setTextForPostpaid() {
        viewBinding.textViewDirectDebitViewMessage.setTextResource(R.string.loc_dashboard_bq_quotas_label)
        viewBinding.imageViewBalanceIcon.contentDescription = getLocalizedString(R.string.loc_dashboard_bq_quotas_ikon)
        viewBinding.textViewDirectDebitViewMessage1.setTextResource(R.string.loc_dashboard_bq_usage_label)
        viewBinding.imageViewBalanceIcon2.contentDescription = getLocalizedString(R.string.loc_dashboard_bq_usage_ikon)
    }

    /**
     * Labels the headers for prepaid use. The lower header names the previous top-ups to match the
     * lower list filled by the prepaid bind.
     */
    fun setTextForPrepaid() {
        viewBinding.textViewDirectDebitViewMessage.setTextResource(R.string.loc_dashboard_bq_quotas_label)
        viewBinding.imageViewBalanceIcon.contentDescription =
            getLocalizedString(R.string.loc_dashboard_bq_quotas_ikon)
        viewBinding.textViewDirectDebitViewMessage1.setTextResource(R.string.loc_dashboard_bq_prev_topup_label)
        viewBinding.imageViewBalanceIcon2.contentDescription =
            getLocalizedString(R.string.loc_dashboard_bq_prev_topup_ikon)
    }

    /**
     * Binds prepaid data. The upper list is built the same way as for postpaid, while the lower
     * list shows top-up history instead of usage.
     */
    fun bind(balanceAndQuotas: PrepaidBalanceAndQuotasModulData) {
        prepaid=true
        viewBinding.imageViewBalanceIcon.visible()
        viewBinding.imageViewBalanceIcon2.visible()
        viewBinding.progressBarBalance.gone()
        viewBinding.progressBarBalance2.gone()

        viewBinding.recyclerViewBalance.adapter =
            BalanceModuleDataAdapter(createUsableBalanceDataItemModels(balanceAndQuotas.allowances))

        viewBinding.recyclerViewBalanceSummary.adapter =
            BalanceModuleDataAdapter(
                createTopupHistoryBalanceDataItemModels(
                    balanceAndQuotas.topupHistory
                )
            )
    }
}
