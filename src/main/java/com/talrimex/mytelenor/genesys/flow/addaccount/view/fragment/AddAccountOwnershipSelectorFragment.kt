/*
 * Lets the user say who owns the phone number being added, then sends them to the next step based
 * on that answer. The choice is stored as isCtnOwnedByUser on the activity-scoped view model,
 * where the rest of the flow can read it. A customer choice, or no choice, goes straight to
 * password validation. Any other choice calls authorize and then authenticate, in that order, and
 * success leads to code validation. The action button's loading state starts on click and is
 * finished before navigating or after a server error.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.addaccount.localization.AddAccountLocalizationKey
import com.talrimex.mytelenor.genesys.flow.addaccount.model.AddAccountOwnershipType
import com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountownershipselector.AddAccountOwnershipSelectorScreen
import com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.core.CallTracer

@AndroidEntryPoint
class AddAccountOwnershipSelectorFragment : Hilt_AddAccountOwnershipSelectorFragment<AddAccountViewModel>() {

    /**
     * Scoped to the activity, so isCtnOwnedByUser and sessionId are shared with the other
     * fragments of this flow.
     */
    private val addAccountViewModel: AddAccountViewModel by activityViewModels()

    /**
     * Assigned in onCreate, so it must not be touched before that callback or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentActivity: AddAccountActivity

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // Any selection enables the button, but only CUSTOMER stores true and every other
            // ownership type stores false.
            AddAccountOwnershipSelectorScreen(onOwnershipSelect = { ownershipType ->
                parentActivity.actionButton.isEnabled = true
                addAccountViewModel.isCtnOwnedByUser = ownershipType == AddAccountOwnershipType.CUSTOMER
            })
        }
    }

    override fun getModelClass(): Class<AddAccountViewModel> {
        return AddAccountViewModel::class.java
    }

    override fun getScreeName(): String {
        return ScreenName.ADD_CTN_SET_OWNER.value
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewModelCreated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AddAccountActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.getToolbar().title = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CTNNUMBER_HEADER.localized()
        // Enabled only if a choice is already recorded, for example when the view is recreated;
        // null means nothing has been chosen yet.
        parentActivity.actionButton.isEnabled = addAccountViewModel.isCtnOwnedByUser != null
        parentActivity.actionButton.setOnClickListener { instrumentedActionButtonClick(it) }
    }

    // Wraps the click handling with the tracer's start and end hooks
    private fun instrumentedActionButtonClick(view: View) {
        CallTracer.onClickStart(view)
        try {
            onActionButtonClicked(view)
        } finally {
            CallTracer.onClickEnd()
        }
    }

    private fun onActionButtonClicked(view: View) {
        parentActivity.actionButton.startLoading {
            // A null choice defaults to customer ownership and is written back as true, so later
            // screens see a definite value.
            when (val isCtnOwnedByUser = addAccountViewModel.isCtnOwnedByUser) {
                null -> {
                    addAccountViewModel.isCtnOwnedByUser = true
                    continueCustomerAddition()
                }
                true -> {
                    continueCustomerAddition()
                }
                else -> {
                    authorizeForSubscriptionAddition()
                }
            }
        }
    }

    private fun authorizeForSubscriptionAddition() {
        // The session id from authorization is stored on the view model before authenticate is
        // called, so it is already set when authentication runs.
        addAccountViewModel.authorize { authorizationResponse, serverError ->
            authorizationResponse?.let {
                addAccountViewModel.sessionId = authorizationResponse.authorizationSessionId
                authenticateForSubscriptionAddition()
            }
            // Response and error are checked independently, so if both were non-null,
            // authentication and error handling would both run.
            serverError?.let {
                handleServerError()
            }
        }
    }

    private fun authenticateForSubscriptionAddition() {
        addAccountViewModel.authenticate { authenticateResponse, serverError ->
            authenticateResponse?.let {
                continueSubscriptionAddition()
            }
            serverError?.let {
                handleServerError()
            }
        }
    }

    private fun continueCustomerAddition() {
        // Navigation is deferred to finishLoading's callback, so the button leaves its loading
        // state as part of the move to the next screen.
        parentActivity.actionButton.finishLoading {
            parentActivity.navigateTo(AddAccountPasswordValidationFragment::class.java, true)
        }
    }

    private fun continueSubscriptionAddition() {
        parentActivity.actionButton.finishLoading {
            parentActivity.navigateTo(AddAccountCodeValidationFragment::class.java, true)
        }
    }

    private fun handleServerError() {
        // The empty callback only ends loading, which leaves the user on this screen with the
        // button usable again.
        parentActivity.actionButton.finishLoading {}
    }
}
