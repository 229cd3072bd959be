/*
 * Renders the account editor as one scrolling list built from the view model's UI state. The
 * public entry point collects the state flow with lifecycle awareness and reloads the account on
 * every resume. It then passes the state and a few derived flags to a private content composable.
 * That composable draws nothing until the state holds an account response. After that it stacks
 * the account data, an optional notification, the customers, any assigned subscriptions and the
 * bottom actions, forwarding each click to caller-supplied callbacks except the notification
 * dismissal, which writes back to the view model.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.designsystem.components.notifications.useraction.UserActionConfig
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.useraction.UserAction
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.account.AccountEditorAccountData
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.assigned.AccountEditorAssignedSubscriptions
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.bottom.AccountEditorBottom
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.customers.AccountEditorCustomers
import com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel.AccountEditorUiState
import com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel.AccountEditorViewModel
import com.talrimex.mytelenor.genesys.flow.util.lifecycle.ObserveLifecycleOnResume
import com.talrimex.mytelenor.genesys.view.fragment.account.editor.AccountEditorLocalizationKey

@Composable
fun AccountEditorScreen(
    viewModel: AccountEditorViewModel,
    onClickChangePrimaryNumber: (accountDataResponse: AccountDataResponse) -> Unit,
    onClickEditSubscription: (subscriptionToEdit: Subscription) -> Unit,
    onClickRemoveCustomer: (customerToRemove: Customer) -> Unit,
    onClickDeleteSubscription: (subscriptionToDelete: Subscription) -> Unit,
    onClickAddNewAccountButton: () -> Unit,
    onClickDeleteAccountButton: () -> Unit,
    onClickAddCustomerWithDapApp: () -> Unit,
    onClickChangePassword: () -> Unit,
    onClickShowDAPLink: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so the latest state value is
    // picked up again when the screen returns instead of being collected in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The account is fetched again each time the screen comes back to the foreground, not only on
    // first composition.
    ObserveLifecycleOnResume { viewModel.loadAccount() }
    // isYoloOrderInProgress and hasAccountYoloCustomer are read once per recomposition of this
    // function, not observed, so they refresh only when something else, such as a new state value,
    // recomposes it; isCustomerYolo is passed as a function reference so each customer row can be
    // checked individually.
    AccountEditorScreenContent(
        state = state,
        isYoloOrderInProgress = viewModel.isYoloOrderInProgress(),
        isCustomerYolo = viewModel::isCustomerYolo,
        hasAccountYoloCustomer = viewModel.hasAccountYoloCustomer(),
        onClickChangePassword = onClickChangePassword,
        onClickChangePrimaryNumber = onClickChangePrimaryNumber,
        onClickEditSubscription = onClickEditSubscription,
        onClickRemoveCustomer = onClickRemoveCustomer,
        onClickAddNewAccountButton = onClickAddNewAccountButton,
        onClickDeleteAccountButton = onClickDeleteAccountButton,
        onClickAddCustomerWithDapApp = onClickAddCustomerWithDapApp,
        onClickDeleteSubscription = onClickDeleteSubscription,
        onClickShowDAPLink = onClickShowDAPLink,
        onDismissDapNotification = { viewModel.updateShowDAPNotification(false) }
    )
}

/**
 * Takes plain values and lambdas instead of the view model, so everything it renders comes from
 * its parameters.
 */
@Composable
private fun AccountEditorScreenContent(
    state: AccountEditorUiState,
    isYoloOrderInProgress: Boolean,
    isCustomerYolo: (Customer) -> Boolean,
    hasAccountYoloCustomer: Boolean,
    onClickChangePassword: () -> Unit,
    onClickChangePrimaryNumber: (accountDataResponse: AccountDataResponse) -> Unit,
    onClickEditSubscription: (subscriptionToEdit: Subscription) -> Unit,
    onClickRemoveCustomer: (customerToRemove: Customer) -> Unit,
    onClickAddNewAccountButton: () -> Unit,
    onClickDeleteAccountButton: () -> Unit,
    onClickAddCustomerWithDapApp: () -> Unit,
    onClickDeleteSubscription: (subscriptionToDelete: Subscription) -> Unit,
    onClickShowDAPLink: () -> Unit,
    onDismissDapNotification: () -> Unit
) {
    // While accountDataResponse is null, for example before the first load finishes, nothing is
    // emitted at all, so the screen stays blank rather than showing a placeholder.
    state.accountDataResponse?.let { accountDataResponse ->
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                // The account data block is skipped when either the primary number or its msisdn
                // is null; the item slot still exists but renders nothing, while the email is
                // passed through without a check.
                accountDataResponse.account.primaryNumber?.msisdn?.let {
                    AccountEditorAccountData(
                        msisdn = it,
                        email = accountDataResponse.account.email,
                        onClickChangePrimaryNumber = {
                            onClickChangePrimaryNumber(accountDataResponse)
                        },
                        onClickChangePassword = onClickChangePassword
                    )
                }
            }
            // The notification item exists only while this flag is true; its close button routes
            // to updateShowDAPNotification(false) on the view model.
            if (state.shouldShowDapFlack) {
                item {
                    // The spacer sits inside the same item, so the gap above the notification
                    // disappears together with it.
                    Spacer(modifier = Modifier.height(16.dp))
                    UserAction(
                        userActionConfig = UserActionConfig(
                            title = AccountEditorLocalizationKey.DAP_SUCCESS_NOTIFICATION_TITLE.localized(),
                            description = AccountEditorLocalizationKey.DAP_SUCCESS_NOTIFICATION_DESC.localized(),
                            primaryButtonTitle = AccountEditorLocalizationKey.DAP_SUCCESS_NOTIFICATION_LINK.localized(),
                            secondaryButtonTitle = AccountEditorLocalizationKey.DAP_SUCCESS_NOTIFICATION_CLOSE.localized(),
                            userActionStyle = YettelTheme.styles.userActionStyle.warning.icon
                        ),
                        onPrimaryButtonClick = onClickShowDAPLink,
                        onSecondaryButtonClick = onDismissDapNotification
                    )
                }
            }
            item {
                // This section is emitted even for an empty customer list, and every customer row
                // is disabled while a yolo order is in progress.
                AccountEditorCustomers(
                    customers = accountDataResponse.assignedCustomers,
                    onClickDeleteCustomer = onClickRemoveCustomer,
                    onClickEditSubscription = onClickEditSubscription,
                    enabled = !isYoloOrderInProgress,
                    isYolo = isCustomerYolo
                )
            }
            // Unlike the customers section, the subscriptions section is left out entirely when
            // the list is empty.
            if (accountDataResponse.assignedSubscriptions.isNotEmpty()) {
                item {
                    AccountEditorAssignedSubscriptions(
                        subscriptions = accountDataResponse.assignedSubscriptions,
                        onClickDeleteIcon = onClickDeleteSubscription,
                        onClickEditIcon = onClickEditSubscription
                    )
                }
            }
            item {
                // hasAccounts is fed hasAccountYoloCustomer, so the bottom actions depend on
                // whether the account has a yolo customer.
                AccountEditorBottom(
                    hasAccounts = hasAccountYoloCustomer,
                    onClickDeleteAccountButton = onClickDeleteAccountButton,
                    onClickAddNewAccountButton = onClickAddNewAccountButton,
                    onClickAddCustomerWithDapApp = onClickAddCustomerWithDapApp
                )
            }
        }
    }
}
