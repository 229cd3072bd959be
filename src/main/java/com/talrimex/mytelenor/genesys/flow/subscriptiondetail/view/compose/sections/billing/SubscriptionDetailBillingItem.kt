/*
 * Draws one billing row as a top-aligned, start-aligned column with a title above its value. Both
 * arguments are plain strings, so the caller must resolve title keys and Localized values before
 * calling.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailBillingItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is set apart from the value by the non-highlighted body style and an explicit
        // grey600 color.
        AppText(
            text = title,
            textStyle = YettelTheme.typography.bodycopy6,
            color = RawColor.grey600
        )

        // The value passes no color, leaving it to AppText's default, and uses the highlighted
        // variant of the same body style.
        AppText(
            text = value,
            textStyle = YettelTheme.typography.bodycopy6Highlighted
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailBillingItemPreview() {
    // Fixed sample strings show the title-over-value layout.
    PreviewWrapper {
        SubscriptionDetailBillingItem(
            title = "Preview title",
            value = "Preview value"
        )
    }
}
