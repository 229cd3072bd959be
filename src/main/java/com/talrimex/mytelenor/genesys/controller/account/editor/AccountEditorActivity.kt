/*
 * Runs the account editor screen. It gives the fullscreen base its layout, view model, binding and
 * toolbar, then shows AccountEditorFragment once the opening transition ends. It shows
 * confirmation, success and error dialogs for deleting the whole account and for removing a
 * customer account or one subscription, passes each request to the view model and acts on its
 * callback. Removal confirmations start from a CustomerRemoveEvent on the shared bus, which this
 * activity receives only between onResume and onPause. A successful removal or an added account
 * reloads the fragment and sets RESULT_OK for the caller, while a successful account deletion
 * instead returns a logout flag.
 */
package com.talrimex.mytelenor.genesys.controller.account.editor

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.AppConstant
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.controller.account.change_password.AccountChangePasswordActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountEditorBinding
import com.talrimex.mytelenor.genesys.event.CustomerRemoveEvent
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.editor.AccountEditorFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountEditorViewModel

class AccountEditorActivity : FullscreenViewActivity<AccountEditorViewModel, ActivityAccountEditorBinding>()
{
    override fun getContentView(): Int = R.layout.activity_account_editor

    override fun createViewModel(): AccountEditorViewModel = ViewModelProvider(this).get(AccountEditorViewModel::class.java)

    override fun createViewBinding(): ActivityAccountEditorBinding = ActivityAccountEditorBinding.inflate(layoutInflater)

    /**
     * Left empty because the first fragment is shown in onInitialTransitionEnd instead.
     */
    override fun addFirstFragment()
    {

    }

    override fun processIntent(intent: Intent?)
    {

    }

    override fun onFinish()
    {

    }

    override fun onFinishTransitionEnd(fragment: Fragment)
    {

    }

    /**
     * Returns null here because the toolbar this screen uses comes from getToolbar.
     */
    override fun getAppBar(): AppBarLayout? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getToolbarView(): ToolbarView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutAccountEditorContainer

    /**
     * The back icon calls onBackPressed, so the toolbar and the system back key return the same
     * result code.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.hideIcon()
        toolbar.setLeftActionButton(ThemeManager.backIcon)
        {
            onBackPressed()
        }
        toolbar.title = getLocalizedString(viewModel.toolbarTitleAccountEditor)
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarAccountEditor
    }
    private fun deleteAccount()
    {
        // The callback's Boolean picks the dialog. True shows the success dialog, whose button
        // logs out. False shows an error dialog whose button does nothing more.
        viewModel.deleteAccount {
            if (it) {
                showDeleteAccountSuccessDialog()
            } else {
                showDeleteAccountErrorDialog()
            }
        }
    }

    private fun reloadData()
    {
        viewModel.resultcode = Activity.RESULT_OK   //returned to the caller on onBackPressed
        // getFragment is nullable, so if the fragment is not found nothing reloads, but the result
        // code above is still set.
        navigationManager.getFragment<AccountEditorFragment>(AccountEditorFragment::class.java)?.reloadAccount()
    }

    /**
     * Any non-null response from deleteCA counts as success and null counts as failure. The false
     * flag picks the customer-account texts in the dialogs.
     */
    internal fun removeCustomer(accountId: Long)
    {
        viewModel.deleteCA(
            CustomerRemoveRequest(accountId)
        )
        { accountDataResponse ->
            if (accountDataResponse == null)
            {
                showRemoveCustomerErrorDialog(false)
            }
            else
            {
                showRemoveCustomerSuccessDialog(false)
            }
        }
    }

    /**
     * Works like removeCustomer but sends a subscription id, and the true flag picks the
     * subscription texts.
     */
    internal fun removeSubscription(id: String)
    {
        viewModel.deleteCTN(
            SubscriptionRemoveRequest(id)
        )
        { accountDataResponse ->
            if (accountDataResponse == null)
            {
                showRemoveCustomerErrorDialog(true)
            }
            else
            {
                showRemoveCustomerSuccessDialog(true)
            }
        }
    }

    private fun showDeleteAccountErrorDialog()
    {
        YtelDialog.Builder().screenName(ScreenName.DELETE_ACCOUNT_ERROR.value)
            .icon(R.drawable.ic_error_vector)
            .title(getLocalizedString(R.string.loc_deleteaccount_error_title))
            .subtitle(getLocalizedString(R.string.loc_deleteaccount_error_text))
            .buttonTitle(getLocalizedString(R.string.loc_deleteaccount_error_btn))
            .buttonAction { }
            .build()
            .show(this)
    }

    private fun showDeleteAccountSuccessDialog()
    {
        YtelDialog.Builder().screenName(ScreenName.DELETE_ACCOUNT_SUCCESS.value)
            .icon(R.drawable.ic_success_vector)
            .title(getLocalizedString(R.string.loc_deleteaccount_success_title))
            .subtitle(getLocalizedString(R.string.loc_deleteaccount_success_text))
            .buttonTitle(getLocalizedString(R.string.loc_deleteaccount_success_btn))
            .buttonAction {
                // The result carries LOGOUT=true with RESULT_OK, and finish closes the editor at
                // once. The caller therefore gets this result instead of viewModel.resultcode,
                // which onBackPressed would send.
                val intent = Intent()
                intent.putExtra(BundleKey.LOGOUT.value, true)
                setResult(
                    Activity.RESULT_OK, intent
                )
                finish()
            }
            .build()
            .show(this)
    }

    private fun showRemoveCustomerErrorDialog(isSubscription: Boolean)
    {
        // The flag only changes the strings. Both kinds of removal report under the same
        // DELETE_USER_ERROR screen name.
        val title = if (isSubscription) R.string.loc_removesubscription_error_title else R.string.loc_removeca_error_title
        val text = if (isSubscription) R.string.loc_removesubscription_error_text else R.string.loc_removeca_error_text
        val buttonTitle = if (isSubscription) R.string.loc_removesubscription_error_btn else R.string.loc_removeca_error_btn

        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_USER_ERROR.value)
            .icon(R.drawable.ic_error_vector)
            .title(getLocalizedString(title))
            .subtitle(getLocalizedString(text))
            .buttonTitle(getLocalizedString(buttonTitle))
            .buttonAction { }
            .build()
            .show(this)
    }

    private fun showRemoveCustomerSuccessDialog(isSubscription: Boolean)
    {
        val title = if (isSubscription) R.string.loc_removesubscription_success_title else R.string.loc_removeca_success_title
        val text = if (isSubscription) R.string.loc_removesubscription_success_text else R.string.loc_removeca_success_text
        val buttonTitle = if (isSubscription) R.string.loc_removesubscription_success_btn else R.string.loc_removeca_success_btn

        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_USER_SUCCESS.value)
            .icon(R.drawable.ic_success_vector)
            .title(getLocalizedString(title))
            .subtitle(getLocalizedString(text))
            .buttonTitle(getLocalizedString(buttonTitle))
            .dismissListener {
                // The reload is attached to dismissal, not to the empty button action, so the list
                // and result code update once the dialog closes.
                reloadData()
            }
            .buttonAction { }
            .build()
            .show(this)
    }

    fun addNewAccount()
    {
        // The analytics event is logged before AddAccountActivity opens. Its result comes back in
        // onActivityResult under REQUEST_CODE_ADD_ACCOUNT.
        AnalyticsManager.logAddCTNEvent(
            AnalyticEvent(
                AnalyticsEventAction.PRESS_ACTION.value,
                AccountEventLabel.ACCOUNT_SCREEN.value
            )
        )
        val intent = Intent(this, AddAccountActivity::class.java)
        startActivityForResult(intent, AppConstant.REQUEST_CODE_ADD_ACCOUNT)
    }

    fun changePrimaryNumber()
    {
        // The primary-number and password editors share REQUEST_CODE_EDIT_ACCOUNT, so
        // onActivityResult handles both returns the same way.
        val intent = Intent(this, AccountPrimaryNumberEditorActivity::class.java)
        startActivityForResult(intent, AppConstant.REQUEST_CODE_EDIT_ACCOUNT)
    }

    fun changePassword()
    {
        val intent = Intent(this, AccountChangePasswordActivity::class.java)
        startActivityForResult(intent, AppConstant.REQUEST_CODE_EDIT_ACCOUNT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not checked. Any return from an editor shows
        // AccountEditorFragment again. Any return from adding an account reloads data and marks
        // RESULT_OK.
        if (requestCode == AppConstant.REQUEST_CODE_EDIT_ACCOUNT)
        {
            navigateTo(AccountEditorFragment::class.java, false, false)
        }

        if (requestCode == AppConstant.REQUEST_CODE_ADD_ACCOUNT)
        {
            reloadData()
        }
    }

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun onBackPressed() {
        // viewModel.resultcode becomes RESULT_OK only after reloadData has run. Otherwise the
        // value the view model started with is returned.
        setResult(viewModel.resultcode, Intent())
        finish()
    }

    /**
     * Otto calls this only while the activity is registered on the bus, from onResume to onPause.
     */
    @Subscribe
    fun onCustomerRemoveEvent(customerRemoveEvent: CustomerRemoveEvent)
    {
        val customer = customerRemoveEvent.customer

        // A CustomerWrapper means one subscription is removed. Any other customer means its whole
        // customer account is removed.
        val isSubscription = customer is CustomerWrapper

        val title = if (isSubscription) R.string.loc_removesubscription_title else R.string.loc_removeca_title
        val text = if (isSubscription) R.string.loc_removesubscription_text else R.string.loc_removeca_text

        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_USER.value)
            .title(getLocalizedString(title))
            .subtitle(getLocalizedString(text))
            .buttonTitle(getLocalizedString(R.string.loc_delete_action_btn))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_cancel_action_btn))
            .buttonAction {
                if (isSubscription)
                {
                    // Only the first subscription is removed, and first() throws
                    // NoSuchElementException if the wrapper has no subscriptions.
                    val id = (customer as CustomerWrapper).subscriptions.first().id
                    removeSubscription(id)
                } else
                {
                    // For a non-wrapper customer, customerAccountId is the id passed to deleteCA.
                    val customerAccountId = customer.customerAccountId
                    removeCustomer(customerAccountId)
                }
            }
            .icon(R.drawable.ic_error_vector)
            .hintIcon(R.drawable.ic_slash)
            .build()
            .showDeleteConfirmation(this)
    }

    fun showDeleteAccountConfirmationDialog()
    {
        // The primary button starts deleteAccount. The secondary cancel button has no action set
        // here.
        YtelDialog.Builder()
            .screenName(ScreenName.DELETE_ACCOUNT.value)
            .title(getLocalizedString(R.string.loc_deleteaccount_title))
            .subtitle(getLocalizedString(R.string.loc_deleteaccount_text))
            .buttonTitle(getLocalizedString(R.string.loc_delete_action_btn))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_cancel_action_btn))
            .buttonAction {
                deleteAccount()
            }
            .icon(R.drawable.ic_error_vector)
            .hintIcon(R.drawable.ic_slash)
            .build()
            .showDeleteConfirmation(this)
    }

    override fun onInitialTransitionEnd()
    {
        // Opens AccountEditorFragment with fade animations once the base's opening transition has
        // finished.
        navigateTo(
            AccountEditorFragment::class.java,
            true,
            true,
            null, null, false, R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        )
    }

    override val showTranslucent: Boolean = false

    override fun onPause()
    {
        super.onPause()
        // Unregistering here matches the register call in onResume, so each register has one
        // unregister and events are ignored while paused. Otto throws if an object is unregistered
        // without being registered.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume()
    {
        super.onResume()
        // Registering in onResume lets a confirmation dialog open only while the screen is in the
        // foreground.
        CoreDependencyFactory.bus.register(this)
    }
}
