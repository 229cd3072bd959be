/*
 * Shows a screen for choosing which subscription is the account's primary number, then saving that
 * choice. The public composable reads state and one-shot events from the view model and hands
 * plain values and callbacks to a private stateless content composable. On first composition it
 * seeds the selection with the current primary number, then keeps collecting events, turning Error
 * and Success into the caller's callbacks. The content draws a header, a scrolling list of
 * customer subscriptions followed by directly assigned subscriptions, and a save button. Row taps
 * and the save click go back to the view model, and its loading flag drives the button.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.account.Account
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.customer.PrimaryNumberSelectorCustomerItem
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription.PrimaryNumberSelectorAssignedSubscriptions
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel.PrimaryNumberSelectorUiEvent
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel.PrimaryNumberSelectorViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import kotlinx.coroutines.flow.collectLatest

@Composable
fun PrimaryNumberSelectorScreen(
    accountDataResponse: AccountDataResponse,
    onClickCloseIcon: () -> Unit,
    onSavePrimaryNumberSuccess: (AccountDataResponse) -> Unit,
    onSavePrimaryNumberError: (String) -> Unit,
    viewModel: PrimaryNumberSelectorViewModel = viewModel(),
) {
    // Collection of the state flow pauses while the lifecycle is below STARTED, so the screen only
    // reacts to state while visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The Unit key runs this block once per entry into composition and never restarts it on
    // recomposition, so a later accountDataResponse does not seed the selection again.
    LaunchedEffect(key1 = Unit) {
        // Seeding must come before the collection below, because collectLatest suspends for as
        // long as the effect lives and code after it would not run. A null primary number leaves
        // the view model's selection untouched.
        accountDataResponse.account.primaryNumber?.let(viewModel::setSelectedSubscription)
        // collectLatest cancels a handler still running when a new event arrives. An Error with a
        // null message reaches the caller as an empty string.
        viewModel.uiEvent.collectLatest { uiEvent ->
            when (uiEvent) {
                is PrimaryNumberSelectorUiEvent.Error -> onSavePrimaryNumberError(uiEvent.error ?: "")
                is PrimaryNumberSelectorUiEvent.Success -> onSavePrimaryNumberSuccess(uiEvent.accountDataResponse)
            }
        }
    }
    // Only the selected subscription's id is passed down, so rows decide their highlight by
    // comparing ids, not whole objects.
    PrimaryNumberSelectorContent(
        response = accountDataResponse,
        onClickCloseIcon = onClickCloseIcon,
        onSubscriptionSelected = viewModel::setSelectedSubscription,
        selectedSubscriptionId = uiState.selectedSubscription?.id,
        onSaveClick = { viewModel.changeNotificationNumber() },
        isLoading = uiState.isLoading,
    )
}

@Composable
private fun PrimaryNumberSelectorContent(
    response: AccountDataResponse,
    onClickCloseIcon: () -> Unit,
    onSubscriptionSelected: (Subscription) -> Unit,
    selectedSubscriptionId: String?,
    onSaveClick: () -> Unit,
    isLoading: Boolean,
) {
    // The interop connection lets this column's scrolling take part in nested scrolling with a
    // hosting View parent.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .background(YettelTheme.colors.background.base_0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header takes the close callback, so closing is left to the caller and never goes
        // through the view model.
        PrimaryNumberSelectorContentHeader(onClickCloseIcon)
        // weight(1F) gives the list all height left between the header and the button box, which
        // keeps the save button pinned to the bottom.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .padding(horizontal = 16.dp),
        ) {
            if (response.assignedCustomers.isNotEmpty()) {
                // Spacing depends on the row's index: the first customer gets 16dp top padding and
                // each later one 24dp, so with three customers the paddings are 16, 24, 24.
                itemsIndexed(response.assignedCustomers) { index, assignedCustomer ->
                    PrimaryNumberSelectorCustomerItem(
                        customer = assignedCustomer,
                        selectedId = selectedSubscriptionId,
                        onClickSubscription = onSubscriptionSelected,
                        modifier = Modifier.padding(top = if (index == 0) 16.dp else 24.dp),
                    )
                }
            }
            if (response.assignedSubscriptions.isNotEmpty()) {
                // All assigned subscriptions sit in one lazy item, not one item per subscription.
                item {
                    // Top padding is 16dp when no customer rows are above this block and 24dp
                    // otherwise, matching the gap between customer rows.
                    PrimaryNumberSelectorAssignedSubscriptions(
                        assignedSubscriptions = response.assignedSubscriptions,
                        selectedSubscriptionId = selectedSubscriptionId,
                        onClickSubscription = onSubscriptionSelected,
                        modifier = Modifier.padding(top = if (response.assignedCustomers.isEmpty()) 16.dp else 24.dp),
                    )
                }
            }
        }
        // The button sits outside the LazyColumn, so it never scrolls away with the list.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(YettelTheme.colors.surface.itemBody),
            contentAlignment = Alignment.TopStart,
        ) {
            // The label comes from a localization key. Loading state comes from uiState through
            // isLoading, while clicks call changeNotificationNumber on the view model.
            AppButton(
                buttonConfig =
                    ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_SAVE_BTN.localize()),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                onClick = onSaveClick,
                modifier = Modifier.padding(8.dp),
                isLoading = isLoading,
            )
        }
    }
}

/**
 * Only assignedCustomers and assignedSubscriptions are drawn, so the rows here are ids 4 and 3.
 * Id 1 is only the account's primary number, which this content never reads, so the selected id
 * "1" highlights nothing. isLoading is true to preview the button's loading state.
 */
@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorScreenContentPreview() {
    PreviewWrapper {
        // The sample customer is rebuilt from previewCustomer's account id, name and address, with
        // its subscriptions replaced by a single copy of previewSubscription.
        PrimaryNumberSelectorContent(
            response =
                AccountDataResponse(
                    id = 0,
                    account = Account(
                        id = "",
                        email = "",
                        name = "",
                        primaryNumber = previewSubscription.copy(id = "1"),
                        status = null,
                        selectedSubscription = previewSubscription.copy(id = "1"),
                        cookies = emptyList(),
                        orders = null,
                        tag = null
                    ),
                    assignedCustomers = listOf(previewCustomer.let { Customer(it.customerAccountId, it.customerName, it.customerAddress, listOf(previewSubscription.copy(id = "4"))) }),
                    assignedSubscriptions = listOf(previewSubscription.copy(id = "3")),
                    appsid = null,
                    lastEmailValidation = null,
                    loginMethod = null,
                    openId = null
                ),
            onClickCloseIcon = {},
            onSubscriptionSelected = {},
            selectedSubscriptionId = "1",
            onSaveClick = {},
            isLoading = true,
        )
    }
}
