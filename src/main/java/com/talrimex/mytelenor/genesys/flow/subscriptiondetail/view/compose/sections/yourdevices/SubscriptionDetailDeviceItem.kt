/*
 * Renders one device installment entry: the device header, then a row that splits the installment
 * amount and the remaining installments evenly, then a divider. Entries with a zero amount or zero
 * remaining installments render nothing. The localized strings are built up front so the same
 * values can also form a single accessibility summary attached to the whole column.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailDeviceItem(
    epaData: EpaData,
    modifier: Modifier = Modifier
) {
    // Either value being zero hides the whole item, divider included; for example, amount 1000
    // with 0 installments left emits no UI at all.
    if (epaData.installmentAmount == 0 || epaData.remainingNumberOfInstallments == 0) {
        return
    }
    val monthlyInstallmentTitle = localize(
        SubscriptionDetailLocalizationKey.SUBSCRIBER_INSTALMENT_TITLE
    )
    // This copy of the amount is used only in the spoken summary; the visible amount is formatted
    // separately by SubscriptionDetailDeviceInstallmentAmount.
    val monthlyInstallmentValue = "${epaData.installmentAmount} Ft"
    val remainingInstallmentsTextTitle = localize(
        SubscriptionDetailLocalizationKey.SUBSCRIBER_TIME_UTIL_EXPIRY
    )
    val remainingInstallmentsTextValue = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
        localize(
            SubscriptionDetailLocalizationKey.SUBSCRIBER_EXPIRY_TIME
        ),
        epaData.remainingNumberOfInstallments.toString(),
        false
    )
    // The summary has three newline-separated lines: description, title and amount, then title and
    // remaining value. Its trailing newline is removed by trim below.
    val contentDescriptionSummary = "${epaData.epaDescription}\n" +
        "$monthlyInstallmentTitle: $monthlyInstallmentValue\n" +
        "$remainingInstallmentsTextTitle: $remainingInstallmentsTextValue\n"
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .semantics(true) {
                contentDescription = contentDescriptionSummary.trim().toString()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubscriptionDetailDeviceHeader(
            deviceName = epaData.epaDescription
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both children get weight 1f, so they share the width left after the 16dp spacer equally.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SubscriptionDetailDeviceInstallmentAmount(
                installmentAmount = epaData.installmentAmount,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(16.dp))
            SubscriptionDetailDeviceRemainingTime(
                remainingTime = epaData.remainingNumberOfInstallments,
                modifier = Modifier.weight(1f)
            )
        }
        // The column has no bottom padding, so this spacer provides the gap before the divider
        // that separates consecutive entries.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider()
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailDeviceItemPreview() {
    PreviewWrapper {
        // Both installmentAmount and remainingNumberOfInstallments are nonzero here, so the
        // early-return guard passes and the full item is rendered.
        SubscriptionDetailDeviceItem(
            epaData = EpaData(
                epaDescription = "iPhone",
                installmentAmount = 1000,
                remainingNumberOfInstallments = 320,
                remainingEpa = 320000
            ),
            modifier = Modifier
        )
    }
}
