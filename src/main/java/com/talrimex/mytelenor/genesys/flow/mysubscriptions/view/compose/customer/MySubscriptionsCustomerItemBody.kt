/*
 * Lays out a customer's subscriptions as a full-width vertical list, with one
 * MySubscriptionsSubscriptionItem per entry in list order and inset dividers between neighbours. A
 * click on a row calls onClickSubscription with that row's own Subscription, so callers get the
 * object rather than an index. A private preview draws one renamed sample.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription.MySubscriptionsSubscriptionItem
import com.talrimex.mytelenor.genesys.flow.util.previewdata.getPreviewSubscription
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * An empty list gives an empty Column with no rows and no dividers.
 */
@Composable
fun MySubscriptionsCustomerItemBody(
    subscriptions: List<Subscription>,
    onClickSubscription: (subscription: Subscription) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // With three subscriptions, lastIndex is 2, so dividers follow rows 0 and 1 only.
        subscriptions.forEachIndexed { index, subscription ->
            MySubscriptionsSubscriptionItem(
                subscription = subscription,
                onClickSubscription = {
                    onClickSubscription(subscription)
                },
            )
            // Dividers only between items, not after the last one
            if (index != subscriptions.lastIndex) {
                // Padding comes before fillMaxWidth, so the line fills the width left after a 16
                // dp inset on each side.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun MySubscriptionsCustomerItemBodyPreview() {
    PreviewWrapper {
        // With one item, index 0 is also lastIndex, so no divider is drawn.
        MySubscriptionsCustomerItemBody(
            subscriptions = listOf(
                getPreviewSubscription().copy(nickName = "Internet")
            ),
            onClickSubscription = {}
        )
    }
}
