/*
 * Draws a section heading for the subscription detail screen as full-width heading4 text, marked
 * as a heading for accessibility services. A preview shows it with sample text.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun SubscriptionDetailSectionTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, such as the 32dp start and top padding from
    // SubscriptionDetailSection, lands on this wrapping column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth comes before padding, so the text spans the full width and the 16dp end
        // padding is taken from inside it, keeping long titles off the right edge.
        AppText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marks the text as a heading so screen readers can navigate between section
                    // titles.
                    heading()
                }
                .padding(
                    end = 16.dp,
                ),
            textStyle = YettelTheme.typography.heading4,
        )
    }
}

@PreviewLightDarkBackground
@Composable
@Suppress("Deprecation")
private fun SubscriptionDetailSectionTitlePreview() {
    PreviewWrapper(
        content = {
            SubscriptionDetailSectionTitle(
                title = "Section Title",
            )
        },
    )
}
