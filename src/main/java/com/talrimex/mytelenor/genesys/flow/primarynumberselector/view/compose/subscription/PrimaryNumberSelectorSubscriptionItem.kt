/*
 * Draws one tappable card for a subscription in the primary-number selector, showing a radio icon,
 * the item's title and subtitle, and an optional type chip on the right. The caller owns the
 * selection. Every colour and the icon depend only on the `selected` argument, and a tap only
 * passes the item to `onClickSubscription`. The card therefore changes its look only when the
 * caller recomposes it with a new `selected` value. The two previews cover an item with a type and
 * one without.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

/**
 * The item's own `isSelected` state is never read here. Only the `selected` parameter drives the
 * card's look and its accessibility state.
 */
@Composable
fun PrimaryNumberSelectorSubscriptionItem(
    subscriptionItem: SubscriptionItem,
    onClickSubscription: (SubscriptionItem) -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val roundedCornerShape = RoundedCornerShape(8.dp)
    // The card background switches between the selected and unselected theme colours. The chip
    // colours below follow the same flag.
    val cardBackgroundColor = if (selected) {
        YettelTheme.colors.background.ctnSelectedBackgroundColor
    } else {
        YettelTheme.colors.background.ctnBackgroundColor
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .semantics {
                // Marks the card for accessibility services as a radio button and reports whether
                // it is selected, so the whole card is announced as one option.
                role = Role.RadioButton
                this.selected = selected
            }
            .selectable(
                selected = selected,
                onClick = { onClickSubscription.invoke(subscriptionItem) },
                role = Role.RadioButton
            )
            .defaultMinSize(minHeight = 72.dp),
        shape = roundedCornerShape,
        backgroundColor = cardBackgroundColor,
        elevation = 1.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the card's semantics above already carry
            // the selection state. ContentScale.None draws the drawable at its own size.
            Image(
                painter = painterResource(
                    if (selected) R.drawable.radio_button_on else R.drawable.radio_button_off
                ),
                alignment = Alignment.Center,
                contentDescription = null,
                contentScale = ContentScale.None
            )
            Row(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1f gives the titles all width the type chip does not use. This keeps
                // the chip pushed to the row's end at its wrapped width, while long titles stay
                // inside the titles area.
                PrimaryNumberSelectorTitles(
                    title = subscriptionItem.title,
                    subtitle = subscriptionItem.subtitle,
                    highlighted = selected,
                    modifier = Modifier.weight(1f)
                )
                val itemType = subscriptionItem.type
                // With no type, no chip is drawn and the titles take the full row width.
                if (itemType != null) {
                    val typeBackgroundColor = if (!selected) {
                        YettelTheme.colors.background.ctnTypeBackgroundColor
                    } else {
                        YettelTheme.colors.background.ctnTypeSelectedBackgroundColor
                    }
                    // The background comes before the padding, so the rounded pill is drawn around
                    // the padded text rather than tight against it.
                    val modifierForType = Modifier
                        .wrapContentWidth()
                        .background(typeBackgroundColor, RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    val typeTextColor = if (selected) {
                        YettelTheme.colors.text.ctnTypeSelectedTextColor
                    } else {
                        YettelTheme.colors.text.ctnTypeTextColor
                    }
                    // maxLines = 1 keeps the chip to a single line, so a long type label cannot
                    // grow the row's height.
                    AppText(
                        itemType,
                        textAlign = TextAlign.Center,
                        color = typeTextColor,
                        textStyle = YettelTheme.typography.bodycopy7,
                        modifier = modifierForType,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * This preview shows an unselected item with a type chip, in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorSubscriptionItemPreview() {
    PreviewWrapper {
        PrimaryNumberSelectorSubscriptionItem(
            subscriptionItem = SubscriptionItem(
                id = "1",
                title = "0611111111",
                readability = CustomerAccountReadability.READ_ONLY,
                subtitle = "Alex Example",
                isSelected = mutableStateOf(false),
                type = "Privatperson"
            ),
            onClickSubscription = {},
            selected = false
        )
    }
}

@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorSubscriptionItemPreviewEmptySubscriptionItemTypePreview() {
    // This state is stored in the item but has no visible effect, because the card reads only the
    // fixed `selected = false`. The preview shows the layout without a chip.
    val isActive = remember { mutableStateOf(false) }
    PreviewWrapper {
        PrimaryNumberSelectorSubscriptionItem(
            subscriptionItem = SubscriptionItem(
                id = "2",
                title = "12344567",
                readability = CustomerAccountReadability.SELECTABLE,
                subtitle = "Preview",
                isSelected = isActive,
                type = null
            ),
            onClickSubscription = {},
            selected = false
        )
    }
}
