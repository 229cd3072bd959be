/*
 * Hosts the account editor screen: once the entry transition ends it shows the editor fragment,
 * then carries out that screen's requests (delete account, add account, change password, DAP flow,
 * FAQ link, remove a customer account or subscription) through the view model and reports the
 * outcomes in fullscreen dialogs or snackbars. Removal starts from a CustomerRemoveEvent on the
 * shared bus, which reaches the activity only between onResume and onPause. A successful removal
 * or a return from adding an account sets resultCode to OK and asks the fragment's view model to
 * reload, and back navigation passes that code to the caller.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.controller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.AppConstant
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountEditorBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.event.CustomerRemoveEvent
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.fragment.YettelAccountEditorFragment
import com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel.AccountEditorViewModel
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.dap.controller.DAPMainActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.editor.AccountChangePasswordBottomSheetFragment
import com.talrimex.mytelenor.genesys.view.fragment.account.editor.DeleteConfirmationFragment

class AccountEditorActivity : FullscreenViewActivity<AccountEditorViewModel, ActivityAccountEditorBinding>() {
    /**
     * Starts as CANCELED and only reloadData turns it to OK, so the caller gets RESULT_OK on back
     * only if some change triggered a reload during this visit.
     */
    private var resultCode = Activity.RESULT_CANCELED

    /**
     * Handles only the DAP flow launched by navigateToDapFlow; a RESULT_OK makes the editor
     * fragment show the DAP notification, and if the fragment is not found the safe-call chain
     * does nothing.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            (navigationManager.getFragment(YettelAccountEditorFragment::class.java) as YettelAccountEditorFragment?)?.viewModel
                ?.updateShowDAPNotification(true)
        }
    }

    override fun createViewBinding(): ActivityAccountEditorBinding =
        ActivityAccountEditorBinding.inflate(layoutInflater)

    override fun createViewModel(): AccountEditorViewModel =
        ViewModelProvider(this)[AccountEditorViewModel::class.java]

    override val showTranslucent = false
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarAccountEditor

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.apply {
            hideIcon()
            // The toolbar back button goes through onBackPressed, so it reports resultCode the
            // same way as system back.
            setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
            setTitle(AccountEditorLocalizationKey.ACCOUNT_EDITOR_TITLE.localized())
            setLeftActionButtonTint(R.color.primaryButtonBackground)
        }
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutAccountEditorContainer
    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    /**
     * No intent extras are read, so the screen needs no input from its caller.
     */
    override fun processIntent(intent: Intent?) {}

    /**
     * As the first fragment added to the back stack, the editor is its only entry.
     */
    override fun onInitialTransitionEnd() {
        // Fades are used for push and pop alike, so the editor appears and leaves with the same
        // animation.
        navigateTo(
            YettelAccountEditorFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    private fun deleteAccount() {
        // The callback gets a single success flag: true leads to the logout path in the success
        // dialog, false to an error dialog that leaves the user on this screen.
        viewModel.deleteAccount { success ->
            if (success) {
                showDeleteAccountSuccessDialog()
            } else {
                showDeleteAccountErrorDialog()
            }
        }
    }

    private fun reloadData() {
        // Set before the fragment lookup, so the caller is told about the change even when the
        // fragment is not found and no reload happens.
        resultCode = Activity.RESULT_OK
        (navigationManager.getFragment(YettelAccountEditorFragment::class.java) as YettelAccountEditorFragment?)?.viewModel
            ?.loadAccount()
    }

    private fun removeCustomer(customerAccountId: Long) {
        val caRequest = CustomerRemoveRequest(customerAccountId)
        // A null response counts as failure and any non-null one as success; false selects the
        // customer-account wording in both snackbars.
        viewModel.deleteCA(caRequest) { response ->
            if (response == null) showRemoveCustomerErrorDialog(false) else {
                reloadData()
                showRemoveCustomerSuccessDialog(false)
            }
        }
    }

    private fun removeSubscription(id: String) {
        val ctnRequest = SubscriptionRemoveRequest(id)
        // Same handling as removeCustomer, but true selects the subscription wording.
        viewModel.deleteCTN(ctnRequest) { response ->
            if (response == null) showRemoveCustomerErrorDialog(true) else {
                reloadData()
                showRemoveCustomerSuccessDialog(true)
            }
        }
    }

    private fun showDeleteAccountErrorDialog() {
        // When IllustrationFactory has no illustration for the unsuccess screen it throws, the
        // exception is logged at debug level only, and a fixed illustration address is used
        // instead.
        val url = try {
            IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (illustrationNotFoundException: IllustrationFactory.IllustrationNotFoundException) {
            Timber.d(illustrationNotFoundException)
            "https://static.cdn.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }
        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_ACCOUNT_ERROR.value)
            .url(url)
            .title(getLocalizedString(R.string.loc_deleteaccount_error_title))
            .message(getLocalizedString(R.string.loc_deleteaccount_error_text))
            .buttonConfig(
                ButtonConfig(
                    getLocalizedString(R.string.loc_deleteaccount_error_btn),
                    0,
                    {}
                )
            )
            .build()
            .showGenericFullscreenDialog(this)
    }

    private fun showDeleteAccountSuccessDialog() {
        // Same fallback as the error dialog, here for the success screen illustration.
        val url = try {
            IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
        } catch (illustrationNotFoundException: IllustrationFactory.IllustrationNotFoundException) {
            Timber.d(illustrationNotFoundException)
            "https://static.cdn.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
        }
        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_ACCOUNT_SUCCESS.value)
            .url(url)
            .title(getLocalizedString(R.string.loc_deleteaccount_success_title))
            .message(getLocalizedString(R.string.loc_deleteaccount_success_text))
            .buttonConfig(ButtonConfig(
                getLocalizedString(R.string.loc_deleteaccount_success_btn),
                0,
                {
                    // Finishes with RESULT_OK and the LOGOUT flag set to true, bypassing the
                    // resultCode field, so the caller can log the user out after the account is
                    // gone.
                    val result = Intent()
                    result.putExtra(BundleKey.LOGOUT.value, true)
                    setResult(RESULT_OK, result)
                    finish()
                }
            ))
            .build()
            .showGenericFullscreenDialog(this)
    }

    private fun showRemoveCustomerErrorDialog(isSubscription: Boolean) {
        // The flag picks the subscription or customer-account string pair, shown as an ERROR-level
        // snackbar rather than a dialog.
        val title =
            if (isSubscription) {
                R.string.loc_removesubscription_error_title
            } else {
                R.string.loc_removeca_error_title
            }
        val body =
            if (isSubscription) {
                R.string.loc_removesubscription_error_text
            } else {
                R.string.loc_removeca_error_text
            }
        showSnackbar(
            getLocalizedString(title),
            getLocalizedString(body),
            snackLevelType = SnackLevelType.ERROR
        )
    }

    private fun showRemoveCustomerSuccessDialog(isSubscription: Boolean) {
        // Mirrors the error case with the success strings and an OK-level snackbar.
        val title =
            if (isSubscription) {
                R.string.loc_removesubscription_success_title
            } else {
                R.string.loc_removeca_success_title
            }
        val body =
            if (isSubscription) {
                R.string.loc_removesubscription_success_text
            } else {
                R.string.loc_removeca_success_text
            }
        showSnackbar(
            getLocalizedString(title),
            getLocalizedString(body),
            snackLevelType = SnackLevelType.OK
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so bus events are handled only while the
        // activity is resumed.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    fun addNewAccount() {
        // This request code is matched in onActivityResult, which reloads data whatever result
        // AddAccountActivity returns.
        startActivityForResult(Intent(this, AddAccountActivity::class.java), AppConstant.REQUEST_CODE_ADD_ACCOUNT)
    }

    fun showDeleteAccountConfirmationDialog() {
        // Only the primary button runs an action, deleteAccount; nothing is attached to the
        // secondary cancel button here.
        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_ACCOUNT.value)
            .title(getLocalizedString(R.string.loc_deleteaccount_title))
            .subtitle(getLocalizedString(R.string.loc_deleteaccount_text))
            .buttonTitle(getLocalizedString(R.string.loc_delete_action_btn))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_cancel_action_btn))
            .buttonAction { deleteAccount() }
            .icon(R.drawable.bin_vector)
            .build()
            .showDeleteConfirmation(this)
    }

    fun changePasswordBottomSheet() {
        showBottomSheet(AccountChangePasswordBottomSheetFragment(), true, true)
    }

    fun navigateToDapFlow() {
        // Goes through resultLauncher, so its result reaches the callback on the field above, not
        // onActivityResult.
        resultLauncher.launch(Intent(this, DAPMainActivity::class.java))
    }

    fun showDAPFAQ() {
        // The link is read from RemoteConfigManager each time this runs and opened with
        // ACTION_VIEW by whatever app handles it.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(RemoteConfigManager.getDapSuccessNotificationLink())
        )
        startActivity(intent)
    }

    @Subscribe
    fun onCustomerRemoveEvent(customerRemoveEvent: CustomerRemoveEvent) {
        // Otto calls this only while the activity is registered on the bus, so the confirmation
        // sheet is never built while paused.
        showConfirmCustomerDeleteBottomSheet(customerRemoveEvent.customer)
    }

    fun showConfirmCustomerDeleteBottomSheet(customer: Customer) {
        // A CustomerWrapper counts as a subscription and every other Customer as a customer
        // account; this choice sets both the sheet's texts and which removal runs on confirm.
        val isSubscription = customer is CustomerWrapper
        showBottomSheet(
            DeleteConfirmationFragment(
                if (isSubscription) {
                    getLocalizedString(R.string.loc_removesubscription_title)
                } else {
                    getLocalizedString(R.string.loc_removeca_title)
                },
                if (isSubscription) {
                    getLocalizedString(R.string.loc_removesubscription_text)
                } else {
                    getLocalizedString(R.string.loc_removeca_text)
                }
            ) {
                if (isSubscription) {
                    // Only the wrapper's first subscription is removed, and first() needs the
                    // subscription list to be non-empty.
                    removeSubscription((customer as CustomerWrapper).subscriptions.first().id)
                } else {
                    // The customer account id becomes a CustomerRemoveRequest inside
                    // removeCustomer.
                    removeCustomer(customer.customerAccountId)
                }
            },
            false,
            true,
            false
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Returns resultCode with an empty Intent and finishes without calling super, so OK after
        // a reload and CANCELED otherwise.
        setResult(resultCode, Intent())
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 13 shows the editor fragment again without a back-stack entry,
        // whatever result code came back.
        if (requestCode == 13) {
            navigateTo(
                YettelAccountEditorFragment::class.java,
                addToBackStack = false
            )
        }
        // Any result from AddAccountActivity, even a cancel, reloads the account and so also marks
        // resultCode OK.
        if (requestCode == AppConstant.REQUEST_CODE_ADD_ACCOUNT)
            reloadData()
    }
}
