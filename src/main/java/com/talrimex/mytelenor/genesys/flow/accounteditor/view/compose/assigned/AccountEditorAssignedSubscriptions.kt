/*
 * Draws a rounded card that lists the subscriptions assigned to an account, with a localized title
 * and CTN caption above the list. Each row shows a subscription item, and the caller's edit and
 * delete callbacks are passed through to it. Divider lines are drawn only between rows. An empty
 * list still shows the card and its header.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.assigned

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey.ACCOUNT_EDITOR_SMS_CTN
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey.ACCOUNT_EDITOR_SMS_TITLE
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.AccountEditorSubscriptionItem
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun AccountEditorAssignedSubscriptions(
    subscriptions: List<Subscription>,
    onClickDeleteIcon: (Subscription) -> Unit,
    onClickEditIcon: (Subscription) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the first padding sits outside the background and gives a 16dp
    // gap above the card, while the second padding, applied after the background, insets the
    // content inside the card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.itemBody,
                shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // The built string is the title, a newline, the caption and a trailing
                    // newline, converted to plain text for the description.
                    contentDescription = buildAnnotatedString {
                        append(ACCOUNT_EDITOR_SMS_TITLE.localized())
                        append("\n")
                        append(ACCOUNT_EDITOR_SMS_CTN.localized())
                        append("\n")
                    }.toString()
                }
        ) {
            AppText(
                text = ACCOUNT_EDITOR_SMS_TITLE.localize(),
                textStyle = YettelTheme.typography.heading5,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Leaves a 4dp gap between the title and the grey caption.
            Spacer(modifier = Modifier.height(4.dp))
            AppText(
                text = ACCOUNT_EDITOR_SMS_CTN.localize(),
                textStyle = YettelTheme.typography.bodycopy7,
                color = RawColor.grey600
            )
        }

        // The list gets its own column so it can be spaced 16dp below the header.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // The delete callback is wrapped in a lambda that captures this row's subscription, so
            // each row reports its own item when removed.
            subscriptions.forEachIndexed { index, subscription ->
                AccountEditorSubscriptionItem(
                    subscription = subscription,
                    onClickEditIcon = onClickEditIcon,
                    onRemove = {
                        onClickDeleteIcon(subscription)
                    }
                )

                // Draws a divider only between rows: with three subscriptions, indexes 0 and 1 get
                // a divider and index 2 (the last index) does not, and a single subscription gets
                // none.
                if (index < subscriptions.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Shows one sample subscription, themed to match the system's dark or light setting.
 */
@PreviewLightDarkBackground
@Composable
private fun AccountEditorAssignedSubscriptionsPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        AccountEditorAssignedSubscriptions(
            subscriptions = listOf(previewSubscription),
            onClickEditIcon = {},
            onClickDeleteIcon = {}
        )
    }
}
