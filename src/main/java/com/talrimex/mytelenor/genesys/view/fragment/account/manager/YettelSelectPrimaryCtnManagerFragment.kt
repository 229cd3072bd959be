/*
 * Shows a Compose screen where the user picks one subscription as the primary number. Selection
 * state lives in the activity-scoped AccountManagerViewModel. Tapping a selectable subscription
 * marks it selected in both the UI items and the view model's customer list, then logs an
 * analytics event. The next button shows a loader and asks the view model to set the primary
 * number. The view model's callback then hands control to the host activity's terms-of-use check,
 * so onAttach must have stored that activity first.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SelectCtnEvent
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.model.OrderStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.compose.account.components.SelectPrimaryCtnComposeView
import com.talrimex.mytelenor.genesys.view.compose.account.viewmodel.AccountManagerViewModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class YettelSelectPrimaryCtnManagerFragment : Hilt_YettelSelectPrimaryCtnManagerFragment() {
    /**
     * Scoped to the activity, so the selection made here is shared with other fragments of the
     * same activity.
     */
    private val accountManagerViewModel: AccountManagerViewModel by activityViewModels()
    /**
     * Passed to the composable as state; it stays true from the next-button tap until the next
     * onResume.
     */
    private var isLoaderVisible = mutableStateOf(false)
    lateinit var parentActivity: SuccessLoginActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is any other activity type.
        parentActivity = context as SuccessLoginActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            Timber.tag("YettelSelectPrimaryCtnManagerFragment")
                .d("Selected alapból: ${accountManagerViewModel.selectedSubscription?.msisdn}")

            setContent {
                YettelTheme(darkTheme = ThemeManager.isDark()) {
                    SelectPrimaryCtnComposeView(
                        onSubscriptionClick = { item -> onSubscriptionClick(item); sendEventToFirebaseAboutSelectCtn() },
                        isYoloOrderInProgress = isYoloOrderInProgress(),
                        onNextButtonClick = { onButtonClick() },
                        customerItems = accountManagerViewModel.getCustomerItemsForSelectPrimaryCtn(
                            readability = CustomerAccountReadability.SELECTABLE
                        ),
                        isLoaderVisible = isLoaderVisible
                    )
                }
            }
        }
    }

    // Checks the account's orders for one that is still in progress.
    private fun isYoloOrderInProgress(): MutableState<Boolean> {
        // Set to true by the callback when any order's status equals
        // OrderStatus.IN_PROGRESS.value; a null response, account or order list leaves it false.
        // The returned state is built from the flag's value at the moment the method returns.
        var inProgress = false
        RepositoryFactory.accountRepository
            .getAccount({ responseData ->
                responseData?.account?.orders?.forEach { order ->
                    if (order.status == OrderStatus.IN_PROGRESS.value) {
                        inProgress = true
                    }
                }
            }, false)
        return if (inProgress) mutableStateOf(true) else mutableStateOf(false)
    }

    private fun onButtonClick() {
        // Shown before the request starts; finishLogin is reached only through the view model's
        // completion callback.
        isLoaderVisible.value = true
        accountManagerViewModel.setPrimaryNumber {
            finishLogin()
        }
    }

    private fun onSubscriptionClick(subscriptionItem: SubscriptionItem) {
        // Taps on items that are not selectable are ignored, so the previous selection stays.
        if (subscriptionItem.readability == CustomerAccountReadability.SELECTABLE) {
            // Every UI item whose id equals the tapped one becomes selected and all others are
            // cleared. For example, tapping id 7 clears ids 3 and 5 and selects 7.
            accountManagerViewModel.customerItems.forEach {
                it.subscriptionItems.forEach { item ->
                    item.isSelected.value = subscriptionItem.id == item.id
                }
            }
            // Mirrors the same id match onto the model subscriptions. If no id matches, all are
            // cleared but selectedSubscription keeps its old value.
            accountManagerViewModel.listCustomers.forEach {
                it.subscriptions.forEach { subscription ->
                    if (subscriptionItem.id == subscription.id) {
                        subscription.isSelected = true
                        accountManagerViewModel.selectedSubscription = subscription
                        Timber.tag("YettelSelectPrimaryCtnManagerFragment").d("Selected: ${subscription.msisdn}")
                    } else {
                        subscription.isSelected = false
                    }
                }
            }
        }
    }

    private fun sendEventToFirebaseAboutSelectCtn() {
        // The event is created with a null argument, so no subscription detail is attached.
        val event = SelectCtnEvent(null)
        AnalyticsManager.logAppEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Clears the loader whenever the fragment resumes, so coming back to this screen does not
        // leave it showing.
        isLoaderVisible.value = false
    }

    private fun finishLogin() {
        // Passes the rest of the login flow to the host activity.
        parentActivity.checkTermsOfUse()
    }
}
