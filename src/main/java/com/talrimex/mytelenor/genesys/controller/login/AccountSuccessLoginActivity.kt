/*
 * Handles the step after a successful login. Once the initial transition ends, it loads the
 * account through AccountManager. If the account has no customers and no subscriptions, it opens
 * AddAccountActivity for a result. Otherwise it shows the primary-number fragment. After an
 * account is added, the stored terms acceptance is checked, and TermsOfUseActivity is opened if
 * needed. Accepted terms lead to a widget refresh broadcast and MainActivity in a cleared task,
 * and this activity finishes. A screen-view event is logged on every onCreate, and bus events are
 * received only while the activity is resumed.
 */
package com.talrimex.mytelenor.genesys.controller.login

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountSuccessLoginBinding
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.AccountLoginPrimaryNumberSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountSuccessLoginViewModel
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider

class AccountSuccessLoginActivity : FullscreenViewActivity<AccountSuccessLoginViewModel, ActivityAccountSuccessLoginBinding>() {

    /**
     * These request codes tell apart the two activities started for a result, so onActivityResult
     * can route each reply.
     */
    companion object {
        private const val REQUEST_CODE_TERMS_OF_USE = 0
        private const val REQUEST_CODE_ADD_ACCOUNT = 1

    }


    lateinit var ctn: String
    override fun getToolbar() = viewBinding.toolbarAccountSuccessLoginActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.logScreenViewEvent(this, ScreenName.LOGIN_ACCOUNT_3.value)
    }

    /**
     * Paired with the register call in onResume, so the bus reaches this activity only while it is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    override fun onFinish() {
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        viewBinding.toolbarAccountSuccessLoginActivity.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
        viewBinding.toolbarAccountSuccessLoginActivity.hideIcon()
    }

    override fun onInitialTransitionEnd() {
        loadAccount()
    }

    /**
     * If the callback delivers null, isEmptyAccountLogin keeps its earlier view model value, and
     * that value alone picks the branch. Example: 0 customers and 0 subscriptions set it to true
     * and open AddAccountActivity. One subscription and 0 customers set it to false and show the
     * primary-number fragment.
     */
    private fun loadAccount() {
        AccountManager.getAccount(false) {
            it?.run {
                viewModel.isEmptyAccountLogin = assignedCustomers.isEmpty() && assignedSubscriptions.isEmpty()
            }
            if (viewModel.isEmptyAccountLogin) showAddAccountActivity()
            else showPrimaryNumberSelector()
        }
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override val showTranslucent = false

    override fun getFragmentContainer() = R.id.frameLayoutAccountSuccessLoginActivityContainer


    override fun addFirstFragment() {

    }

    override fun getContentView() = R.layout.activity_account_success_login

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun createViewModel() = ViewModelProvider(this).get(AccountSuccessLoginViewModel::class.java)

    override fun createViewBinding() = ActivityAccountSuccessLoginBinding.inflate(layoutInflater)

    override fun getStatusBarColorResource(): Int {
        return R.color.colorToolbarPrimary
    }

    val actionButton: YettelButton
        get() = viewBinding.buttonAccountSuccessLoginAction

    /**
     * Nothing is read from the launching intent.
     */
    override fun processIntent(intent: Intent?) {}

    fun showAddAccountActivity() {
        // The empty-account flag is sent as true. The reply comes back with
        // REQUEST_CODE_ADD_ACCOUNT.
        startActivityForResult(Intent(this, AddAccountActivity::class.java).apply {
            putExtra(BundleKey.IS_EMPTY_ACCOUNT.value, true)
        }, REQUEST_CODE_ADD_ACCOUNT)
    }

    fun showPrimaryNumberSelector() {
        navigateTo(AccountLoginPrimaryNumberSetFragment::class.java, true)
    }

    private fun showTermsOfUse() {
        startActivityForResult(Intent(this, TermsOfUseActivity::class.java), REQUEST_CODE_TERMS_OF_USE)
    }

    private fun startMainActivity() {
        // Refresh the home screen widgets before opening the main screen
        val intent = Intent(this, YettelAppWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        // This collects the ids of every placed widget of this provider. The ids extra is attached
        // only when the lookup returns non-null.
        val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, YettelAppWidgetProvider::class.java))
        ids?.let {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, it)
        }
        sendBroadcast(intent)

        val mainIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, including
        // these login screens, so back from the main screen does not return here. finish() closes
        // this activity as well.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainIntent)
        finish()
    }

    fun checkTermsOfUse() {
        // The terms' key is checked against the accepted terms.
        val termsOfUseVersion = AppTermsOfUseFactory.getTerms().termsCMSKey
        // Not yet accepted opens the terms screen for a result. Already accepted goes straight to
        // the main screen.
        if (!viewModel.isTermsOfUseAccepted(termsOfUseVersion)) showTermsOfUse()
        else startMainActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A terms result other than RESULT_OK does nothing, so the user stays on this screen.
        if (requestCode == REQUEST_CODE_TERMS_OF_USE && resultCode == Activity.RESULT_OK) startMainActivity()
        // RESULT_OK from adding an account continues to the terms check. Any other result, for
        // example RESULT_CANCELED when the user backs out, finishes this activity.
        if (requestCode == REQUEST_CODE_ADD_ACCOUNT) if (resultCode == Activity.RESULT_OK) checkTermsOfUse() else finish()
    }

}
