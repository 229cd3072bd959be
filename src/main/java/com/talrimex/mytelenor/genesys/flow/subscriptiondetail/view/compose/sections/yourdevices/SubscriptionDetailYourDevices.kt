/*
 * Builds a devices section from SubscriptionDetailSection, which gets a localized title and a
 * content lambda. The content is a column with rounded, clipped corners. It holds one
 * SubscriptionDetailDeviceItem per EpaData entry, in list order, followed by
 * SubscriptionDetailYourDevicesLower. onClickButton is passed down unchanged through both
 * composables to that lower block, and it is the only callback here.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section.SubscriptionDetailSection
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun SubscriptionDetailYourDevices(
    list: List<EpaData>?,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the section wrapper. The inner content keeps its default
    // Modifier, so the clipping below affects only the content area.
    SubscriptionDetailSection(
        modifier = modifier,
        title = localize(key = SubscriptionDetailLocalizationKey.SUBSCRIBER_DEVICES_TITLE),
    ) {
        SubscriptionDetailYourDevicesContent(
            list = list,
            onClickButton = onClickButton,
        )
    }
}

@Composable
private fun SubscriptionDetailYourDevicesContent(
    list: List<EpaData>?,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 8dp rounded clip cuts whatever the rows and lower block draw to the rounded outline.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(size = 8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A null or empty list draws no device rows, but the lower block below is still shown. A
        // list of two entries draws two rows and then that block.
        list?.forEach { item ->
            SubscriptionDetailDeviceItem(epaData = item)
        }

        SubscriptionDetailYourDevicesLower(
            onClickButton = onClickButton,
        )
    }
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailYourDevicesPreview() {
    PreviewWrapper {
        // Sample device with 12 remaining installments of 1000 each, which matches the
        // remainingEpa of 12000.
        SubscriptionDetailYourDevices(
            list = listOf(EpaData(epaDescription = "iPhone", installmentAmount = 1000, remainingNumberOfInstallments = 12, remainingEpa = 12000)),
            onClickButton = {},
        )
    }
}
