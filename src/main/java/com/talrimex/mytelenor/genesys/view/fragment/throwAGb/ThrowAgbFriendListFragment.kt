/*
 * Shows the friend list through the shared list composable and lays a snackbar over it whenever
 * the view model holds one. List callbacks become navigation actions through the base class
 * helpers. Between onStart and onStop the fragment listens on the event bus for contact deletes
 * and edits. On each event it resets the repository's cached friend list, asks for it again, shows
 * a success snackbar and logs that text to analytics. onCreate selects the SOC from the arguments
 * or, if there is none, fetches it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SuccessSnackbarEvent
import com.talrimex.mytelenor.genesys.controller.throwagb.ThrowAgbMainActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlickAgigActionType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbCustomSnackbar
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbFriendlist
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbFriendlistViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThrowAgbFriendListFragment :
    Hilt_ThrowAgbFriendListFragment<ThrowAgbFriendlistViewModel>() {

    override var throwAgbScreenName: ThrowAgbScreenName? = ThrowAgbScreenName.THROWGB_FRIENDLIST_SCREEN

    override fun getModelClass(): Class<ThrowAgbFriendlistViewModel> {
        return ThrowAgbFriendlistViewModel::class.java
    }

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        // Collecting as state recomposes this content each time the view model emits a snackbar; a
        // null value draws no snackbar.
        val snackbarState = viewModel.snackbarState.collectAsState()

        YettelTheme(darkTheme) {
            ThrowAgbFriendlist(
                viewModel = viewModel,
                onBackClick = { onBackClick() },
                navigateToAnimation = { targetSubscriberId, paidService ->
                    navigateToAnimation(
                        targetSubscriberId,
                        paidService
                    )
                },
                onAddNewFriendClick = {
                    navigateToAddNewFriend()
                    viewModel.clearSnackbar()
                },
                onEditFriendClick = { selectedfriend ->
                    selectedfriend?.let { navigateToEditFriend(it) }
                    viewModel.clearSnackbar()
                })

            // Only the SUCCESS type gets the success colours and the check mark; every other type
            // falls through to the alert colours and the exclamation mark, and dismissal after
            // 3000 ms clears the state.
            snackbarState.value?.let { snackbarState ->

                ThrowAgbCustomSnackbar(
                    message = snackbarState.message,
                    backgroundColor = if (snackbarState.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success100 else RawColor.alertBackground,
                    textColor = RawColor.blue950,
                    iconColor = if (snackbarState.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success500 else RawColor.mainAlertColor,
                    iconRes = if (snackbarState.type == ThrowAgbSnackbarType.SUCCESS) R.drawable.check_mark else R.drawable.exclamation_mark,
                    duration = 3000L,
                    onDismiss = { viewModel.clearSnackbar() }
                )
            }
        }

    }

    private fun onBackClick() {
        (activity as ThrowAgbMainActivity).handleBackPress()
    }

    private fun navigateToAddNewFriend() {
        // Adding and editing share one destination; only the action type and the contact argument
        // differ, here a contact with id 0L and empty fields.
        navigateTo(
            ThrowAgbFriendListFragmentDirections.actionFriendlistFragmentToAdNewFriend(
                FlickAgigActionType.ADD.type,
                Contact(0L, "", "", "")
            )
        )
    }

    private fun navigateToEditFriend(friend: Contact) {
        navigateTo(
            ThrowAgbFriendListFragmentDirections.actionFriendlistFragmentToAdNewFriend(
                FlickAgigActionType.MODIFY.type,
                friend
            )
        )
    }

    private fun navigateToAnimation(targetSubscriberId: String, paidService: String) {
        // The subscriber id and paid service come straight from the list callback and are passed
        // on unchanged.
        navigateTo(
            ThrowAgbFriendListFragmentDirections.actionFriendlistFragmentToAnimationFragment(
                targetSubscriberId,
                paidService
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // Registration in onStart and removal in onStop mean contact events reach this fragment
        // only while it is started; each register is matched by one unregister.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onStop() {
        super.onStop()

        CoreDependencyFactory.bus.unregister(this)
    }

    @Subscribe
    fun onContactDeleted(event: ContactDeletedEvent) {
        // The list is reset before the snackbar is shown, and the same localized text goes to both
        // the snackbar and the analytics event.
        clearFriendlist()
        val key = InitializeLocalizationThrowGbKey.THROW_SNACKBAR_DELETE_SUCCESS_TXT
        viewModel.showSnackbar(key.localized(), ThrowAgbSnackbarType.SUCCESS)
        AnalyticsManager.logAppEvent(SuccessSnackbarEvent(key.localized()))
    }

    @Subscribe
    fun onContactModified(event: ContactModifiedEvent) {
        clearFriendlist()
        // Unlike the delete handler, the snackbar and analytics call run in a coroutine on the
        // view model scope, so they run after this handler has returned.
        viewModel.viewModelScope.launch {
            val key = InitializeLocalizationThrowGbKey.THROW_SNACKBAR_EDIT_SUCCESS_TXT
            viewModel.showSnackbar(key.localized(), ThrowAgbSnackbarType.SUCCESS)
            AnalyticsManager.logAppEvent(SuccessSnackbarEvent(key.localized()))
        }
    }

    // Drops the cached friend list and requests it again
    private fun clearFriendlist() {
        // The value is nulled before the new request, so a result from getFriendList is not wiped
        // by the reset.
        RepositoryFactory.throwAgbRepository.throwAgbFriendList.value = null
        RepositoryFactory.throwAgbRepository.getFriendList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val socId = arguments?.getString(BundleKey.SOC_ID.value)
        // A missing or empty SOC_ID argument, for example "", makes the view model fetch the SOC;
        // any other value is selected directly.
        if (socId.isNullOrEmpty()) {
            viewModel.fetchSOC()
        } else {
            viewModel.selectedSOCGift(socId)
        }
    }

}
