/*
 * Shows the details of one roaming Country inside a fullscreen activity. processIntent stores the
 * country from the intent, and createViewModel hands it to the view model factory, so
 * processIntent has to run before createViewModel or the lateinit read throws. When the first
 * transition ends, the stack is emptied and RoamingDetailFragment is shown with fades in both
 * directions. The toolbar takes its title from the view model and uses a tinted back button.
 */
package com.talrimex.mytelenor.genesys.controller.roaming

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.databinding.ActivityRoamingDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.roaming.RoamingDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingDetailViewModel

class RoamingDetailActivity : FullscreenViewActivity<RoamingDetailViewModel, ActivityRoamingDetailBinding>() {

    /**
     * Set only by processIntent. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var country: Country

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutRoamingDetailActivityContainer

    override val showTranslucent: Boolean = false

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarRoamingDetailActivity

    override fun createViewBinding(): ActivityRoamingDetailBinding {
        return ActivityRoamingDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): RoamingDetailViewModel {

        // The factory receives the country, so the view model is built for the one country taken
        // from the intent.
        return ViewModelProvider(this, YtelViewModelFactory(country))[RoamingDetailViewModel::class.java]
    }

    override fun onInitialTransitionEnd() {
        // Empties the navigation stack first, so RoamingDetailFragment becomes the first entry
        // rather than being pushed on top of earlier ones.
        navigationManager.clearStack()
        navigateTo(RoamingDetailFragment::class.java, animate = true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun processIntent(intent: Intent?) {
        // The `!!` throws a NullPointerException when the intent is null or has no parcelable
        // under BundleKey.PARCELABLE.
        this.country = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // Reads the view model, so this must run after createViewModel.
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
        toolbar.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
        toolbar.setLeftActionButtonTint(R.color.primaryButtonBackground)
    }
}
