/*
 * Renders one assigned subscription as a tappable card: a row holding the nickname and formatted
 * number, a profile badge and a chevron. The whole card is exposed to accessibility as one button.
 * Its spoken description is built from the same subscription fields that are drawn on screen, and
 * the children's own semantics are cleared. A tap anywhere on the card passes the given
 * subscription to the callback.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.assigned

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.model.MySubscriptionsBadge
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription.MySubscriptionsSubscriptionItemBadge
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription.MySubscriptionsSubscriptionItemData
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun MySubscriptionsAssignedSubscriptionItem(
    subscription: Subscription,
    onClickSubscription: (Subscription) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The outer padding comes before clickable, shadow and
    // background, so that 16dp margin is neither tappable nor shadowed. The inner 16dp padding
    // comes after background, so it sits inside the card. Because indication is null, a tap draws
    // no ripple.
    Column(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .semantics(true) {
                // The description joins the optional nickname, the formatted number and the
                // optional badge label with ", ". For example, nickname "Home" with a profile that
                // has a badge gives "Home, <number>, <label>". With no nickname, the text starts
                // with the number.
                role = Role.Button
                contentDescription = buildAnnotatedString {
                    subscription.nickName?.let {
                        append(it)
                        append(", ")
                    }
                    append(subscription.msisdn.phoneNumberFormat())
                    subscription.customerProfile?.let {
                        // The chain yields null when the profile is missing, when it has no badge,
                        // or when the badge has no label. In each of these cases the trailing
                        // comma and label are skipped.
                        MySubscriptionsBadge.fromProfileType(it)?.label?.localized()
                    }?.let {
                        append(", ")
                        append(it)
                    }
                }.toString()
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = { onClickSubscription(subscription) }
            )
            .shadow(6.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .background(YettelTheme.colors.surface.itemBody)
            .padding(all = 16.dp)
            // Children are hidden from accessibility; the merged description above covers them
            .clearAndSetSemantics { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The minimum height keeps every card at least 50dp tall, even when the text is short.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text all leftover width, which pushes the badge and chevron to
            // the end of the row.
            MySubscriptionsSubscriptionItemData(
                subscription.nickName,
                subscription.msisdn.phoneNumberFormat(),
                modifier = Modifier.weight(weight = 1f)
            )
            // The badge receives the raw profile type, so it matches the label used in the
            // description above.
            MySubscriptionsSubscriptionItemBadge(
                profileType = subscription.customerProfile
            )
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = R.drawable.chevron_arrow_right
                )
            )
        }
    }
}

/**
 * Previews the card with sample data in both light and dark themes, using a no-op click handler.
 */
@PreviewLightDark
@Composable
private fun MySubscriptionsAssignedSubscriptionsItemPreview() {
    PreviewWrapper {
        MySubscriptionsAssignedSubscriptionItem(
            subscription = previewSubscription,
            onClickSubscription = {}
        )
    }
}
