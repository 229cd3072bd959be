/*
 * Holds stateless composable lambdas with a LazyItemScope receiver, so each can be handed directly
 * to a lazy list as item content. The list that uses them decides their order; the lambdas share
 * only design-system spacing and theme values.
 */
package com.talrimex.mytelenor.genesys.view.compose.service

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.compose.InAppContentBlockCompose
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Draws nothing visible: a fixed-height gap sized by the SPACING_4 token that separates
 * neighbouring items.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
}

/**
 * Localized heading padded at start, top and end but not at the bottom. The highlighted body style
 * is copied with weight forced to 400, so it keeps its other attributes but renders at normal
 * weight.
 */
internal val servicesCanBeOrderedItem: @Composable LazyItemScope.() -> Unit = {
    AppText(
        text = InitializeLocalizationKey.SERVICES_CAN_BE_ORDERED.localized(),
        textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED).copy(fontWeight = FontWeight(400)),
        modifier = Modifier.padding(start = Dimension.SPACING_4.dp, top = Dimension.SPACING_6.dp, end = Dimension.SPACING_4.dp)
    )
}

/**
 * Shows the in-app content block keyed by SERVICES_CONTENT_BLOCK; its content comes from that
 * block, not from this lambda.
 */
internal val servicesContentBlockItem: @Composable LazyItemScope.() -> Unit = {
    InAppContentBlockCompose(ExponeaInAppContentBlock.SERVICES_CONTENT_BLOCK)
}
