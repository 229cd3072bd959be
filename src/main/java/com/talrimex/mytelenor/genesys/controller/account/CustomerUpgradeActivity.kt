/*
 * Hosts the customer upgrade screen, which is opened through UpgradeFlowResultContract and reports
 * an UpgradeState back to the caller. The subscription, optional link and flow type travel in as
 * intent extras; processIntent stores them before the view model is built, since createViewModel
 * copies the subscription into it. CustomerUpgradeFragment carries the screen content, while this
 * activity owns the toolbar, the success and failure dialogs and the final exit. Success leads
 * either to a web view or to an OK result, and back or failure ends with RESULT_CANCELED.
 */
package com.talrimex.mytelenor.genesys.controller.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.databinding.ActivityCustomerUpgradeBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.CustomerUpgradeFragment
import com.talrimex.mytelenor.genesys.viewmodel.CustomerUpgradeViewModel

class CustomerUpgradeActivity : FullscreenViewActivity<CustomerUpgradeViewModel, ActivityCustomerUpgradeBinding>() {

    private lateinit var subscription: Subscription
    private var link: String? = null
    private var upgradeFlow: UpgradeFlow = UpgradeFlow.TARIFF_CHANGE

    /**
     * Typed launcher contract: callers pass a CustomerUpgradeModel and get back an UpgradeState,
     * or null when none was returned.
     */
    class UpgradeFlowResultContract : ActivityResultContract<UpgradeFlowResultContract.CustomerUpgradeModel, UpgradeState?>() {
        override fun createIntent(context: Context, input: CustomerUpgradeModel): Intent {
            val intent = Intent(context, CustomerUpgradeActivity::class.java)
            intent.putExtra(BundleKey.UPGRADE_FLOW.value, input.upgradeFlow)
            intent.putExtra(BundleKey.PARCELABLE.value, input.subscription)
            intent.putExtra(BundleKey.CARD_LINK.value, input.link)
            return intent
        }

        /**
         * resultCode is ignored, so only the extra decides the outcome. Back and the failure
         * button return no UPGRADE_FLOW_STATE extra, so both parse to null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): UpgradeState? {
            return when (val value = intent?.getSerializableExtra(BundleKey.UPGRADE_FLOW_STATE.value)) {
                is UpgradeState -> {
                    value
                }
                else -> null
            }
        }

        data class CustomerUpgradeModel(
            val subscription: Subscription,
            val upgradeFlow: UpgradeFlow,
            val link: String?
        )
    }

    enum class UpgradeState(val value: Int) {
        DASHBOARD(0),
        INSURANCES_UPGRADE_SUCCESS(3)
    }

    enum class UpgradeFlow(val value: Int) {
        TARIFF_CHANGE(0)
    }

    override fun processIntent(intent: Intent?) {
        // The subscription extra is required: a missing intent or extra throws here through the
        // non-null assertions. A missing or mistyped flow extra falls back to TARIFF_CHANGE.
        this.subscription = intent!!.getParcelableExtra<Parcelable>(BundleKey.PARCELABLE.value)!! as Subscription
        this.link = intent.getStringExtra(BundleKey.CARD_LINK.value)
        this.upgradeFlow = intent.getSerializableExtra(BundleKey.UPGRADE_FLOW.value) as? UpgradeFlow ?: UpgradeFlow.TARIFF_CHANGE
    }

    override fun createViewBinding(): ActivityCustomerUpgradeBinding {
        return ActivityCustomerUpgradeBinding.inflate(layoutInflater)
    }

    /**
     * Reads the lateinit subscription, so processIntent must have run first; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): CustomerUpgradeViewModel =
        ViewModelProvider(this)[CustomerUpgradeViewModel::class.java].apply {
            this.subscription = this@CustomerUpgradeActivity.subscription
        }

    override fun getToolbar(): YtelToolbar = viewBinding.addAccountToolbar
    val actionButton: YettelButton
        get() = viewBinding.addAccountActionButton
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getFragmentContainer(): Int = R.id.addAccountFragmentContainer

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.apply {
            hideIcon()
            setLeftActionButton(ThemeManager.backIcon){
                onBackPressed()
            }
            setLeftActionButtonTint(R.color.primaryButtonBackground)
        }
    }

    /**
     * An empty result Intent is set before the default back handling, so the caller's contract
     * gets null.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    /**
     * Clearing the stack first leaves CustomerUpgradeFragment as the only back-stack entry when
     * the entry transition finishes.
     */
    override fun onInitialTransitionEnd() {
        navigationManager.clearStack()
        navigateTo(CustomerUpgradeFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationPopEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopExit = R.anim.fade_out)
    }

    /**
     * Builds the owner summary shown inside the success dialog. The binding is inflated with the
     * dialog container as parent, so the listener in showSuccessDialog can ignore the returned
     * root.
     */
    private fun getDialogContentView(dialog: ViewGroup, accountDetails: AccountDataResponse): View {
        val binding = ViewAccountContentLayoutBinding.inflate(LayoutInflater.from(this), dialog)
        binding.textViewSuccessLoginValueName.text = accountDetails.account.email

        binding.recyclerViewAccountContent.gone()
        binding.customerFlackViewContent.visible()

        // Find the customer owning the subscription being upgraded
        var assignedCustomer: Customer? = null
        // Takes the first customer that owns a subscription with the same msisdn as the view
        // model's subscription. Customers with null subscription lists are skipped. For example,
        // with A (null list) and B (matching msisdn), the loop continues past A and stops at B
        // through both breaks.
        for (customer in accountDetails.assignedCustomers) {
            val subscriptions = customer.subscriptions?: continue
            for (subscription in subscriptions) {
                if (subscription.msisdn == viewModel.subscription.msisdn) {
                    assignedCustomer = customer
                    break
                }
            }
            if (assignedCustomer != null) {
                break
            }
        }

        // If no customer matches, the customer view stays visible but receives no data.
        if (assignedCustomer != null) {
            binding.customerFlackViewContent.setCustomer(assignedCustomer)
            binding.customerFlackViewContent.setAssignedSubscriptions(assignedCustomer.subscriptions.toMutableList(), true)
        }
        return binding.root
    }

    /**
     * The continue button routes through handleSuccessButtonAction, which decides whether to open
     * a web view or return a result.
     */
    fun showSuccessDialog(accountDetails: AccountDataResponse) {
        val ytelActionDialogFragment = YtelDialog.Builder()
            .screenName(ScreenName.ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_SUCCESS.value)
            .backgroundColor(R.color.colorBackgroundFullScreen2)
            .icon(R.drawable.success_vector)
            .title(getLocalizedString(R.string.loc_addsubscriber_success_title))
            .buttonTitle(getLocalizedString(R.string.loc_continue_action_btn))
            .buttonAction {
                handleSuccessButtonAction()
            }
            .build().show(this)
        // The listener is attached after show(). It touches the dialog binding only once inflation
        // is complete, so the scroll container and owner content are filled at that point.
        ytelActionDialogFragment.onInflateCompleteListener = {
                ytelActionDialogFragment.binding.scrollViewDialogContainer.visible()
                getDialogContentView(ytelActionDialogFragment.binding.linearLayoutDialogContainer, accountDetails)
        }
    }

    private fun handleSuccessButtonAction() {
        // TARIFF_CHANGE opens the tariff web view. Any other flow returns
        // INSURANCES_UPGRADE_SUCCESS with RESULT_OK and closes.
        when(upgradeFlow){
            UpgradeFlow.TARIFF_CHANGE -> {
                openWebView()
            }
            else -> {
                val intent = Intent()
                intent.putExtra(BundleKey.UPGRADE_FLOW_STATE.value, UpgradeState.INSURANCES_UPGRADE_SUCCESS)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The remote config callback supplies the open type and a default link. A link passed in
     * through the intent takes precedence over that default.
     */
    private fun openWebView() {
        RemoteConfigManager.getTariffChangeLinkAndRedirectLevel().getOpenTypeAndLink { openType, redirectLink ->
            navigationManager.showInternalWebView(
                fragmentData = FragmentData(url = link ?: redirectLink),
                customCookiesNeeded = openType.isCustomCookiesNeeded
            )
            // Finishing inside the callback closes this screen only after the web view request has
            // been made.
            finish()
        }
    }

    /**
     * Shows the failure screen, whose single button cancels the upgrade and closes the activity.
     */
    fun showAdditionFailedDialog() {
        var url: String
        try {
            // A missing remote illustration is logged, and a fixed image URL is used instead so
            // the dialog still shows an image.
            url = IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            e.printStackTrace()
            url = "https://static.telco.example/images/0x0/auto/digital-error-transparent-1280x1280.png?v=1"
        }

        val errorDialog = YtelDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_ERROR.value)
            .url(url)
            .title(getLocalizedString(R.string.loc_addsubscriber_cacode_error_title))
            .message(getLocalizedString(R.string.loc_addsubscriber_cacode_error_text))
            .buttonConfig(
                ButtonConfig(
                    getLocalizedString(R.string.loc_addsubscriber_cacode_error_btn),
                    0
                ) {
                    // No result Intent is passed, so the contract's parseResult returns null for
                    // this outcome.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            )
            .build()

        errorDialog.showGenericFullscreenDialog(this)
    }

}
