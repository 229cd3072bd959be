/*
 * Builds the main block of a product offer card: the offer name, a highlighted badge, a list of
 * feature rows and a details button, stacked in one centered column. All content comes from a
 * MainContentData value. Badge and feature texts are resolved through stringProvider before they
 * reach the two private helper composables. The screen category only chooses the button label, and
 * the click callback is passed straight to the button, so the caller decides what a details click
 * does.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Public entry point of the file. Children are centered horizontally and spaced 16 apart
 * vertically, with 16 of horizontal padding added after any modifier passed in by the caller.
 */
@Composable
fun ProductOfferMainContent(
    screenCategory: ProductScreenCategory,
    data: MainContentData,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The offer name is passed to Text as it is, while the badge and feature fields below go
        // through stringProvider first.
        Text(
            text = data.offerName,
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default
        )

        // The optional description and disclaimer are resolved only when they are non-null. A null
        // stays null, and the badge then leaves out that line entirely.
        ProductOfferContentBadge(
            iconResId = data.contentBadgeIconResid,
            title = stringProvider(data.contentBadgeName),
            description = data.contentBadgeDescription?.let { stringProvider(it) },
            disclaimer = data.disclaimer?.let { stringProvider(it) }
        )

        // One row is emitted per feature, in list order. An empty featureList shows nothing
        // between the badge and the button.
        data.featureList.forEach { feature ->
            ProductOfferCardListItem(
                iconResId = feature.iconResId,
                title = stringProvider(feature.itemName),
                description = feature.itemDescription?.let { stringProvider(it) },
            )
        }

        // Because this when is used as an expression, it must cover every ProductScreenCategory
        // value. Adding a new category therefore needs a label branch here before the code
        // compiles.
        val detailsButtonName = when(screenCategory) {
            ProductScreenCategory.INTERNET -> stringProvider(R.string.product_offer_otthonnet_button_details)
            ProductScreenCategory.TV -> stringProvider(R.string.product_offer_tv_premium_button_details)
        }

        // Starts from the quarterly default medium button style and swaps only the text color,
        // which is supplied as a lambda so the theme color is read when the button uses it.
        Button(
            onClick = onDetailsClick,
            ButtonConfig(
                buttonType = ButtonType.Fluid(detailsButtonName),
                buttonStyle = YettelTheme.styles.buttonStyle.quarterly.default.medium.copy(
                    textColor = { YettelTheme.colors.text.selected }
                )
            )
        )


    }
}

/**
 * Draws the badge as a card holding a large icon and its text, with an optional disclaimer line
 * placed under the card. Parts inside this column are spaced 4 apart.
 */
@Composable
private fun ProductOfferContentBadge(
    @DrawableRes iconResId: Int,
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    disclaimer: String? = null,
){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card has the large card shape and the sky surface color. Only the icon, title and
        // description sit inside it.
        Card(
            shape = YettelTheme.dimensions.shapes.cardShapeLarge,
            colors = CardDefaults.cardColors(
                containerColor = YettelTheme.colors.surface.defaultSky
            )
        ) {
            Row(
                modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp8),
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    iconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.defaultNavy,
                        size = YettelTheme.dimensions.iconSize.large,
                        iconResId = iconResId,
                    )
                )
                // Title and description are stacked and left-aligned next to the icon, and the row
                // centers this column vertically against the icon.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        textStyle = YettelTheme.typography.heading5,
                        color = YettelTheme.colors.text.messageBox
                    )

                    // The description line is composed only when it is non-null. It shares the
                    // message box color with the title so both read against the card surface.
                    description?.let { description->
                        Text(
                            text = description,
                            textStyle = YettelTheme.typography.bodycopy7,
                            color = YettelTheme.colors.text.messageBox
                        )
                    }

                }
            }
        }

        // The disclaimer is drawn outside the card, in the default text color, so it appears as
        // plain text beneath the badge.
        if (disclaimer != null){
            Text(
                text = disclaimer,
                textStyle = YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.default
            )
        }

    }
}

/**
 * Draws one feature row: a medium icon in the default icon color beside a heading7 title and an
 * optional description in the secondary text color.
 */
@Composable
private fun ProductOfferCardListItem(
    @DrawableRes iconResId: Int,
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = iconResId
            )
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                textStyle = YettelTheme.typography.heading7,
                color = YettelTheme.colors.text.default
            )

            description?.let { description->
                Text(
                    text = description,
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.secondary
                )
            }

        }
    }
}


/**
 * Renders FeaturePreviewWrapper in both light and dark themes, with an empty content block inside
 * it.
 */
@PreviewLightDark
@Composable
private fun ProductOfferMainContentPreview() {
    FeaturePreviewWrapper {

    }
}
