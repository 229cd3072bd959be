/*
 * Renders a vertical list of checkmarked text rows for tariff details. The public composable
 * cleans the nullable input list by trimming each entry and dropping blank ones. It then emits one
 * row per remaining string, in the input order. Each row pairs a check-mark icon with highlighted
 * body text, and a preview shows three sample lines inside the preview wrapper.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailTariffInfoCheckmarks(list: List<String>?, modifier: Modifier = Modifier) {
    (list.orEmpty()).map { it.trim() }.filter { it.isNotEmpty() }.let { secondSplitLines ->
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            secondSplitLines.forEach {
                TariffCheckmarkRow(text = it)
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffInfoCheckmarksPreview() {
    PreviewWrapper {
        SubscriptionDetailTariffInfoCheckmarks(
            listOf(
                "Data Turbo 13 GB/Month",
                "No points for Streaming or Sharing",
                "No EU roaming"
            )
        )
    }
}

@Composable
private fun TariffCheckmarkRow(text: String) {
    // The 6 dp bottom padding is what spaces consecutive rows, since the column's top arrangement
    // adds no gap.
    Row(
        modifier = Modifier.padding(bottom = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            IconConfig(
                iconResId = R.drawable.check_mark,
                size = YettelTheme.dimensions.iconSize.medium,
                tint = YettelTheme.colors.icon.default
            )
        )

        // The 16 dp start padding separates the text from the icon.
        AppText(text = text, textStyle = YettelTheme.typography.bodycopy6Highlighted, modifier = Modifier.padding(start = 16.dp))
    }
}
