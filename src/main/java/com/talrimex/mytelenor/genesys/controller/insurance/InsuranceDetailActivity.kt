/*
 * Shows the details of one insurance item in a full-screen activity. The item arrives as a
 * parcelable extra, which processIntent stores in insurance. createViewModel then passes it to the
 * view model factory, so the intent has to be processed before the view model is created. Once the
 * initial transition ends, InsuranceDetailFragment is shown in the container, and the toolbar
 * title comes from the view model. The nested contract starts this screen and reports only whether
 * it ended with RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.controller.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.databinding.ActivityInsuranceDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.insurance.InsuranceDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceDetailViewModel
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory

class InsuranceDetailActivity :
    FullscreenViewActivity<InsuranceDetailViewModel, ActivityInsuranceDetailBinding>() {

    /**
     * Set only by processIntent and read in createViewModel, so reading it before processIntent
     * throws UninitializedPropertyAccessException.
     */
    lateinit var insurance: InsuranceListItem

    override fun createViewBinding() = ActivityInsuranceDetailBinding.inflate(layoutInflater)

    /**
     * The factory is built with the item, so each view model this provider creates gets the
     * insurance that was parsed from the intent.
     */
    override fun createViewModel() =
        ViewModelProvider(this, YtelViewModelFactory(insurance)).get(InsuranceDetailViewModel::class.java)

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer() = R.id.frameLayoutInsuranceDetailActivityContainer

    override val showTranslucent = false

    @ColorRes
    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarInsuranceDetailActivity

    override fun onInitialTransitionEnd() {
        navigateTo(
            InsuranceDetailFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun processIntent(intent: Intent?) {
        // The double bang throws a NullPointerException when the intent is null or has no
        // parcelable under the PARCELABLE key.
        insurance = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // Reads viewModel, so the view model must already exist when the toolbar is set up.
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
        toolbar.setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
        toolbar.setLeftActionButtonTint(R.color.primaryButtonBackground)
    }

    /**
     * Puts the item directly on the intent as a parcelable extra, the form processIntent expects.
     * The result is true only for RESULT_OK, and any returned intent data is ignored.
     */
    class InsuranceManipulateContract : ActivityResultContract<InsuranceListItem, Boolean>() {
        override fun createIntent(context: Context, input: InsuranceListItem): Intent {
            return Intent(context, InsuranceDetailActivity::class.java).putExtra(BundleKey.PARCELABLE.value, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
}
