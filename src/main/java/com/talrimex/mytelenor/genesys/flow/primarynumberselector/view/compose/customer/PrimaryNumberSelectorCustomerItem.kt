/*
 * Renders one customer as a column: a header with the customer's name and account id, then one
 * selectable row per subscription. Each domain Subscription is mapped to a SubscriptionItem with
 * SELECTABLE readability before it is drawn. Selection state comes from the caller through
 * selectedId, so the caller owns which row is highlighted and must update it from the click
 * callback.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.mapper.SubscriptionMapper
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription.PrimaryNumberSelectorSubscriptionItem
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

@Composable
fun PrimaryNumberSelectorCustomerItem(
    customer: Customer,
    selectedId: String?,
    onClickSubscription: (Subscription) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryNumberSelectorHeader(
            customerName = customer.customerName,
            accountNumber = customer.customerAccountId,
        )

        // An empty subscriptions list leaves only the header, and rows follow the list's order.
        customer.subscriptions.forEach { subscription ->
            val subscriptionItem = SubscriptionMapper.getSubscriptionItem(
                subscription = subscription,
                readability = CustomerAccountReadability.SELECTABLE,
            )

            // The click lambda drops the mapped SubscriptionItem and hands back the original
            // domain Subscription. Selected is true only where the ids match, so a null selectedId
            // highlights no row.
            PrimaryNumberSelectorSubscriptionItem(
                subscriptionItem = subscriptionItem,
                onClickSubscription = { _: SubscriptionItem -> onClickSubscription(subscription) },
                selected = selectedId == subscription.id,
            )
        }
    }
}

/**
 * Shown in light and dark themes; a row appears selected only if previewCustomer has a
 * subscription with id 1234567.
 */
@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorCustomerItemPreview() {
    PreviewWrapper {
        val customer = previewCustomer

        PrimaryNumberSelectorCustomerItem(
            customer = customer,
            selectedId = "1234567",
            onClickSubscription = {},
        )
    }
}
