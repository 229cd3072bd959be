/*
 * Shows a TV box info popup: a centered title, a headline with access text, a device list header,
 * and one ExtraInfoItem for each entry in config.infoItemList. Each text is resolved from the
 * config through stringProvider. TvBoxExtraInfoPopup wraps the private content composable in the
 * design-system Popup, with a single full-width close button. A dismiss request and a tap on that
 * button both call the same onClose, and nothing here tracks visibility, so the caller must handle
 * closing.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.popup.Popup
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupButton
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.ExtraInfoItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.TvBoxExtraInfoConfig
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Stacks the blocks top to bottom, with the dp24 spacing token between the title, the headline
 * group, the device header and the item column.
 */
@Composable
private fun TvBoxExtraInfoContent(config: TvBoxExtraInfoConfig, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth gives TextAlign.Center the full width to center the title within; without
        // it, the title would hug the start edge, because the Column aligns its children to Start.
        Text(
            text = stringProvider(config.title),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )

        // Nesting the headline and the access text keeps them dp8 apart as one group, instead of
        // taking the outer dp24 gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8), horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringProvider(config.headline),
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringProvider(config.accessInfo),
                textStyle = YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.default,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Text(
            text = stringProvider(config.deviceListHeader),
            textStyle = YettelTheme.typography.heading5,
            color = YettelTheme.colors.text.default,
            modifier = Modifier.fillMaxWidth()
        )
        // Items sit dp16 apart in the order of infoItemList; an empty list draws no items here.
        Column(
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
            horizontalAlignment = Alignment.Start
        ) {
            config.infoItemList.forEach {
                ExtraInfoItem(it)
            }
        }
    }
}

/**
 * Both onDismissRequest and the close button take onClose, so closing the popup either way runs
 * the same caller logic.
 */
@Composable
fun TvBoxExtraInfoPopup(onClose: () -> Unit, config: TvBoxExtraInfoConfig) {
    // The content padding has no bottom inset because the button's modifier adds its own dp24 top
    // and dp32 bottom padding; the outer modifier insets the whole popup by dp32 horizontally and
    // a fixed 80.dp vertically.
    Popup(
        config = PopupConfig(
            content = {
                TvBoxExtraInfoContent(
                    config = config,
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        top = YettelTheme.dimensions.spacing.dp40,
                        end = YettelTheme.dimensions.spacing.dp16
                    )
                )
            },
            onDismissRequest = onClose,
            buttons = listOf(
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        top = YettelTheme.dimensions.spacing.dp24,
                        end = YettelTheme.dimensions.spacing.dp16,
                        bottom = YettelTheme.dimensions.spacing.dp32,
                    ),
                    config = ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = stringProvider(R.string.extra_info_button_close)),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = onClose
                )
            )
        ),
        modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp32, vertical = 80.dp)
    )
}

@PreviewLightDark
@Composable
private fun TvBoxExtraInfoPreview() {
    FeaturePreviewWrapper { }
}
