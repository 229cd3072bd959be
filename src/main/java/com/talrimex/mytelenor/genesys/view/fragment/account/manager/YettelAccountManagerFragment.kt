/*
 * Displays the customer's accounts and subscriptions in a Compose screen hosted by a fragment,
 * using a view model shared with the host activity. Each time the fragment resumes, it asks the
 * view model to reload customers. Each recomposition reads the selectable customer items, the
 * refreshing flag and an in-progress order flag. Tapping a selectable subscription marks it
 * selected in both the UI items and the customer list, stores it as the view model's selection,
 * then shows a loader and switches account through the main activity. Edit and logout taps go to
 * the account editor activity and the main activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SelectCtnEvent
import com.talrimex.mytelenor.genesys.core.model.OrderStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.compose.account.components.AccountsComposeView
import com.talrimex.mytelenor.genesys.view.compose.account.viewmodel.AccountManagerViewModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YettelAccountManagerFragment : Hilt_YettelAccountManagerFragment() {
    /**
     * Scoped to the host activity, so the customer lists and the selection are shared with
     * anything else using that activity's view model.
     */
    private val accountManagerViewModel: AccountManagerViewModel by activityViewModels()
    /**
     * Optional listener set from outside; it is notified after every subscription tap, even when
     * the tapped item is not selectable.
     */
    var onSubscriptionClickCallBack: OnSubscriptionClickCallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            YettelTheme(ThemeManager.isDark()) {
                val items = accountManagerViewModel.getCustomerItems(CustomerAccountReadability.SELECTABLE)
                // Called again on each recomposition, so it yields a new state object each time
                // rather than one kept across recompositions.
                val isYoloOrderInProgress = isYoloOrderInProgress()
                val onRefresh = accountManagerViewModel.onRefresh
                // Collecting the flow as state makes the refresh indicator recompose whenever the
                // view model's refreshing value changes.
                val isRefreshing = accountManagerViewModel.isRefreshing.collectAsState()
                AccountsComposeView(
                    {
                        onSubscriptionClick(it)
                        // Runs after onSubscriptionClick, so the listener sees the selection flags
                        // already updated.
                        onSubscriptionClickCallBack?.subscriptionCLick()
                        sendEventToFirebaseAboutSelectCtn()
                    },
                    isYoloOrderInProgress,
                    ::editAccountClick,
                    ::logoutClick,
                    onRefresh,
                    items,
                    isRefreshing)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the account editor started below.
        accountManagerViewModel.getCustomers(true)
    }

    private fun editAccountClick(){
        // Started on the activity, so the result for request code 13 goes to the activity's
        // onActivityResult, not to this fragment.
        requireActivity().startActivityForResult(
            Intent(
                activity, AccountEditorActivity::class.java
            ), 13
        )
    }

    // Relies on the repository delivering the cached account synchronously.
    private fun isYoloOrderInProgress(): MutableState<Boolean>{
        var isInProgress = false
        RepositoryFactory.accountRepository.getAccount ({
            // Any order on the account whose status equals IN_PROGRESS's value gives true; a null
            // account or null orders leaves false.
            it?.account?.orders?.forEach { order ->
                if (order.status == OrderStatus.IN_PROGRESS.value) {
                    isInProgress = true
                }
            }
        }, false)
        // The state holds a snapshot and is not linked to the repository afterwards.
        return if (isInProgress) mutableStateOf(true)
        else mutableStateOf(false)
    }

    private fun logoutClick(){
        val activity = activity
        // Only a MainActivity host performs logout; with any other host the tap does nothing.
        if (activity is MainActivity) {
            activity.logout(null, null)
        }
    }

    private fun sendEventToFirebaseAboutSelectCtn(){
        AnalyticsManager.logAppEvent(SelectCtnEvent(null))
    }

    private fun onSubscriptionClick(it: SubscriptionItem) {
        // Taps on items that are not selectable change nothing here.
        if (it.readability == CustomerAccountReadability.SELECTABLE) {
            for (customerItem in accountManagerViewModel.customerItems) {
                for (item in customerItem.subscriptionItems) {
                    // Every item whose id matches is set true and all others false. For example,
                    // tapping B among A, B and C leaves only B selected.
                    item.isSelected.value = it.id == item.id
                }
            }
            // Mirrors the UI selection into the model list. If ids repeat, selectedSubscription
            // ends as the last match.
            for (customer in accountManagerViewModel.listCustomers) {
                for (subscription in customer.subscriptions) {
                    if (it.id == subscription.id) {
                        subscription.isSelected = true
                        accountManagerViewModel.selectedSubscription = subscription
                    } else {
                        subscription.isSelected = false
                    }
                }
            }
            val activity = activity as? MainActivity
            activity?.run {
                // The loader is shown before the switch starts. Without a MainActivity host, the
                // selection changes but no switch happens.
                navigationManager.showDialog(LoaderFragment())
                accountManagerViewModel.switchAccount()
            }
        }
    }

}
