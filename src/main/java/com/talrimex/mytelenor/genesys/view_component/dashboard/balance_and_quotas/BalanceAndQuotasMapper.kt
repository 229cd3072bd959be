/*
 * Turns an allowance snapshot and a balance snapshot into two flat lists of display rows for the
 * balance-and-quotas dashboard card. map builds the allowance list by joining sections in a fixed
 * order: domestic data with its quotas, mobile credit, roaming quotas, then voice quotas. Each
 * section starts with a header row (isSection true), followed by per-quota rows built by
 * toBalanceItem. The usage list depends on the profile type: prepaid gets one row per dated
 * top-up, every other case gets monthly consumption rows. The helpers share no state, and most
 * return an empty list when their source data is missing, so that section simply does not appear.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toDaysDifferent
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.dashboard.AllowanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.domain.model.balance.Amount
import com.talrimex.mytelenor.genesys.domain.model.balance.Quota
import com.talrimex.mytelenor.genesys.domain.model.balance.Unit
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

object BalanceAndQuotasMapper {

    /**
     * Returns the allowance rows as first and the usage rows as second. A null profileType, like
     * any value other than PREPAID, takes the monthly consumption branch.
     */
    fun map(
        allowance: AllowanceInfo,
        balance: BalanceInfo,
        profileType: ProfileType?,
    ): Pair<List<BalanceDataItemModel>, List<BalanceDataItemModel>> {
        val allowanceItems = createAllowanceItems(
            allowance = allowance,
            mobileBalanceAmount = balance.mobileBalanceAmount
        )
        val usageList = if (profileType == ProfileType.PREPAID) {
            createTopupHistory(balance)
        } else {
            createMonthlyConsumption(balance)
        }
        return Pair(first = allowanceItems, second = usageList)
    }


    private fun createMobileBalanceItems(mobileBalanceAmount: Amount?): List<BalanceDataItemModel> {
        // With no amount the early return yields an empty list, so no mobile credit header appears
        // at all. The unit is taken from the same Amount object.
        val amount = mobileBalanceAmount?.amount ?: return emptyList()
        val unit = mobileBalanceAmount.unit
        return listOf(
            BalanceDataItemModel(
                dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_mobile_credit_label),
                dataValue = withUnit(amount.toDouble(), unit),
                isSection = true,
                iconResource = R.drawable.mobile_purchase,
                dataValidity = null,
                dataImageUrl = null
            )
        )
    }

    private fun createDomesticDataItems(allowance: AllowanceInfo): List<BalanceDataItemModel> {
        val balanceDataItems = mutableListOf<BalanceDataItemModel>()
        val dataSummary = allowance.summary
        // Both the header and the quota rows depend on summary and domesticRemData being present.
        // If either is null, dataQuotas is ignored even when it has entries.
        if (dataSummary != null && dataSummary.domesticRemData != null) {

            balanceDataItems.add(
                BalanceDataItemModel(
                    dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_domestic_data_label),
                    dataValue = dataSummary.domesticRemData.let {
                        // An exact 0.0 remaining gives the header a null value instead of a
                        // formatted zero; any other value, even a tiny one, is formatted with its
                        // unit.
                        if (it.value == 0.0) {
                            null
                        } else {
                            withUnit(it.value, it.unit)
                        }
                    },
                    iconResource = R.drawable.add_ons,
                    isSection = true,
                    dataValidity = null,
                    dataImageUrl = null
                )
            )

            val dataQuotas = allowance.dataQuotas ?: emptyList()
            // The loop indexes the local copy but reads each element and the size from
            // allowance.dataQuotas again. With 3 quotas, index 2 is the only one where isLast is
            // true, so that row has no separator. Each quota name gets a trailing space from the "
            // " suffix.
            for (i in dataQuotas.indices) {
                balanceDataItems.add(
                    toBalanceItem(
                        allowance.dataQuotas?.get(i) ?: continue,
                        i == (allowance.dataQuotas?.size ?: 0) - 1,
                        " "
                    )
                )
            }
        }
        return balanceDataItems
    }

    private fun createRoamingItems(allowance: AllowanceInfo): List<BalanceDataItemModel> {
        val balanceDataItems = mutableListOf<BalanceDataItemModel>()
        val roamingQuotas = allowance.roamingQuotas ?: emptyList()
        // The roaming header is added only when at least one roaming quota exists. A null or empty
        // list gives no rows.
        if (roamingQuotas.isNotEmpty()) {
            balanceDataItems.add(
                BalanceDataItemModel(
                    dataLabel = RoamingLocalizationKey.DASHBOARD_BQ_ROAMING_LABEL.localized(),
                    isSection = true,
                    iconResource = R.drawable.yettel_foreign_data,
                    dataValue = null,
                    dataValidity = null,
                    dataImageUrl = null
                )
            )

            for (index in roamingQuotas.indices) {
                val item = roamingQuotas[index]
                // Only the final roaming quota has its separator turned off. For example, with 2
                // quotas, index 1 equals size minus 1.
                balanceDataItems.add(toBalanceItem(item, index == roamingQuotas.size.minus(1)))
            }
        }
        return balanceDataItems
    }

    private fun createVoiceQuotaItems(allowance: AllowanceInfo): List<BalanceDataItemModel> {
        val parentList = mutableListOf<BalanceDataItemModel>()
        val voiceQuotas = allowance.voiceQuotas ?: emptyList()
        // The voice section uses the same header-then-quotas pattern as roaming, and the last
        // quota row has no separator.
        if (voiceQuotas.isNotEmpty()) {
            parentList.add(
                BalanceDataItemModel(
                    dataLabel = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_bq_voice_label),
                    isSection = true,
                    iconResource = R.drawable.smartphone,
                    dataValue = null,
                    dataValidity = null,
                    dataImageUrl = null
                )
            )

            voiceQuotas.forEachIndexed { index, item ->
                val dataItemModel = toBalanceItem(item, index == voiceQuotas.size - 1)
                parentList.add(dataItemModel)
            }
        }
        return parentList
    }

    /**
     * The order of the addAll calls sets the on-screen order, with mobile credit placed between
     * domestic data and roaming. Reordering these calls changes the card layout.
     */
    private fun createAllowanceItems(
        allowance: AllowanceInfo,
        mobileBalanceAmount: Amount?,
    ): List<BalanceDataItemModel> {
        val balanceDataItems = mutableListOf<BalanceDataItemModel>()
        balanceDataItems.addAll(createDomesticDataItems(allowance))
        balanceDataItems.addAll(createMobileBalanceItems(mobileBalanceAmount))
        balanceDataItems.addAll(createRoamingItems(allowance))
        balanceDataItems.addAll(createVoiceQuotaItems(allowance))
        return balanceDataItems
    }

    /**
     * map always passes a non-null balance, so the money row is always present. A missing
     * unBilledUsage or amount is shown as 0 in HUF rather than omitted.
     */
    private fun createMonthlyConsumption(balance: BalanceInfo?): List<BalanceDataItemModel> {
        val balanceDataItems = mutableListOf<BalanceDataItemModel>()
        if (balance != null) {
            balanceDataItems.add(
                BalanceDataItemModel(
                    dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_money_label),
                    dataValue = withUnit(balance.unBilledUsage?.amount?.toDouble() ?: 0.0, Unit.HUF),
                    isSection = true,
                    dataValidity = null,
                    dataImageUrl = null
                )
            )
            // durationOfCalls becomes the display value directly, without withUnit formatting.
            balance.durationOfCalls?.let {
                balanceDataItems.add(
                    BalanceDataItemModel(
                        dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_call_length_label),
                        dataValue = it,
                        isSection = true,
                        dataValidity = null,
                        dataImageUrl = null
                    )
                )
            }
            balance.numberOfCalls?.let {
                // The call-count and SMS-count rows are skipped when their Amount or its amount is
                // null, so the usage list can be as short as the single money row.
                if (it.amount != null)
                    balanceDataItems.add(
                        BalanceDataItemModel(
                            dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_call_number_label),
                            dataValue = withUnit(it.amount.toDouble(), it.unit),
                            isSection = true,
                            dataValidity = null,
                            dataImageUrl = null
                        )
                    )
            }

            balance.numberOfSMSs?.let {
                if (it.amount != null)
                    balanceDataItems.add(
                        BalanceDataItemModel(
                            dataLabel = getLocalizedString(R.string.loc_dashboard_bq_usage_sms_label),
                            dataValue = withUnit(it.amount.toDouble(), it.unit),
                            isSection = true,
                            dataValidity = null,
                            dataImageUrl = null
                        )
                    )
            }
        }

        return balanceDataItems
    }

    /**
     * Top-ups without an effectiveDate are dropped. The rest keep their input order, with the date
     * converted to Long and formatted as the label. A null value gives a row with no value, and
     * amounts are always formatted as HUF.
     */
    private fun createTopupHistory(balance: BalanceInfo?): List<BalanceDataItemModel> {
        val balanceDataItems = mutableListOf<BalanceDataItemModel>()
        val topupHistory = balance?.topupHistory ?: emptyList()

        for (topupHistoryItem in topupHistory) {
            val effectiveDate = topupHistoryItem.effectiveDate
            if (effectiveDate != null) {
                val dataItemModel = BalanceDataItemModel(
                    dataLabel = effectiveDate.toLong().toFormattedDate(),
                    dataValue = topupHistoryItem.value?.let { withUnit(it.toDouble(), Unit.HUF) },
                    isSection = true,
                    dataValidity = null,
                    dataImageUrl = null
                )
                balanceDataItems.add(dataItemModel)
            }
        }
        return balanceDataItems
    }

    /**
     * Builds one non-section quota row. A null isUnlimited counts as limited. An unlimited quota
     * shows "∞" with no validity text. Otherwise the value is the remaining amount with its unit,
     * or null when remaining or its amount is missing. Validity comes from endDate through
     * toDaysDifferent with the localized remaining text. For example, name "Net" with suffix " "
     * gives the label "Net ".
     */
    private fun toBalanceItem(
        item: Quota,
        isLast: Boolean,
        nameSuffix: String = "",
    ): BalanceDataItemModel {
        val isUnlimited = item.isUnlimited ?: false
        return BalanceDataItemModel(
            dataLabel = "${item.name}$nameSuffix",
            isSeparatorEnabled = !isLast,
            isSection = false,
            dataValue = if (isUnlimited) "∞" else item.remaining?.let {
                it.amount?.let { amount ->
                    withUnit(
                        value = amount.toDouble(),
                        unit = it.unit
                    )
                }
            },
            dataValidity = if (isUnlimited) {
                null
            } else {
                item.endDate?.toDaysDifferent(getLocalizedString(R.string.loc_dashboard_bq_quota_remaining_text))
            },
            dataImageUrl = null
        )
    }
}
