package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.checkmark.CheckmarkIcon
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.TryAndBuyCardSelectableItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper

/**
 * A composable function that defines base structure of the elements shown in the
 * bucket/try & buy card. It consists of top right checkmark for represent if the card
 * is selected or not and the center section for content/composable and an optional bottom section
 * @param isSelected Boolean value to indicate if the card is selected by the user.
 * @param title Optional title shown on the card.
 * @param onClick Lambda function triggered when the card is clicked.
 * @param content The lambda function that holds dynamic content.
 * @param footer The lambda function displays content in bottom of the card.
 */
@Composable
fun ProductOfferCardBase(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    title: String? = null,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    footer: (@Composable () -> Unit)? = null,
) {
    // The top padding is chained after the caller's modifier, so it is always added to whatever
    // spacing the caller sets.
    TryAndBuyCardSelectableItem(
        modifier = modifier.padding(top = YettelTheme.dimensions.spacing.dp16),
        isSelected = isSelected,
        badgeText = title,
        onClick = onClick,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            if (isSelected) {
                CheckmarkIcon(
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(YettelTheme.dimensions.spacing.dp16),
                )
            } else {
                // Unselected cards get a fixed-height Space in place of the checkmark; inside the
                // Box it overlaps the Column rather than pushing it down.
                Space(height = YettelTheme.dimensions.spacing.dp52)
            }

            // The Column is drawn after the checkmark, so it stacks over the checkmark in the top
            // end corner instead of moving below it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the content the height the footer leaves, so a taller card
                // keeps the footer at the bottom.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(YettelTheme.dimensions.spacing.dp16),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
                // With no footer, no Box is added and the content takes the whole Column.
                if (footer != null) {
                    Box(
                        Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        footer()
                    }
                }
            }
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun ProductOfferCardBasePreview() {
    FeaturePreviewWrapper {
    }
}
