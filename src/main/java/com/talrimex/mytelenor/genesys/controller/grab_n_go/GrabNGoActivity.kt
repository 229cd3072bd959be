/*
 * Hosts the Grab'n'Go screen. createViewModel makes this activity the view model's interactor, so
 * button events come back through the GrabNGoViewInteractor callbacks. When the entry transition
 * ends, GrabNGoFragment is placed in the container with fade animations and added to the back
 * stack. The toolbar takes its title from the view model, and its back button finishes the
 * activity. Login opens OAuth in a draggable bottom sheet. The first two sections open their URLs
 * in an internal web view. The third hands off to service detail and closes this screen.
 */
package com.talrimex.mytelenor.genesys.controller.grab_n_go

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityGrabNGoBinding
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailNavigator
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.grab_n_go.GrabNGoFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.viewmodel.grab_n_go.GrabNGoViewInteractor
import com.talrimex.mytelenor.genesys.viewmodel.grab_n_go.GrabNGoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * An [Activity] class that hosts the Grab'n'Go screen.
 */
@AndroidEntryPoint
class GrabNGoActivity : Hilt_GrabNGoActivity<GrabNGoViewModel, ActivityGrabNGoBinding>(), GrabNGoViewInteractor {
    override fun createViewBinding(): ActivityGrabNGoBinding =
            ActivityGrabNGoBinding.inflate(layoutInflater)

    /**
     * Returning null means this screen has no expanded toolbar title.
     */
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getFragmentContainer(): Int = R.id.frameLayoutGrabNGoActivityContainer
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarGrabNGo

    override fun createViewModel(): GrabNGoViewModel {
        // ViewModelProvider gives back the same view model after a configuration change, so this
        // re-points the interactor at the current activity each time.
        return ViewModelProvider(this).get(GrabNGoViewModel::class.java).apply {
            interactor = this@GrabNGoActivity
        }
    }
    override fun onInitialTransitionEnd() {
        // All four animations are fades, so entering the fragment and popping it look the same.
        navigateTo(GrabNGoFragment::class.java,
            addToBackStack = true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    /**
     * Intents are ignored, so extras cannot change what this screen shows.
     */
    override fun processIntent(intent: Intent?) {}
    override fun setupToolbar(toolbar: YtelToolbar) {
        // The title is read once here, and later changes in the view model are not reflected.
        this.title = viewModel.titleToolbar
        setToolbarBackground(true)
        toolbar.setLeftActionButton(ThemeManager.backIcon) {
            finish()
        }
    }
    override fun onLoginButtonPress() {
        // LOGIN_FROM_APP tells the OAuth fragment that the login started inside the app.
        showBottomSheet(OAuthLoginFragment.newInstance(WebViewType.LOGIN_FROM_APP), dragEnabled = true)
    }
    override fun onMainSectionButtonPress(url: String) {
        openWebView(url)
    }
    override fun onSecondSectionButtonPress(url: String) {
        openWebView(url)
    }
    /**
     * Finishing after navigating means back from service detail does not return here. The service
     * list shows the services this screen asks for, as the service categories screen does.
     */
    override fun onThirdSectionButtonPress() {
        RepositoryFactory.servicesRepository.services
        ServiceDetailNavigator.navigate(this, ServiceTypeDeeplink.AVAILABLE, ServiceTypeDeeplink.PORTABILITY)
        this.supportFinishAfterTransition()
    }
    /**
     * The web view opens as its own activity, so back returns from it to this screen.
     */
    private fun openWebView(url: String) {
        navigationManager.showInternalWebView(
            fragmentData = FragmentData(url = url),
        )
    }
}
