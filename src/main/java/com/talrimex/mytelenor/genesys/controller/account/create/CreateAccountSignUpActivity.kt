/*
 * Hosts the sign-up screen, showing CreateAccountSignUpFragment with fade animations in the
 * binding's container after the entry transition. The toolbar starts with a hidden icon and a back
 * button. showCloseButton swaps that button for a close icon that finishes the activity instead of
 * going back. actionButton exposes the layout's button to code outside the activity. The status
 * bar is coloured with colorToolbarPrimary.
 */
package com.talrimex.mytelenor.genesys.controller.account.create

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountSignUpBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.create.CreateAccountSignUpFragment
import com.talrimex.mytelenor.genesys.viewmodel.CreateAccountViewModel

class CreateAccountSignUpActivity :
    FullscreenViewActivity<CreateAccountViewModel, ActivityAccountSignUpBinding>() {

    /**
     * The first fragment is added here, so addFirstFragment stays empty.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            CreateAccountSignUpFragment::class.java, true, true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun processIntent(intent: Intent?) {

    }

    override fun getContentView(): Int {
        return R.layout.activity_account_sign_up
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    /**
     * Sets the default left button to onBackPressed, which showCloseButton may later replace.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.hideIcon()
        toolbar.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
    }

    override fun createViewBinding(): ActivityAccountSignUpBinding {
        return ActivityAccountSignUpBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): CreateAccountViewModel {
        return ViewModelProvider(this).get(CreateAccountViewModel::class.java)
    }

    override fun addFirstFragment() {}

    override fun getToolbar(): YtelToolbar? {
        return viewBinding.toolbarAccountSignUp
    }

    /**
     * Read from the binding on every access, so it is usable only once the view binding exists.
     */
    val actionButton: YettelButton
        get() = viewBinding.buttonAccountSignUpActionButton

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutAccountSignUpFragmentContainer
    }

    /**
     * Turns off the base class's translucent option, and getStatusBarColorResource supplies the
     * status bar colour.
     */
    override val showTranslucent: Boolean = false

    override fun getStatusBarColorResource(): Int {
        return R.color.colorToolbarPrimary
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun onFinish() {}

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    /**
     * Replaces the back action set in setupToolbar, so pressing close finishes the activity
     * directly instead of calling onBackPressed.
     */
    fun showCloseButton() {
        getToolbar()?.setLeftActionButton(R.drawable.ic_close_vec) { finish() }
    }
}
