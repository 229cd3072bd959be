/*
 * Draws a tappable card for picking a quiz topic, with a remote illustration on the left, a title
 * above a body text in the middle and an icon on the right. The caller supplies every text, image
 * and icon and the click handler, and the card keeps no state of its own. A preview shows it
 * inside the app theme in both light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun QuizGameTopicSelectorFlack(
    illustration: String,
    illustrationDesc: String,
    title: String,
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first in the chain, so its settings wrap the full-width
    // clickable card. Passing null for interactionSource and indication means a tap shows no
    // ripple or pressed state. The whole card is the tap target, and with zero elevation it stands
    // out only by its background color.
    Card(
        modifier = modifier.fillMaxWidth().clickable(interactionSource = null, indication = null, onClick = onClick),
        elevation = 0.dp,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = YettelTheme.colors.background.fullPage,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimension.SPACING_4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The illustration is loaded asynchronously from the given string and always drawn as
            // a fixed 63dp square, whatever the source image's shape.
            AsyncImage(
                illustration,
                contentDescription = illustrationDesc,
                modifier =
                    Modifier
                        .size(63.dp)
                        .aspectRatio(1f),
            )
            // With weight(1f), the text column takes whatever width the image and icon leave. Long
            // titles and texts then wrap instead of pushing the icon off the card.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            horizontal = Dimension.SPACING_2.dp,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The small bottom padding is the only gap between the title and the body text.
                AppText(
                    text = title,
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.small),
                    color = YettelTheme.colors.text.default,
                )
                AppText(
                    text = text,
                    textStyle = YettelTheme.typography.bodycopy7,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.default,
                )
            }
            // The trailing icon uses the theme's selected icon color and medium icon size with the
            // resource passed in by the caller.
            Icon(
                IconConfig(
                    YettelTheme.colors.icon.selected,
                    YettelTheme.dimensions.iconSize.medium,
                    iconRes,
                    null,
                ),
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun QuizGameTopicSelectorFlackPreview() {
    // The theme follows the system dark setting, so each light and dark preview variant renders
    // with matching colors.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        QuizGameTopicSelectorFlack(
            illustration = "",
            illustrationDesc = "",
            title = "Flack 1",
            text = "Flack 2",
            iconRes = R.drawable.clock_light,
            onClick = {},
        )
    }
}
