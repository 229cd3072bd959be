/*
 * Renders a header text followed by one selectable row per assigned subscription. Each
 * Subscription is mapped by SubscriptionMapper into an item model, marked selected by comparing
 * ids, and reported back unchanged when clicked, so the caller owns all selection state.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.mapper.SubscriptionMapper
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

@Composable
fun PrimaryNumberSelectorAssignedSubscriptions(
    assignedSubscriptions: List<Subscription>,
    selectedSubscriptionId: String?,
    onClickSubscription: (Subscription) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            text = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_OTP_IDENTIFIER.localize(),
            textStyle = YettelTheme.typography.bodycopy5,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { },
            color = RawColor.grey600,
        )
        // Rows keep the list's order; an empty list shows only the header.
        assignedSubscriptions.forEachIndexed { index, subscription ->
            val subscriptionItemModel = SubscriptionMapper.getSubscriptionItem(
                subscription = subscription,
                readability = CustomerAccountReadability.SELECTABLE,
            )
            // A row is selected only when its id equals selectedSubscriptionId, so passing null
            // highlights no row with a non-null id.
            PrimaryNumberSelectorSubscriptionItem(
                subscriptionItem = subscriptionItemModel,
                selected = selectedSubscriptionId == subscription.id,
                onClickSubscription = { onClickSubscription(subscription) },
                modifier = Modifier.padding(top=if (index == 0) 16.dp else 0.dp),
            )
        }
    }
}

/**
 * Preview for design tooling only; being private, nothing else in the app calls it.
 */
@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorAssignedSubscriptionsPreview() {
    PreviewWrapper { }
}
