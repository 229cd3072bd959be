/*
 * Shows the insurance offers screen for one Insurance passed in by the launching intent.
 * processIntent stores that Insurance, createViewModel hands it to the factory that builds
 * InsuranceOffersViewModel, and setupToolbar takes its title from that view model. The order
 * matters: createViewModel reads the lateinit insurance, so it only works after processIntent has
 * run. No fragment is added here, and the finish and transition hooks are empty.
 */
package com.talrimex.mytelenor.genesys.controller.insurance

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.uhi.Insurance
import com.talrimex.mytelenor.genesys.databinding.ActivityInsuranceOffersBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceOffersViewModel
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory

class InsuranceOffersActivity : FullscreenViewActivity<InsuranceOffersViewModel, ActivityInsuranceOffersBinding>() {

	/**
	 * Assigned only in processIntent; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var insurance: Insurance

	//region main functions

	override fun processIntent(intent: Intent?) {
		// The !! throws a NullPointerException when the intent is null or has no Insurance under
		// the PARCELABLE key, so this screen cannot open without one.
		insurance = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
	}

	override fun getToolbar(): YtelToolbar? {
		return viewBinding.toolbarInsurancOffersActivity
	}

	override fun setupToolbar(toolbar: YtelToolbar) {
		title = viewModel.toolbarTitle
		// The left button uses the theme's back icon and calls onBackPressed, so pressing it
		// behaves like the system back key.
		toolbar.setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
	}

	//endregion

	//region overriden functions
	override fun createViewBinding(): ActivityInsuranceOffersBinding =
		ActivityInsuranceOffersBinding.inflate(layoutInflater)

	/**
	 * ViewModelProvider keeps one view model per activity across configuration changes, so the
	 * insurance given to the factory only counts when the view model is first created.
	 */
	override fun createViewModel(): InsuranceOffersViewModel =
		ViewModelProvider(this, YtelViewModelFactory(insurance))[InsuranceOffersViewModel::class.java]

	override fun addFirstFragment() {

	}

	override fun getToolbarView(): ToolbarView? = null

	override fun getExpandedToolbar(): YtelTextView? = null

	override fun getAppBar(): AppBarLayout? = null

	override fun getFragmentContainer(): Int = R.id.frameLayoutInsuranceOffersActivityContainer

	override fun getContentView(): Int = 0

	override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

	override val showTranslucent: Boolean = false

	override fun onFinish() {

	}

	override fun onFinishTransitionEnd(fragment: Fragment) {

	}

	override fun onInitialTransitionEnd() {

	}

	//endregion


}
