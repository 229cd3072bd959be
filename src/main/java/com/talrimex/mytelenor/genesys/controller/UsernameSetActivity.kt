/*
 * Hosts a username-entry screen and returns the entered name to the screen that launched it. Once
 * the initial transition ends, the navigation stack is cleared and UserNameSetFragment is shown.
 * The save handler then reads the name from that fragment into userName and finishes with
 * RESULT_OK. The cancel handler finishes with RESULT_CANCELED. The toolbar, app bar and intent
 * hooks are left empty or return null, so the fragment container is the only layout piece this
 * activity supplies.
 */
package com.talrimex.mytelenor.genesys.controller

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.databinding.ActivityUsernameSetBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.welcome.UserNameSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.UsernameSetViewModel

class UsernameSetActivity : FullscreenViewActivity<UsernameSetViewModel, ActivityUsernameSetBinding>() {

    /**
     * Holds the name last read from the fragment at save time. It stays null, or keeps an earlier
     * value, when the fragment lookup fails.
     */
    var userName: String? = null

    override fun getContentView() = R.layout.activity_username_set

    override fun createViewBinding() = ActivityUsernameSetBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this).get(UsernameSetViewModel::class.java)

    override fun addFirstFragment() {}

    override fun setupToolbar(toolbar: YtelToolbar) {}

    override fun getToolbar(): YtelToolbar? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutUsernameActivityContainer
    }

    override fun onInitialTransitionEnd() {
        // Clearing first leaves UserNameSetFragment as the only entry on the navigation stack.
        navigationManager.clearStack()
        navigateTo(UserNameSetFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out)
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    override fun processIntent(intent: Intent?) {

    }

    override fun onFinish() {

    }

    fun onUserNameSaveClicked(view: View) {
        // The lookup may return null. Then userName is not updated, and the USER_NAME extra
        // carries whatever userName already held, possibly null.
        with(navigationManager.getFragment(UserNameSetFragment::class.java)){
            this?.let {
                userName = it.getUserName()
            }
        }

        val intent = Intent()
        intent.putExtra(BundleKey.USER_NAME.value, userName)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onUserNameCancelClicked(view: View) {
        // Returns the launching intent itself rather than a new one, and nothing is added to it.
        setResult(RESULT_CANCELED, getIntent())
        finish()
    }

    companion object {
        const val REQUEST_CODE_USER_NAME_SET = 9
    }
}
