/*
 * Shows the screen for adding or editing a friend. It takes actionType and selectedFriend from the
 * navigation arguments and passes them, with the view model, to the compose view. A snackbar
 * driven by the view model's snackbarState is drawn on top. Between onStart and onStop the
 * fragment is registered on the shared event bus. When a ContactAddedEvent arrives, it resets the
 * repository's cached friend list, requests a reload and navigates back through the host activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import com.squareup.otto.Subscribe
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.throwagb.ThrowAgbMainActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbCustomSnackbar
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbNewFriendComposeView
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbNewFriendViewModel

class ThrowAgbNewFriendFragment: ThrowAgbBaseComposeFragment<ThrowAgbNewFriendViewModel>() {

    private val args: ThrowAgbNewFriendFragmentArgs by navArgs()
    override fun getModelClass(): Class<ThrowAgbNewFriendViewModel> {
        return ThrowAgbNewFriendViewModel::class.java
    }

    /**
     * This stays null until onStart chooses the add or edit screen name from actionType.
     */
    override var throwAgbScreenName: ThrowAgbScreenName? = null

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(
            darkTheme = darkTheme
        ) {
            val snackbarState = viewModel.snackbarState.collectAsState()
            ThrowAgbNewFriendComposeView(
                vm = viewModel,
                onBackClick = {
                    onBackClick()
                },
                actionType = args.actionType,
                selectedFriend = args.selectedFriend
            )
            // The snackbar is composed only while the state is non-null. Its dismiss callback
            // clears the state, so the next recomposition removes it.
            snackbarState.value?.let {
                ThrowAgbCustomSnackbar(
                    message = it.message,
                    backgroundColor = if (it.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success100 else RawColor.alertBackground,
                    textColor = RawColor.blue950,
                    iconColor = if (it.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success500 else RawColor.mainAlertColor,
                    iconRes = if (it.type == ThrowAgbSnackbarType.SUCCESS) R.drawable.check_mark else R.drawable.exclamation_mark,
                    duration = 3000L
                ){
                    viewModel.clearSnackbar()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the exact string "add" selects the new-friend name. Any other value, including a
        // different case, counts as editing.
        throwAgbScreenName = if(args.actionType == "add") {
            ThrowAgbScreenName.THROWGB_NEW_FRIEND_SCREEN
        } else {
            ThrowAgbScreenName.THROWGB_EDIT_FRIEND_SCREEN
        }
        // Registering here and unregistering in onStop limits bus events to the started period. A
        // missing unregister would keep delivering events to a stopped fragment.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        CoreDependencyFactory.bus.unregister(this)
    }

    /**
     * The host must be ThrowAgbMainActivity, otherwise this cast throws ClassCastException.
     */
    private fun onBackClick() {
        (activity as ThrowAgbMainActivity).handleBackPress()
    }

    @Subscribe
    fun onContactAdded(event: ContactAddedEvent){
        // The cached list is set to null before the reload is requested, so the previous list does
        // not remain as the current value.
        RepositoryFactory.throwAgbRepository.throwAgbFriendList.value = null
        RepositoryFactory.throwAgbRepository.getFriendList()
        onBackClick()
    }

}
