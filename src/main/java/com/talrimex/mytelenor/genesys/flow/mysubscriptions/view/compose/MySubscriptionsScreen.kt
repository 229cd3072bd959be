/*
 * Shows the customers and subscriptions on an account in a pull-to-refresh list, followed by an
 * edit-account button. MySubscriptionsScreen reads the view model's uiState and passes plain
 * values and callbacks to MySubscriptionsScreenContent. That composable holds no data of its own,
 * so the preview can drive it with fixed data. The list always runs in this order: customer rows,
 * then assigned-subscription rows when that list is present, then the button.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator.Indicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator.IndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization.MySubscriptionsLocalizationKey
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.assigned.MySubscriptionsAssignedSubscriptionItem
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer.MySubscriptionsCustomerItem
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.viewmodel.MySubscriptionsViewModel
import com.talrimex.mytelenor.genesys.flow.util.lifecycle.ObserveLifecycleOnResume
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun MySubscriptionsScreen(
    onClickEditAccount: () -> Unit,
    model: MySubscriptionsViewModel = viewModel(),
    onClickSubscription: (Subscription) -> Unit
) {
    // Collection follows the lifecycle, so uiState changes are not collected while the screen is
    // below the started state.
    val viewState by model.uiState.collectAsStateWithLifecycle()

    // The block is handed to ObserveLifecycleOnResume, which ties the account-details fetch to
    // resume events rather than to the first composition.
    ObserveLifecycleOnResume {
        model.getAccountDetails(true)
    }

    // A pull gesture calls refreshAccountDetails, while resume calls getAccountDetails. Taps on
    // customer rows and on assigned rows both go to onClickSubscription.
    MySubscriptionsScreenContent(
        customersList = viewState.customersList,
        assignedSubscriptions = viewState.assignedSubscriptions,
        isRefreshing = viewState.isRefreshing,
        onRefresh = model::refreshAccountDetails,
        onClickEditAccount = onClickEditAccount,
        onClickSubscription = onClickSubscription
    )
}

/**
 * The opt-in is needed because PullToRefreshBox and rememberPullToRefreshState are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MySubscriptionsScreenContent(
    customersList: List<Customer>,
    assignedSubscriptions: List<Subscription>?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onClickEditAccount: () -> Unit,
    onClickSubscription: (Subscription) -> Unit,
    modifier: Modifier = Modifier
) {
    // The box and the custom indicator share this one state object, so the indicator tracks the
    // same pull distance the box measures.
    val refreshState = rememberPullToRefreshState()

    // The box does not clear isRefreshing by itself. The spinner stays visible until the caller's
    // state sets it back to false.
    PullToRefreshBox(
        state = refreshState,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        indicator = {
            Indicator(
                IndicatorConfig(
                    state = refreshState,
                    isRefreshing = isRefreshing
                ),
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    ) {
        // The 32dp top padding lives inside the scrolling content, so it scrolls away with the
        // first row.
        LazyColumn(
            contentPadding = PaddingValues(top = 32.dp)
        ) {
            customerItems(
                customers = customersList,
                onClick = onClickSubscription
            )

            // A null list adds no section at all. With null and one customer, the list is one
            // customer row and then the button.
            assignedSubscriptions?.let {
                assignedSubscriptionItems(
                    subscriptions = it,
                    onClick = onClickSubscription
                )
            }

            // Added after both sections, so the button is always the last row. If both lists are
            // empty, it is the only row.
            editAccountButtonItem(
                onClick = onClickEditAccount
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun MySubscriptionsScreenContentPreview() {
    PreviewWrapper {
        MySubscriptionsScreenContent(
            customersList = listOf(previewCustomer),
            assignedSubscriptions = listOf(previewSubscription),
            isRefreshing = false,
            onRefresh = {},
            onClickEditAccount = {},
            onClickSubscription = {}
        )
    }
}

/**
 * Adds one lazy row per subscription in list order, and each row receives the same click callback.
 */
private fun LazyListScope.assignedSubscriptionItems(
    subscriptions: List<Subscription>,
    onClick: (Subscription) -> Unit,
) = items(subscriptions) { subscription ->
    MySubscriptionsAssignedSubscriptionItem(
        subscription = subscription,
        onClickSubscription = onClick
    )
}

/**
 * Adds one row per customer. A subscription tapped inside a customer row is reported through the
 * same callback as an assigned one.
 */
private fun LazyListScope.customerItems(
    customers: List<Customer>,
    onClick: (Subscription) -> Unit,
) = items(customers) { customer ->
    MySubscriptionsCustomerItem(
        customer = customer,
        onClickSubscription = onClick
    )
}

private fun LazyListScope.editAccountButtonItem(
    onClick: () -> Unit
) = item {
    AppButton(
        buttonConfig = ButtonConfig(
            buttonType = ButtonType.FullWidth(
                label = MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_EDIT_ACCOUNT.localized()
            ),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
        ),
        onClick = onClick,
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 16.dp)
    )
}
