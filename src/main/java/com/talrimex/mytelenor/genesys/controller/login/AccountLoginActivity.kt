/*
 * Runs the account login screen: processIntent stores a promo action from the launching intent,
 * and onInitialTransitionEnd uses it to choose the first fragment. For the register action it also
 * opens sign-up on top of that fragment. Facebook login callbacks arrive through
 * FacebookLoginListener. Activity results go to SocialLoginManager before the base class handles
 * them. The activity listens on the shared bus only between onResume and onPause.
 */
package com.talrimex.mytelenor.genesys.controller.login

import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.account.create.CreateAccountSignUpActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountLoginBinding
import com.talrimex.mytelenor.genesys.manager.FacebookLoginListener
import com.talrimex.mytelenor.genesys.manager.SocialLoginManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.PromoAction
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.AccountLoginEmailFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.AccountLoginStartFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountLoginActivity : FullscreenViewActivity<AccountLoginViewModel, ActivityAccountLoginBinding>(), FacebookLoginListener {

    val TAG = AccountLoginActivity::class.java.simpleName
    /**
     * Holds the promo action read in processIntent, or -1 when none was given.
     * onInitialTransitionEnd compares it with PromoAction values to pick the first screen.
     */
    private var promoAction: Int = -1
    lateinit var data: DataReconciliationData
    lateinit var socialLoginManager: SocialLoginManager
    lateinit var ctn: String

    /**
     * socialLoginManager is lateinit and only assigned in setup. A result arriving before setup
     * has run would throw UninitializedPropertyAccessException here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(exception: FacebookException) {

    }

    override fun onSuccess(loginResult: LoginResult) {
        // The access token itself is not written to the log
        Log.d(TAG, "FB  login success")

    }

    override fun onCancel() {

    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarAccountLoginActivity
    }


    /**
     * Paired with the register call in onResume, so bus events reach this activity only while it
     * is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)

    }

    /**
     * The left toolbar button behaves like the system back action, and the toolbar icon is hidden.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        viewBinding.toolbarAccountLoginActivity.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
        viewBinding.toolbarAccountLoginActivity.hideIcon()
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun onFinish() {

    }

    /**
     * The manager is assigned before super.setup(), so it already exists for anything the base
     * setup triggers.
     */
    override fun setup() {
        socialLoginManager = SocialLoginManager.getInstance(this)
        super.setup()
    }

    fun showEmailLoginFragment() {
        navigateTo(AccountLoginEmailFragment::class.java, true)
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getContentView() = R.layout.activity_account_login

    override val showTranslucent = false

    override fun createViewModel(): AccountLoginViewModel {
        return ViewModelProvider(this).get(AccountLoginViewModel::class.java)
    }

    override fun createViewBinding(): ActivityAccountLoginBinding {
        return ActivityAccountLoginBinding.inflate(layoutInflater)
    }

    override fun getFragmentContainer() = R.id.frameLayoutAccountLoginActivityContainer


    /**
     * A null intent and a missing extra both leave promoAction at -1.
     */
    override fun processIntent(intent: Intent?) {
        promoAction = intent?.getIntExtra(BundleKey.PROMO_ACTION.value, -1) ?: -1
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun addFirstFragment() {

    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    /**
     * If promoAction equals LOGIN_EMAIL, the email fragment is shown. If it equals REGISTER, the
     * start fragment is shown and CreateAccountSignUpActivity is then started over it. Any other
     * value, including -1, shows only the start fragment. Enter, exit and both pop animations are
     * fades.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(if (promoAction == PromoAction.LOGIN_EMAIL.value) AccountLoginEmailFragment::class.java else AccountLoginStartFragment::class.java,
                true,
                true,
                animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out,
                animationPopEnter = R.anim.fade_in,
                animationPopExit = R.anim.fade_out)
        if (promoAction == PromoAction.REGISTER.value)
            startActivity(Intent(this, CreateAccountSignUpActivity::class.java))
    }

    override fun getStatusBarColorResource(): Int {
        return R.color.colorToolbarPrimary
    }

}
