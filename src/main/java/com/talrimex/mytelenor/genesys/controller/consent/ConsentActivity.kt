/*
 * Hosts the consent flow as a Hilt-injected fullscreen activity that supplies its base class with
 * a view model, binding, toolbar and fragment container, then shows ConsentFragment with fade
 * animations once the opening transition ends. A promo action read from the intent is kept in
 * promoAction, which defaults to -1. The activity listens on the shared event bus only between
 * onResume and onPause.
 */
package com.talrimex.mytelenor.genesys.controller.consent

import android.content.Intent
import androidx.activity.viewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityConsentBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentFragment
import com.talrimex.mytelenor.genesys.viewmodel.consent.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for handling consent-related UI.
 */
@AndroidEntryPoint
class ConsentActivity :
    Hilt_ConsentActivity<ConsentViewModel, ActivityConsentBinding>() {
    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it outlives
     * configuration changes; createViewModel just hands it back.
     */
    private val consentViewModel: ConsentViewModel by viewModels()
    override fun createViewModel(): ConsentViewModel {
        return consentViewModel
    }
    override fun createViewBinding(): ActivityConsentBinding {
        return ActivityConsentBinding.inflate(layoutInflater)
    }
    override fun onInitialTransitionEnd() {
        navigateTo(
            ConsentFragment::class.java,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }
    /**
     * Dynamically process Action, which was provided inside an Intent.
     */
    override fun processIntent(intent: Intent?) {
        // A null intent and a missing extra both give -1, the same as the field's initial value.
        promoAction = intent?.getIntExtra(BundleKey.PROMO_ACTION.value, -1) ?: -1
    }
    /**
     * Overrides the setup of the toolbar with specific configurations.
     *
     * @param toolbar The YtelToolbar instance to be configured.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        // The left button shows the theme's back icon and runs normal back handling, while the
        // toolbar icon is hidden.
        viewBinding.toolbarConsentActivity.setLeftActionButton(
            ThemeManager.backIcon
        ) {
            onBackPressed()
        }
        viewBinding.toolbarConsentActivity.hideIcon()
        toolbar.setLeftActionButtonTint(R.color.primaryButtonBackground)
    }
    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarConsentActivity
    }
    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }
    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutConsentActivityContainer
    }
    override fun onPause() {
        super.onPause()
        // This mirrors the registration in onResume, so the bus sees one registration per
        // resume-pause cycle.
        CoreDependencyFactory.bus.unregister(this)
    }
    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }
    val TAG: String = ConsentActivity::class.java.getSimpleName()
    private var promoAction = -1
}
