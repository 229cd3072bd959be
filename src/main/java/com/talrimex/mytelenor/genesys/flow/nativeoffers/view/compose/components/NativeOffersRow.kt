/*
 * Draws a heading and below it one horizontal row of tappable offer cards. The caller supplies two
 * lookups: cmsResolver turns a key into display text for the heading and for each card title, and
 * iconResolver turns an icon key into a drawable resource id. A tap on a card passes that card's
 * own NativeOfferModel to onOfferCardClick, so the row keeps no selection state of its own. A
 * private preview renders the row with stub resolvers and offers taken from
 * NativeOffersPreviewProvider.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersPreviewProvider
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * offersTitle is treated as a key, not as ready text, because it goes through cmsResolver before
 * it is shown. A null offers list still draws the heading, above an empty row.
 */
@Composable
internal fun NativeOffersRow(
    cmsResolver: (String) -> String,
    iconResolver: (String) -> Int,
    offersTitle: String,
    offers: List<NativeOfferModel>?,
    onOfferCardClick: (NativeOfferModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = cmsResolver(offersTitle),
            textStyle = YettelTheme.typography.heading4,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Because remember is called inside the loop, each card keeps its own interaction
            // source by its position in the list across recompositions.
            offers?.forEach { offerModel ->
                val interactionSource = remember { MutableInteractionSource() }
                // clip comes before background so the white fill takes the 8dp rounded shape.
                // weight(1f) splits the row width evenly: three offers each get a third of the
                // width left after two 8dp gaps. indication = null means a press shows no ripple.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(YettelTheme.colors.surface.defaultWhite)
                        .height(110.dp)
                        .padding(16.dp)
                        .weight(1f)
                        .clickable(interactionSource = interactionSource, indication = null,
                            onClick = {
                                onOfferCardClick(offerModel)
                            }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon is drawn only when the model has an icon key, with its size and
                    // tint taken from the theme.
                    offerModel.icon?.let {
                        Icon(
                            IconConfig(
                                tint = YettelTheme.colors.icon.default,
                                size = YettelTheme.dimensions.iconSize.medium,
                                iconResId = iconResolver(it)
                            )
                        )
                    }
                    // The 16dp top padding stays even when no icon is drawn above the title.
                    offerModel.title?.let {
                        AppText(
                            text = cmsResolver(it),
                            textStyle = YettelTheme.typography.bodycopy7Highlighted,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun NativeOffersRowPreview(
    @PreviewParameter(NativeOffersPreviewProvider::class) model: NativeOffersUiModel
) {
    // The theme follows the dark setting of the environment that renders the preview.
    YettelTheme(isSystemInDarkTheme()) {
        // With these stubs every resolved text gets a CMS: prefix, so the heading shows CMS: in
        // front of the given title, and every card uses the same drawable.
        NativeOffersRow(
            cmsResolver = { "CMS:$it" },
            iconResolver = { R.drawable.phone_colored_colored },
            offersTitle = "További ajánlatok",
            offers = model.filteredOffers,
            onOfferCardClick = {}
        )
    }
}
