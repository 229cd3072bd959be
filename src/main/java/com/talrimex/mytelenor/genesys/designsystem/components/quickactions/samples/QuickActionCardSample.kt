/*
 * Renders one QuickActionCard inside a full-width box on the theme's base background, so the card
 * can be seen on its own.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.quickactions.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.quickactions.QuickAction
import com.talrimex.mytelenor.genesys.designsystem.components.quickactions.QuickActionCard
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun QuickActionCardSample() {
    // The background comes before the padding in the chain, so the base colour also fills the
    // 20-dp side gutters.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(YettelTheme.colors.background.base)
            .padding(horizontal = YettelTheme.dimensions.spacing.dp20)
            , contentAlignment = Alignment.TopStart
    ) {
        // LoremIpsum(2) yields a single two-word placeholder string for the name, and the empty
        // onClick makes a tap do nothing.
        val quickACtionItem =
            QuickAction(
                icon = R.drawable.offercard_img,
                name = LoremIpsum(2).values.first(),
                onClick = {},
            )

        QuickActionCard(quickAction = quickACtionItem)
    }
}
