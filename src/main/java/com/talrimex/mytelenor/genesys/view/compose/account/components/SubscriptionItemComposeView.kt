/*
 * Renders one subscription as a full-width clickable card whose colours, leading icon, type badge
 * and trailing chevron depend on the item's selection flag and its readability. The caller
 * supplies the item and a click callback. Tapping the card hands the item back through that
 * callback, and this composable never changes the selection itself. The selected look appears only
 * when isSelected.value is true and readability is SELECTABLE: the background and text colours
 * swap and a check mark replaces the profile icon.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

@Composable
fun SubscriptionItemComposeView(
    subscriptionItem: SubscriptionItem,
    onSubscriptionClick: (SubscriptionItem) -> Unit
) {
    // Remembered so the same interaction source survives recomposition. Because the clickable
    // below passes indication = null, taps show no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Both conditions must hold. For example, isSelected.value true with readability EDITABLE
    // gives false, so the card keeps its default colours and the profile icon.
    val isSelected = subscriptionItem.isSelected.value && subscriptionItem.readability == CustomerAccountReadability.SELECTABLE
    AppTheme {
        val backgroundColor = when {
            // A selected card takes the button colour as its background; any other card uses the
            // standard flack background.
            isSelected -> YettelTheme.colors.surface.buttonColor
            else -> YettelTheme.colors.background.flackBackgroundColor
        }
        val contentTextColor = when {
            // Selected text uses the colour that unselected cards use as their background, so on
            // selection the two colours trade places.
            isSelected -> YettelTheme.colors.background.flackBackgroundColor
            else -> YettelTheme.colors.text.textColor
        }
        val cornerRadius = 8.dp
        val shape = RoundedCornerShape(cornerRadius)
        // The lambda is rebuilt only when the callback or the item changes, so clickable receives
        // the same instance on other recompositions.
        val onClick = remember(onSubscriptionClick, subscriptionItem) { { onSubscriptionClick.invoke(subscriptionItem) } }
        // The padding comes before clickable in the modifier chain. The 16dp side margins and 8dp
        // bottom gap therefore sit outside the tappable area; only the card body responds to
        // clicks.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
            shape = shape, backgroundColor = backgroundColor, elevation = 1.dp
        ) {
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // This repeats the isSelected condition, so the icon choice always agrees with
                    // the background and text colours chosen above.
                    if (subscriptionItem.isSelected.value && subscriptionItem.readability == CustomerAccountReadability.SELECTABLE) {
                        // Selected item's image with a check mark.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(YettelTheme.colors.background.flackImageSelectedBackgroundColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            // ContentScale.None draws the drawable at its own size, centred in the
                            // 48dp circle rather than stretched to fill it. The check mark is
                            // tinted with the selected pipe colour.
                            Image(
                                painterResource(id = R.drawable.check_mark), contentDescription = "description",
                                modifier = Modifier
                                    .size(48.dp), alignment = Alignment.Center, contentScale = ContentScale.None,
                                colorFilter = ColorFilter.tint(YettelTheme.colors.surface.pipeSelectedColor)
                            )
                        }
                    }else{
                        // Unselected item's image with the user profile icon.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(YettelTheme.colors.background.flackImageBackgroundColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            // No colorFilter is set, so the profile icon keeps the drawable's own
                            // colours on the unselected circle background.
                            Image(
                                painterResource(id = R.drawable.user_profile), contentDescription = "description",
                                modifier = Modifier
                                    .size(48.dp), alignment = Alignment.Center, contentScale = ContentScale.None,
                            )
                        }
                    }
                    // This row fills the width left after the 12dp gap from the icon. With
                    // SpaceBetween, the text column sits at the start and the last child sits at
                    // the end: the chevron when present, otherwise the badge.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .fillMaxWidth()
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The title is limited to one line and ends with an ellipsis when it
                            // is too long.
                            AppText(
                                text = subscriptionItem.title,
                                textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
                                    .copy(fontWeight = FontWeight.Bold),
                                color = contentTextColor,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            val subtitle = subscriptionItem.subtitle
                            // An empty subtitle produces no second line, so the column holds only
                            // the title.
                            if (subtitle.isNotEmpty()) {
                                AppText(
                                    text = subscriptionItem.subtitle,
                                    textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
                                        .copy(fontWeight = FontWeight.Normal),
                                    color = contentTextColor
                                )
                            }
                        }
                        // Subscription type badge.
                        Box(
                            modifier = Modifier
                                .background(if (isSelected) YettelTheme.colors.background.ctnTypeSelectedBackgroundColor else YettelTheme.colors.background.ctnTypeBackgroundColor, RoundedCornerShape(12.dp))
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The text is drawn only when type is non-null. The badge background
                            // and padding are applied either way.
                            val type = subscriptionItem.type
                            type?.let {
                                AppText(
                                    text = type,
                                    textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
                                        .copy(fontWeight = FontWeight.Normal),
                                    modifier = Modifier.wrapContentSize(),
                                    color = if (isSelected) YettelTheme.colors.text.ctnTypeSelectedTextColor
                                    else YettelTheme.colors.text.ctnTypeTextColor, textAlign = TextAlign.Center,
                                )
                            }
                        }

                        // Right side chevron if it's editable.
                        if(subscriptionItem.readability == CustomerAccountReadability.EDITABLE) {
                            // Only EDITABLE items get the chevron. Selection needs SELECTABLE, so
                            // a row with a chevron is never in the selected state. The chevron
                            // therefore always sits on the unselected background, which is why it
                            // is tinted with the plain text colour.
                            Image(
                                painterResource(id = R.drawable.chevron_arrow_right)
                                , contentDescription = "description",modifier =
                                Modifier
                                    .size(48.dp),alignment = Alignment.Center, contentScale = ContentScale.None,
                                colorFilter = ColorFilter.tint(YettelTheme.colors.text.textColor)
                            )
                        }
                    }
                }
            }
        }
    }
}
