/*
 * Draws a rounded, slightly raised card holding an optional circular icon on the left, with a
 * column to its right of title, body text and up to two full-width pill buttons. Every value comes
 * straight from the parameters and theme lookups, and the view keeps no state, so callers redraw
 * it by passing new arguments. Absent button texts become empty labels and absent click handlers
 * become no-ops, so a button can show without text or action.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme

/**
 * The padding parameters are plain Ints read as dp, so bottomPadding = 16 and horizontalPadding =
 * 20 leave 20.dp on each side and 16.dp below the card.
 */
@Composable
fun YettelFlackComposeView(
    bottomPadding: Int = 16,
    horizontalPadding: Int,
    title: String,
    content: String,
    firstButtonText: String? = null,
    secondButtonText: String? = null,
    imageResId: Int? = null,
    showFirstButton: Boolean = true,
    showSecondButton: Boolean = true,
    onFirstButtonClick: (() -> Unit)? = null,
    onSecondButtonClick: (() -> Unit)? = null
) {
    AppTheme {
        // The outer padding has no top value, so cards stacked in a list are spaced only by each
        // card's bottomPadding.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding.dp, top = 0.dp, end = horizontalPadding.dp, bottom = bottomPadding.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
            elevation = 1.dp
        ) {
            // The 16.dp inner padding sits inside the card's shape, between its edge and the icon
            // and text.
            Box(modifier = Modifier.padding(16.dp)) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon box is added only when imageResId is non-null; without it the
                    // column starts at the row's left edge but keeps its own 14.dp start padding.
                    imageResId?.let {
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(YettelTheme.colors.background.flackImageBackgroundColor),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // ContentScale.None draws the drawable at its own size, centred in the
                            // 48.dp circle, so a larger drawable is cut off by the circular clip
                            // and a smaller one leaves background showing. The tint repaints it in
                            // the text colour, replacing the drawable's own colours.
                            Image(
                                painter = painterResource(it),
                                contentDescription = "",
                                modifier = Modifier.size(48.dp),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.None,
                                colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.textColor)
                            )
                        }
                    }
                    // The row measures the icon first, so fillMaxWidth here fills only the width
                    // left beside it. SPACING_2 is placed between every child, buttons included.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 14.dp, top = 6.dp,
                                end = 8.dp, bottom = 4.dp
                            ),
                        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title is cut to two lines with an ellipsis, while the body text
                        // below has no line limit and grows the card's height.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = title,
                            color = YettelTheme.colors.text.textColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = YettelTheme.typography.heading4.copy(fontWeight = FontWeight.Normal)
                        )

                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = content,
                            color = YettelTheme.colors.text.textColor,
                            style = YettelTheme.typography.heading6.copy(fontWeight = FontWeight.Light)
                        )
                        // Besides the column spacing, the first button gets an extra 8.dp above it
                        // to set it apart from the body text. Its label uses the card background
                        // colour on a fill and border that share the button colour.
                        if (showFirstButton) {
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                shape = RoundedCornerShape(50.dp),
                                stroke = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
                                text = firstButtonText ?: "",
                                textColor = YettelTheme.colors.background.flackBackgroundColor,
                                backgroundColor = YettelTheme.colors.surface.buttonColor,
                                onClick = onFirstButtonClick ?: {}
                            )
                        }
                        // This check does not depend on showFirstButton, so the second button can
                        // appear alone. It lacks the first button's 8.dp top padding, so it then
                        // sits closer to the text.
                        if (showSecondButton) {
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(50.dp),
                                stroke = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
                                text = secondButtonText ?: "",
                                textColor = YettelTheme.colors.background.flackBackgroundColor,
                                backgroundColor = YettelTheme.colors.surface.buttonColor,
                                onClick = onSecondButtonClick ?: {}
                            )
                        }

                    }
                }
            }
        }
    }
}
