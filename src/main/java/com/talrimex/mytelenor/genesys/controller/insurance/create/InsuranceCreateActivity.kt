/*
 * Runs a multi-step flow for buying insurance inside one full-screen activity. An optional item is
 * unwrapped from a nested bundle in processIntent and copied into the view model before its
 * storage selector list is built. After the first transition, the flow opens on the storage step
 * if the view model needs it and on the package selector otherwise. Helper methods swap in the
 * summary and terms fragments. The shared bottom button runs whatever onClickCompletion holds at
 * the time of the click, and the success and error dialogs set the activity result that the nested
 * contract turns into a Boolean.
 */
package com.talrimex.mytelenor.genesys.controller.insurance.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.databinding.ActivityInsuranceCreateBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.insurance.create.InsuranceCreatePackageSelectorFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.create.InsuranceCreateStorageFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.create.InsuranceCreateSummaryFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.create.InsuranceCreateTermsFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceCreateViewModel

class InsuranceCreateActivity : FullscreenViewActivity<InsuranceCreateViewModel, ActivityInsuranceCreateBinding>() {

    override fun createViewBinding() = ActivityInsuranceCreateBinding.inflate(layoutInflater)

    /**
     * Stays null when the intent has no nested bundle. The view model receives it once, inside
     * createViewModel.
     */
    private var insurance: InsuranceListItem? = null

    /**
     * The item is assigned before setupStorageSelectorList is called, so the list is built with
     * the item already in place. This works only if processIntent has already run.
     */
    override fun createViewModel(): InsuranceCreateViewModel {
        return ViewModelProvider(this).get(InsuranceCreateViewModel::class.java).apply {
            this.insurance = this@InsuranceCreateActivity.insurance
            setupStorageSelectorList()
        }
    }

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer() = R.id.frameLayoutInsuranceCreateActivityContainer

    override val showTranslucent = false

    @ColorRes
    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarInsuranceCreateActivity

    fun hideButton() {
        viewBinding.frameLayoutButtonContainer.gone()
    }

    /**
     * Picks the first step: the storage selector when the view model reports it is needed, and the
     * package selector otherwise. Both open with the same fade animations.
     */
    override fun onInitialTransitionEnd() {
        if (viewModel.isStorageSelectorNeeded()) {
            navigateTo(
                InsuranceCreateStorageFragment::class.java,
                true,
                true,
                animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out,
                animationPopEnter = R.anim.fade_in,
                animationPopExit = R.anim.fade_out
            )
        } else {
            showPackageSelector()
        }
    }

    override fun processIntent(intent: Intent?) {
        // The item is read from a Bundle stored under the PARCELABLE key, not from a direct extra.
        // If the bundle is missing, insurance stays null and nothing is thrown.
        intent?.getBundleExtra(BundleKey.PARCELABLE.value)?.let {
            insurance = it.getParcelable(BundleKey.PARCELABLE.value)
        }
    }

    /**
     * Expects a color resource id, which ContextCompat resolves to an actual color value before it
     * is applied to the root view.
     */
    fun setBackgroundColor(@ColorRes color: Int) {
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    override fun setup() {
        super.setup()

        // Only the enabled-click path does anything. It calls the current onClickCompletion, and
        // does nothing when that is null.
        viewBinding.buttonInsuranceCreateNext.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {

            }

            override fun onClickEnabled(view: View) {
                onClickCompletion?.let { it() }
                // Pass listening for YES / CONTINUE click on Bottom button to this one by implementing this callback function.
            }
        })
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
    }

    fun showButton() {
        viewBinding.frameLayoutButtonContainer.visible()
    }

    /**
     * Tries to fetch the remote illustration for the unsuccessful screen. If the factory throws
     * IllustrationNotFoundException, the hard-coded fallback address is kept. The dialog button
     * sets RESULT_CANCELED but does not call finish.
     */
    fun showInsurancePurchaseErrorDialog() {
        var illustrationUrl = "https://static.cdn.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        try {
            illustrationUrl = IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            e.printStackTrace()
        }
        YtelDialog.Builder()
            .screenName(ScreenName.INSURANCE_OFFER_ERROR.value)
            .url(illustrationUrl)
            .title(getLocalizedString(R.string.loc_insurance_purchase_error_title))
            .message(getLocalizedString(R.string.loc_insurance_purchase_error_text))
            .buttonConfig(
                ButtonConfig(getLocalizedString(R.string.loc_insurance_purchase_cancel_back), 0) { setResult(Activity.RESULT_CANCELED) }
            )
            .build()
            .showGenericFullscreenDialog(this)
    }

    /**
     * Uses the same fallback for the illustration as the error dialog. The button sets RESULT_OK
     * and then finishes, so the caller's InsuranceCreateContract receives true.
     */
    fun showInsurancePurchaseSuccessDialog() {
        var illustrationUrl = "https://static.cdn.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
        try {
            illustrationUrl = IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            e.printStackTrace()
        }
        YtelDialog.Builder()
            .screenName(ScreenName.INSURANCE_OFFER_SUCCESS.value)
            .url(illustrationUrl)
            .title(getLocalizedString(R.string.loc_insurance_purchase_success_title))
            .message(getLocalizedString(R.string.loc_insurance_purchase_success_text))
            .buttonConfig(
                ButtonConfig(getLocalizedString(R.string.loc_insurance_purchase_cancel_back), 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            ).build()
            .showGenericFullscreenDialog(this)
    }

    /**
     * Like the other step helpers, this replaces the container content using the same flags and
     * fade animations.
     */
    fun showInsuranceSummary() {
        navigateTo(
            InsuranceCreateSummaryFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    fun showPackageSelector() {
        navigateTo(
            InsuranceCreatePackageSelectorFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    fun showTermsAccept() {
        navigateTo(
            InsuranceCreateTermsFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    /**
     * The item goes inside a Bundle whose classLoader is set to the loader of InsuranceListItem,
     * and the same key is used for both the outer extra and the inner entry. This is the layout
     * processIntent unpacks.
     */
    class InsuranceCreateContract : ActivityResultContract<InsuranceListItem, Boolean>() {
        override fun createIntent(context: Context, input: InsuranceListItem): Intent {
            val bundle = Bundle().apply {
                classLoader = InsuranceListItem::class.java.classLoader
                putParcelable(BundleKey.PARCELABLE.value, input)
            }
            return Intent(context, InsuranceCreateActivity::class.java).putExtra(BundleKey.PARCELABLE.value, bundle)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
    /**
     * Called by the bottom button on each enabled click. It can be replaced at any time, and the
     * most recently set lambda is the one that runs.
     */
    var onClickCompletion: (() -> Unit)? = null
}
