/*
 * Renders one subscription row in the account editor: a round avatar, a title, an optional
 * subtitle built from the formatted number and a profile badge, an edit icon and, only when a
 * removal callback is given, a trash icon. The title and subtitle strings are worked out first,
 * then joined into one content description on the whole row. The text column's own semantics are
 * cleared, so a screen reader hears that joined description once. The icons keep their own
 * semantics as buttons, each announcing its action followed by the title.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorAccessibilityLocalizationKey
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * The edit icon passes the whole subscription to onClickEditIcon. onRemove is called with no
 * arguments, and leaving it null hides both the trash icon and the spacer before it.
 */
@Composable
fun AccountEditorSubscriptionItem(
    subscription: Subscription,
    onClickEditIcon: (subscription: Subscription) -> Unit,
    modifier: Modifier = Modifier,
    onRemove: (() -> Unit)? = null
) {
    val subscriptionName = subscription.nickName ?: ("+" + subscription.msisdn).phoneNumberFormat()

    // The raw profile string is lowercased before the lookup. A null profile, a null lookup result
    // or any type other than the four listed gives a null key, and so no badge.
    val customerProfile: AccountEditorLocalizationKey? =
        subscription.customerProfile?.lowercase()?.let { CustomerProfileType.getCustomerProfileType(it) }?.let {
            when (it) {
                CustomerProfileType.POSTPAID -> AccountEditorLocalizationKey.ACCOUNT_EDITOR_POSTPAID_BADGE
                CustomerProfileType.PREPAID -> AccountEditorLocalizationKey.ACCOUNT_EDITOR_PREPAID_BADGE
                CustomerProfileType.INTERNET -> AccountEditorLocalizationKey.ACCOUNT_EDITOR_MBI_BADGE
                CustomerProfileType.YOLO -> AccountEditorLocalizationKey.ACCOUNT_EDITOR_YOLO_BADGE
                else -> null
            }
        }

    // Stays null whenever there is no badge key, and every later step branches on that null.
    val customerProfileBadgeContent = customerProfile?.localize()

    // Four cases. Nickname and badge give "number | badge". A nickname alone gives just the
    // number. A badge alone gives just the badge text. Neither gives an empty string, because the
    // number is then already the title.
    val numberAndBadge = buildString {
        if (subscription.nickName != null) {
            append(subscription.msisdn.phoneNumberFormat())
            if (customerProfileBadgeContent != null) append(" | ")
        }
        if (customerProfileBadgeContent != null) {
            append(customerProfileBadgeContent.toString())
        }
    }

    // Checking for blank keeps the description from ending in a dangling ", " when there is no
    // subtitle.
    val mergedContentDescription =
        if (numberAndBadge.isBlank()) subscriptionName else "$subscriptionName, $numberAndBadge"

    // mergeDescendants with an explicit contentDescription makes the row one accessibility node
    // that speaks the title and subtitle together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = mergedContentDescription
            }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is a 48dp circle with a fixed background. ContentScale.None draws the
        // drawable at its intrinsic size, centred, and the circular clip trims whatever overflows.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(RawColor.blue200),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the image as decorative, so it adds nothing to the
            // row's spoken text.
            Image(
                painter = painterResource(R.drawable.user_profile),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(YettelTheme.colors.icon.defaultNavy),
            )
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) makes the column take all width the other children leave, which pushes the
        // icons to the end. clearAndSetSemantics with an empty block drops the two texts from
        // accessibility, so they are not read again after the merged row description.
        Column(
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                subscriptionName,
                textStyle = YettelTheme.typography.bodycopy5Highlighted
            )
            // Skipping the subtitle when it is blank keeps an empty second line out of the layout.
            if (!numberAndBadge.isBlank()) AppText(
                numberAndBadge,
                textStyle = YettelTheme.typography.bodycopy7,
            )
        }
        // mergeDescendants = false keeps this icon as its own focusable button rather than folding
        // it into the row. Its label is the localized action, a space, then the title. indication
        // = null removes the press ripple, and the remembered interaction source lives as long as
        // this item stays in the composition.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.edit,
            ),
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription =
                        AccountEditorAccessibilityLocalizationKey.ACCOUNT_EDITOR_SUBSCRIPTION_DETAILS.localized() + " " + subscriptionName
                    role = Role.Button
                }
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onClickEditIcon(subscription) },
                )
        )
        // The trash icon and its leading spacer exist only when a removal callback is supplied, so
        // the row keeps its edit icon flush at the end otherwise.
        if (onRemove != null) {
            Spacer(Modifier.width(12.dp))
            // Mirrors the edit icon: a separate button node whose label is the localized remove
            // action followed by the title. It calls onRemove directly.
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.trash,
                ),
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription =
                            AccountEditorAccessibilityLocalizationKey.ACCOUNT_EDITOR_REMOVE_SUBSCRIPTION.localized() + " " + subscriptionName
                        role = Role.Button
                    }
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onRemove,
                    )
            )
        }
    }
}

/**
 * Shows four rows in light and dark backgrounds, one per badge outcome, with only one of them
 * removable.
 */
@PreviewLightDarkBackground
@Composable
private fun AccountEditorSubscriptionItemPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        Column {
            // The mixed-case "posTPAid" checks that the profile string is lowercased before
            // lookup.
            AccountEditorSubscriptionItem(
                subscription = Subscription(
                    id = "1",
                    productDesc = null,
                    profileType = null,
                    pricePlan = null,
                    pricePlanName = null,
                    pricePlanType = null,
                    assignLevel = AssignLevel.SUBSCRIPTION,
                    status = null,
                    msisdn = "12345678901",
                    nickName = "tre for 3",
                    customerProfile = "posTPAid",
                ),
                onClickEditIcon = {},
            )
            AccountEditorSubscriptionItem(
                subscription = Subscription(
                    id = "2",
                    productDesc = null,
                    profileType = null,
                    pricePlan = null,
                    pricePlanName = null,
                    pricePlanType = null,
                    assignLevel = AssignLevel.SUBSCRIPTION,
                    status = null,
                    msisdn = "12345678901",
                    nickName = "tre for 3",
                    customerProfile = "prepaid",
                ),
                onClickEditIcon = {},
            )
            // The only preview row that passes onRemove, so it is the only one that draws the
            // trash icon.
            AccountEditorSubscriptionItem(
                subscription = Subscription(
                    id = "3",
                    productDesc = null,
                    profileType = null,
                    pricePlan = null,
                    pricePlanName = null,
                    pricePlanType = null,
                    assignLevel = AssignLevel.SUBSCRIPTION,
                    status = null,
                    msisdn = "12345678901",
                    nickName = "tre for 3",
                    customerProfile = "internet",
                ),
                onClickEditIcon = {},
                onRemove = {},
            )
            // A null customerProfile gives no badge, so with the nickname "Test" the subtitle is
            // just the formatted number without a separator.
            AccountEditorSubscriptionItem(
                subscription = Subscription(
                    id = "4",
                    productDesc = null,
                    profileType = null,
                    pricePlan = null,
                    pricePlanName = null,
                    pricePlanType = null,
                    assignLevel = AssignLevel.SUBSCRIPTION,
                    status = null,
                    msisdn = "12345678901",
                    nickName = "Test",
                    customerProfile = null,
                ),
                onClickEditIcon = {},
            )
        }
    }
}
