/*
 * Builds the tariff part of the subscription detail screen. A Column passes the caller's string
 * list unchanged to SubscriptionDetailTariffInfoCheckmarks and places
 * SubscriptionDetailTariffInfoExplanation beneath it. A preview shows it with sample entries.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun SubscriptionDetailTariffInfo(
    list: List<String>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer Column. Each child builds its own 16dp
    // horizontal padding from a fresh Modifier, so any padding the caller passes adds to those
    // insets rather than replacing them.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SubscriptionDetailTariffInfoCheckmarks(
            list = list,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        SubscriptionDetailTariffInfoExplanation(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffInfoPreview() {
    PreviewWrapper {
        // Three sample strings exercise the list path, while the explanation below needs no input.
        SubscriptionDetailTariffInfo(
            list = listOf(
                "1000 mb/mj paketa",
                "600 mb/mj paketa",
                "300 mb/mj paketa",
            ),
        )
    }
}
