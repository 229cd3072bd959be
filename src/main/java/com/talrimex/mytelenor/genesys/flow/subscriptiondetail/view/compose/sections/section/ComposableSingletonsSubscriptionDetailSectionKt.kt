/*
 * Holds stored composable lambdas for previewing a subscription detail section. One renders
 * SubscriptionDetailSection with a fixed title and the other lambda as its content; the other
 * renders padded sample text.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSubscriptionDetailSectionKt {
    // Section with a title and sample content, for previews
    val previewSection: @Composable () -> Unit = {
        SubscriptionDetailSection(
            "Preview Title",
            content = previewContent,
        )
    }

    /**
     * previewSection reads this only when its lambda runs, after the object has finished
     * initialising, so declaring it later does not leave that reference null.
     */
    val previewContent: @Composable () -> Unit = {
        AppText(
            "Preview Content",
            YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(16.dp),
        )
    }
}
