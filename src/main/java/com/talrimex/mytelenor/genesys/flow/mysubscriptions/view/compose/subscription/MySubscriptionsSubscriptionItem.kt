/*
 * Draws one tappable subscription row with the nickname and formatted number, a profile badge and
 * a right chevron, and the whole row calls onClickSubscription. Accessibility lives on the outer
 * column: it merges descendants, announces itself as a button and sets one spoken description
 * built from the same subscription fields. The child nodes are cleared, so they add no
 * announcements of their own.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.model.MySubscriptionsBadge
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun MySubscriptionsSubscriptionItem(
    subscription: Subscription,
    onClickSubscription: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Semantics are set before clickable. Padding comes after
    // clickable, so the 16 dp inset is also tappable. The clearAndSetSemantics at the end drops
    // the semantics of the row's content, so only the description built here is read. Null
    // interactionSource and indication mean a tap shows no press feedback.
    Column(
        modifier =
            modifier.semantics(mergeDescendants = true) {
                role = Role.Button
                // The description joins its parts with a comma and a space, in this order:
                // nickname, formatted number, then the localized badge label.
                contentDescription =
                    AnnotatedString
                        .Builder()
                        .also {
                            // When nickName is null, both the name and its trailing separator are
                            // left out, so the description starts with the number.
                            subscription.nickName?.let { name ->
                                it.append(name)
                                it.append(", ")
                            }
                            it.append(subscription.msisdn.phoneNumberFormat())
                            it.append(", ")
                            // The label is looked up only when customerProfile is not null and
                            // fromProfileType returns a badge. Otherwise orEmpty appends an empty
                            // string after the last separator. For example, nickname Anna with no
                            // profile gives "Anna, <formatted number>, ".
                            it.append(
                                subscription.customerProfile
                                    ?.let { profile ->
                                        MySubscriptionsBadge.fromProfileType(profileType = profile)
                                            ?.label
                                            ?.localized()
                                    }.orEmpty(),
                            )
                        }.toAnnotatedString()
                        .text
            }.defaultMinSize(minHeight = 80.dp)
            .clickable(
                interactionSource = null,
                indication = null,
                onClickLabel = null,
                onClick = onClickSubscription,
            )
            .padding(all = 16.dp)
            .clearAndSetSemantics {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text all the width left over by the badge and chevron, which
            // pushes those two to the row's end.
            MySubscriptionsSubscriptionItemData(
                profileName = subscription.nickName,
                msisdn = subscription.msisdn.toString().phoneNumberFormat(),
                modifier = Modifier.weight(1f),
            )

            // The raw customerProfile is passed through here and may be null.
            MySubscriptionsSubscriptionItemBadge(profileType = subscription.customerProfile)

            // The chevron is only visual, since its semantics are cleared by the column modifier.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.chevron_arrow_right,
                    ),
            )
        }
    }
}

/**
 * Renders the row with a sample subscription that has a nickname but a null customerProfile, so
 * the badge and the description's label segment both get no profile.
 */
@PreviewLightDarkBackground
@Composable
private fun MySubscriptionsSubscriptionItemPreview() {
    PreviewWrapper {
        MySubscriptionsSubscriptionItem(
            subscription =
                Subscription(
                    id = "0",
                    productDesc = null,
                    profileType = null,
                    msisdn = "46700000000",
                    pricePlan = null,
                    pricePlanName = null,
                    pricePlanType = null,
                    assignLevel = AssignLevel.SUBSCRIPTION,
                    status = "ACTIVE",
                    nickName = "nickName",
                    customerProfile = null,
                ),
            onClickSubscription = {},
        )
    }
}
