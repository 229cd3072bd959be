/*
 * Draws one subscription as a tappable card with a radio icon, a title, an optional subtitle, a
 * type badge and, for editable items, a trailing chevron. The item counts as selected only when
 * its isSelected state is true and its readability is SELECTABLE. That single flag switches the
 * card background, the text colours, the badge colours and the radio icon together. A tap hands
 * the item back through onSubscriptionClick and changes nothing here, so the caller must update
 * isSelected to make the card redraw as selected.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

/**
 * Reads isSelected.value while composing, so a change to that state recomposes this card. The card
 * takes all of its content from subscriptionItem.
 */
@Composable
fun SubscriptionSelectPrimaryCtnItemComposeView(
    subscriptionItem: SubscriptionItem, onSubscriptionClick: (SubscriptionItem) -> Unit
) {

    // remember keeps one MutableInteractionSource across recompositions. The clickable below pairs
    // it with indication = null, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    AppTheme {

        // Both conditions must hold. For example, isSelected true with readability EDITABLE gives
        // false, so the card keeps flackBackgroundColor and shows the radio_button_off icon.
        val isPrimaryCtnItemSelected =
            subscriptionItem.isSelected.value && subscriptionItem.readability == CustomerAccountReadability.SELECTABLE
        // A selected card uses the button surface colour and an unselected one uses the plain
        // flack background. The text colours further down invert to match.
        val color = if (isPrimaryCtnItemSelected) {
            YettelTheme.colors.surface.buttonColor
        } else {
            YettelTheme.colors.background.flackBackgroundColor
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .clickable(
                    interactionSource = interactionSource, indication = null
                ) {
                    // Passes the same item instance back unchanged. Any selection or navigation
                    // logic lives in the caller.
                    onSubscriptionClick(subscriptionItem)
                },
            shape = RoundedCornerShape(8.dp),
            backgroundColor = color,
            elevation = 1.dp
        ) {
            Box(
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 20.dp,
                        bottom = 12.dp
                    ), contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Repeats the isPrimaryCtnItemSelected condition instead of using the
                    // variable. If the selection rule is changed in one place, it must be changed
                    // here too, or the icon will disagree with the card colour.
                    if (subscriptionItem.isSelected.value && subscriptionItem.readability == CustomerAccountReadability.SELECTABLE) {
                        Image(
                            painter = painterResource(id = R.drawable.radio_button_on),
                            contentDescription = "description",
                            modifier = Modifier.size(48.dp),
                            contentScale = ContentScale.None
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.radio_button_off),
                            contentDescription = "description",
                            modifier = Modifier.size(48.dp),
                            contentScale = ContentScale.None
                        )
                    }

                    // fillMaxWidth makes this row take the width left after the 48dp radio icon.
                    // SpaceBetween then spreads the text column, the badge and the chevron across
                    // that width.
                    Row(
                        modifier = Modifier
                            .padding(start = 0.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // When selected, the title is drawn in the unselected card background
                            // colour so that it stays readable on the buttonColor card.
                            val textColor = if (isPrimaryCtnItemSelected) {
                                YettelTheme.colors.background.flackBackgroundColor
                            } else {
                                YettelTheme.colors.text.textColor
                            }
                            // The title is limited to one line and long titles end with an
                            // ellipsis. The subtitle below has no line limit.
                            Text(
                                text = subscriptionItem.title,
                                color = textColor,
                                fontSize = 16.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )

                            // An empty subtitle string means no second line at all, which keeps
                            // the card height to the title alone.
                            if (subscriptionItem.subtitle.isNotEmpty()) {
                                // Uses the same selected/unselected colour rule as the title so
                                // both lines switch together.
                                val subtitleTextColor = if (isPrimaryCtnItemSelected) {
                                    YettelTheme.colors.background.flackBackgroundColor
                                } else {
                                    YettelTheme.colors.text.textColor
                                }
                                Text(
                                    text = subscriptionItem.subtitle,
                                    color = subtitleTextColor,
                                    style = YettelTheme.typography.bodycopy7,
                                )
                            }
                        }
                        // The rounded background and padding are applied whether or not type is
                        // null. With a null type this box still occupies a small padded area with
                        // the badge colour.
                        Box(
                            modifier = Modifier
                                .background(color = if (isPrimaryCtnItemSelected) YettelTheme.colors.background.ctnTypeSelectedBackgroundColor else YettelTheme.colors.background.ctnTypeBackgroundColor, shape = RoundedCornerShape(8.dp))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The badge text is composed only when type is non-null. Its colours
                            // follow the same selected flag as the box behind it.
                            subscriptionItem.type?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.wrapContentSize(),
                                    color = if (isPrimaryCtnItemSelected) YettelTheme.colors.text.ctnTypeSelectedTextColor else YettelTheme.colors.text.ctnTypeTextColor,
                                    textAlign = TextAlign.Center,
                                    style = YettelTheme.typography.bodycopy7
                                )
                            }


                        }

                        // The chevron appears only for EDITABLE items. Selection requires
                        // SELECTABLE, so an item showing the chevron is never drawn with the
                        // selected colours or the filled radio icon.
                        if (subscriptionItem.readability == CustomerAccountReadability.EDITABLE) {

                            // The chevron is tinted with the normal text colour whatever the
                            // selection state, because an editable item is never shown as
                            // selected.
                            Image(
                                painter = painterResource(id = R.drawable.chevron_arrow_right),
                                contentDescription = "description",
                                modifier = Modifier.size(48.dp),
                                contentScale = ContentScale.None,
                                colorFilter = ColorFilter.tint(
                                    YettelTheme.colors.text.textColor
                                )
                            )


                        }
                    }


                }
            }
        }
    }

}
