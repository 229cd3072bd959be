/*
 * Lays out one titled section of the subscription detail screen as a column: a heading drawn by
 * SubscriptionDetailSectionTitle above caller-supplied content passed through
 * SubscriptionDetailSectionContent, each with its own insets. A preview renders one sample section
 * inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun SubscriptionDetailSection(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier applies only to this outer column, so any padding it adds wraps both
    // children. Title and content each start from a fresh Modifier and keep their own insets.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubscriptionDetailSectionTitle(
            title = title,
            modifier = Modifier.padding(
                start = 32.dp,
                top = 32.dp,
            ),
        )

        // Content is inset 16dp on start, top and end. With the title's 32dp start inset, the
        // heading begins 16dp further in than the content edge.
        SubscriptionDetailSectionContent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
            content = content,
        )
    }
}

@PreviewLightDarkBackground
@Composable
@Suppress("Deprecation")
private fun SubscriptionDetailSectionPreview() {
    PreviewWrapper(
        content = {
            SubscriptionDetailSection(
                title = "Section Title",
            ) {
                // Sample body text in body1 style stands in for real section content in the
                // preview.
                AppText(
                    text = "Section Content",
                    textStyle = YettelTheme.typography.body1,
                )
            }
        },
    )
}
