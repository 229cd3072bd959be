/*
 * Hosts the subscription registration flow: a toolbar with a tinted back button above
 * SubscriptionRegistrationFragment, which is added with fade animations after the initial
 * transition. The back button does not pop the fragment; it starts SplashActivity and finishes
 * this activity. navigateToRegistration opens the OAuth login screen in REGISTRATION mode as a
 * bottom sheet. navigateToCookiesConsent starts CookiesActivity on top and leaves this activity
 * running.
 */
package com.talrimex.mytelenor.genesys.controller.xmas_2023

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ActivitySubscriptionRegistrationBinding
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.view.fragment.xmas_2023.SubscriptionRegistrationFragment
import com.talrimex.mytelenor.genesys.viewmodel.xmas_2023.SubscriptionRegistrationViewModel

class SubscriptionRegistrationActivity :
    Hilt_SubscriptionRegistrationActivity<SubscriptionRegistrationViewModel, ActivitySubscriptionRegistrationBinding>() {

    override fun createViewModel(): SubscriptionRegistrationViewModel {
        return ViewModelProvider(this)[SubscriptionRegistrationViewModel::class.java]
    }

    override fun createViewBinding(): ActivitySubscriptionRegistrationBinding {
        return ActivitySubscriptionRegistrationBinding.inflate(layoutInflater)
    }

    override fun processIntent(intent: Intent?) {}

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarXmas2023SubsReg

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.hideIcon()
        // The left button is wired to navigateToWelcome rather than to the fragment back stack,
        // and it is tinted with the primary button colour.
        toolbar.setLeftActionButton(resourceIdIcon = ThemeManager.backIcon) {
            navigateToWelcome()
        }
        toolbar.setLeftActionButtonTint(colorResourceId = R.color.primaryButtonBackground)
    }

    /**
     * The toolbar stays visible, keeping the back button set up in setupToolbar usable.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            fragmentClass = SubscriptionRegistrationFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutXmas2023SubsRegActivityContainer

    fun navigateToRegistration() {
        showBottomSheet(
            OAuthLoginFragment.newInstance(WebViewType.REGISTRATION),
            false,
            true,
            true
        )
    }

    fun navigateToCookiesConsent() {
        // This activity is not finished here, so returning from CookiesActivity lands back on this
        // screen.
        val intent = Intent(this, CookiesActivity::class.java)
        startActivity(intent)
    }

    fun navigateToWelcome() {
        startActivity(Intent(this, SplashActivity::class.java))
        // finishAfterTransition closes this activity after its exit transition, if any, has run,
        // so the splash screen replaces it instead of sitting below it.
        finishAfterTransition()
    }
}
