/*
 * Collects a short password for adding an account inside AddAccountActivity and submits it through
 * the activity-scoped AddAccountViewModel. Every edit on the Compose screen re-checks the length,
 * toggles the activity's action button and stores the text in the view model. Pressing the button
 * puts it into loading and sends the stored password with addCustomer. A response ends loading and
 * shows the activity's success dialog. An error shows a localized snackbar, ends loading and is
 * logged to analytics.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorFlow
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorLocalization
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.addaccount.localization.AddAccountLocalizationKey
import com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountpasswordvalidation.AddAccountPasswordValidationScreen
import com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAccountPasswordValidationFragment :
    Hilt_AddAccountPasswordValidationFragment<AddAccountViewModel>() {
    override fun getModelClass() = AddAccountViewModel::class.java
    override fun getScreeName(): String = ScreenName.ADD_CTN_CA_VALIDATION.value

    /**
     * Assigned in onCreate, so it must not be read before then; onViewCreated and all the
     * callbacks depend on it.
     */
    private lateinit var parentActivity: AddAccountActivity

    /**
     * Scoped to the host activity, so the password written in ContentView is the same value read
     * by addCustomer.
     */
    private val addAccountViewModel: AddAccountViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        parentActivity = requireActivity() as AddAccountActivity
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.getToolbar().title = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_TITLE.localized()

        // The button stays disabled until validatePassword accepts the typed text.
        parentActivity.actionButton.isEnabled = false

        Util.showKeyboard(requireContext())

        // The activity owns this button, so setting the listener here replaces whatever click
        // handler was set on it before.
        parentActivity.actionButton.setOnClickListener {
            onActionButtonClick(it)
        }

    }

    private fun onActionButtonClick(view: View) {

        // addCustomer is handed to startLoading as its block, so the request belongs to the
        // button's loading state.
        parentActivity.actionButton.startLoading {
            addCustomer()
        }
    }

    private fun addCustomer() {
        val password = addAccountViewModel.password
        // The callback checks both values separately. A response and an error together would run
        // both branches. With neither, the button is left loading.
        addAccountViewModel.addCustomer(password = password) { addCustomerResponse, serverError ->

            addCustomerResponse?.run {
                parentActivity.actionButton.finishLoading {
                    parentActivity.showSuccessDialog(addCustomerResponse)
                }
            }
            // handleServerError runs before the analytics event, so the user sees the error and
            // loading ends first.
            serverError?.run {
                handleServerError(serverError)
                AnalyticsManager.logAppEvent(
                    event = ErrorApiMessageEvent(
                        errorCategory = ErrorCategory.CATEGORY_LOGIN,
                        errorMessage = serverError.message,
                        errorCode = serverError.statusCode
                    )
                )
            }
        }
    }

    override fun onViewModelCreated() {

    }

    private fun validatePassword(password: String) {
        // The range is inclusive. "1234" (length 4) and "123456" (length 6) enable the button,
        // while "123" and "1234567" disable it.
        val valid = password.length in 4..6
        parentActivity.actionButton.isEnabled = valid
    }

    /**
     * Not private because ContentView passes it as a method reference for the forgot-password
     * action.
     */
    fun forgotPassword() {

        // The keyboard is hidden first so it does not cover the fullscreen dialog.
        Util.hideKeyboard(parentActivity)

        val dialog = YtelDialog.Builder()
            .screenName(ScreenName.ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_VIDEOCHAT.value)
            .title(getLocalizedString(R.string.loc_ca_recovery_title))
            .message(getLocalizedString(R.string.loc_ca_recovery_text))
            .buttonConfig(
                ButtonConfig(
                    getLocalizedString(R.string.loc_ca_recovery_btn),
                    0,
                    {
                        // The video chat URL comes from remote config and opens in a browser.
                        parentActivity.navigationManager.navigateToBrowser(
                            RemoteConfigManager.getVideoChatUrl()
                        )
                    })
            ).build()
        dialog.showGenericFullscreenDialog(
            activity = parentActivity,
            toolbarTitle = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_TITLE.localized()
        )
    }

    private fun handleServerError(serverError: ServerError) {

        // Maps the server error to text for the add-customer flow, passing GOC_GENERAL_ERROR as
        // the third argument.
        val localizedError = ErrorLocalization.localizeSeverError(
            serverError,
            ErrorFlow.AddCustomerErrorFlow,
            StatusCode.GOC_GENERAL_ERROR
        )

        parentActivity.showSnackbarError(localizedError)
        // The empty block ends the loading state without any follow-up action.
        parentActivity.actionButton.finishLoading {}

    }

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme = darkTheme) {
            // On each change, validatePassword runs first and then the text is stored. Both happen
            // on every change, so an invalid password is stored too but cannot be submitted while
            // the button is disabled.
            AddAccountPasswordValidationScreen(
                onPasswordChange =
                {
                    validatePassword(it)
                    addAccountViewModel.password = it
                },
                onClickForgetPassword = this::forgotPassword
            )
        }
    }
}
