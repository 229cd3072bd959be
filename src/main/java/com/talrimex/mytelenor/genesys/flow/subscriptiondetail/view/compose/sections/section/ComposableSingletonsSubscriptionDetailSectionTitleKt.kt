/*
 * Keeps one stored composable lambda that renders SubscriptionDetailSectionTitle with fixed sample
 * text, for previews.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSubscriptionDetailSectionTitleKt {
    // Section title with sample text, for previews
    val previewTitle: @Composable () -> Unit = {
        SubscriptionDetailSectionTitle(
            "Preview Title",
        )
    }
}
