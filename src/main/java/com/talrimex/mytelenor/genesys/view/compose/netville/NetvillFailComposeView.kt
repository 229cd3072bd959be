/*
 * Renders a full-screen failure state with an image, a title and a message whose placeholder is
 * filled with `count`, plus a bottom-anchored column of buttons. The outer Box stacks two
 * full-size layers. The centred content is drawn first and the button layer is drawn over it. All
 * text comes from `cmsKeys`, and clicks are passed to the caller's callbacks. `count` controls
 * both the message text and whether the second button appears.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.core.model.netville.NetvillKeys
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillFailViewModel

/**
 * Holds no state of its own, so each recomposition rebuilds the screen purely from the parameters
 * passed in.
 */
@Composable
fun NetvillFailComposeView(
    viewModel: NetvillFailViewModel,
    onRetryClick: () -> Unit,
    onBackToMainClick: () -> Unit,
    count : Int,
    @DrawableRes imageRes: Int,
    cmsKeys: NetvillKeys
) {

    // Both children fill the maximum size, so `TopStart` has no visible effect and the two layers
    // overlap completely.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()
    ) {
        // `offset` comes after `background` and `padding` in the chain, so only the children shift
        // up 40 dp. The background still covers the whole screen.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.flackBackgroundColor)
                .padding(horizontal = Dimension.SPACING_4.dp, vertical = 0.dp)
                .offset(x = 0.dp, y = (-40).dp)
        ) {

            // Coil loads the drawable resource id into a fixed 200 dp square.
            AsyncImage(
                imageRes,
                "Walking man",
                modifier = Modifier
                    .size(200.dp),
            )

            Text(
                text =  cmsKeys.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension.SPACING_7.dp),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3)

            )

            // Every literal "%1$s" is replaced with the decimal text of `count`; the backslash
            // only stops Kotlin string templating. For example, "A %1$s B" with a count of 3
            // becomes "A 3 B". A message without the placeholder is shown unchanged, and no other
            // format specifiers are processed.
            Text(
                text =  cmsKeys.message.replace(("%1\$s"), count.toString()),

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = 15.dp,
                        end = Dimension.SPACING_4.dp
                    ),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                    fontWeight = FontWeight(300)
                )

            )

        }

        // This second full-size layer pins its column to the bottom centre, so the buttons stay at
        // the screen bottom whatever the content column's offset.
        Box(
            contentAlignment = Alignment.BottomCenter, modifier = Modifier.fillMaxSize()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = Dimension.SPACING_4.dp, vertical = 0.dp)
            ) {

                // Fall back to the dashboard label when no retry label is configured
                var retryBtnText = cmsKeys.retryButton ;
                // `isEmpty` treats only a zero-length string as missing, so a label made of spaces
                // is kept.
                if (retryBtnText.isEmpty()) retryBtnText = cmsKeys.backToDashboardButton

                // This button is always shown and always calls `onRetryClick`, even when its label
                // has fallen back to the dashboard text.
                YettelComposeButton(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    stroke = null,
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                    text = retryBtnText,
                    onClick = {
                        onRetryClick()
                    }
                )

                // A count of zero or less hides the dashboard button, leaving the retry button as
                // the only action.
                if (count > 0) {
                    // This is the outlined variant; its bottom padding adds to the spacer below
                    // it.
                    YettelComposeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp, bottom = Dimension.SPACING_6.dp),
                        shape = RoundedCornerShape(24.dp),
                        stroke = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
                        backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                        textColor = YettelTheme.colors.surface.buttonColor,
                        text = cmsKeys.backToDashboardButton,
                        onClick = {
                            onBackToMainClick()
                        }
                    )
                }


                // The spacer keeps 18 dp of space under the last visible button in both layouts.
                Spacer(modifier = Modifier.height(18.dp))

            }
        }
    }
}
