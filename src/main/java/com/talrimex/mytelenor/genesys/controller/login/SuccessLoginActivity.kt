/*
 * Shows a loader after sign-in, fetches the account on every resume, and routes the user to one of
 * four places: an empty-account screen, a YOLO dashboard opened through a deep link, a
 * primary-number bottom sheet, or a terms-of-use check that ends in the main screen or a pending
 * deep link. onResume registers on the event bus, installs a navigator, shows the loader and calls
 * loadAccount. onPause unregisters and clears isAccountUpToDate, so the next resume passes true to
 * getAccount. Three activity-result launchers feed back into this flow: a successful add-account
 * result leads to the terms check, accepted terms continue linking, and any DAP result reloads the
 * account. Logout clears cookies, refreshes the home-screen widgets and restarts the app on the
 * splash screen with a cleared task.
 */
package com.talrimex.mytelenor.genesys.controller.login

import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import com.squareup.otto.Subscribe
import timber.log.Timber

import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorContext
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorImpl
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManagerModel
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeNativeYoloKey
import com.talrimex.mytelenor.genesys.databinding.ActivitySuccessLoginBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment.EmptyAccountFragment
import com.talrimex.mytelenor.genesys.flow.dap.controller.DAPMainActivity
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.UserAction
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.YettelSelectPrimaryCtnManagerFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.SuccessLoginViewModel
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider

import kotlinx.coroutines.launch

class SuccessLoginActivity : Hilt_SuccessLoginActivity<SuccessLoginViewModel, ActivitySuccessLoginBinding>() {
    @Inject
    lateinit var ctn: String

    @Inject
    lateinit var yettelPreferences: YtelPreferencies

    @Inject
    lateinit var accountManagerV2: AccountManagerV2

    /**
     * loadAccount passes the negation of this flag to getAccount. It is set to true right after
     * each getAccount call and by the DAP result, and reset to false in onPause. Example: after a
     * pause it is false, so the next resume passes true.
     */
    private var isAccountUpToDate: Boolean = false

    override fun createViewBinding(): ActivitySuccessLoginBinding = ActivitySuccessLoginBinding.inflate(layoutInflater)

    override fun getExpandedToolbar(): YtelTextView? = null

    override val showTranslucent: Boolean
        get() = false

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarAccountSuccessLoginActivity

    override fun createViewModel(): SuccessLoginViewModel = ViewModelProvider(this).get(SuccessLoginViewModel::class.java)

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun processIntent(intent: Intent?) = Unit

    override fun onInitialTransitionEnd() = Unit

    override fun getFragmentContainer(): Int = R.id.frameLayoutAccountSuccessLoginActivityContainer

    /**
     * Runs the base back handling and then always finishes this activity.
     */
    override fun onBackPressAction() {
        super.onBackPressAction()
        finish()
    }

    /**
     * Delivered only while the activity is resumed, because bus registration lasts from onResume
     * to onPause. A session that cannot be refreshed triggers a full logout.
     */
    @Subscribe
    override fun onCanNotRefreshSessionEvent(event: CanNotRefreshSessionEvent) {
        Timber.d("onCanNotRefreshSessionEvent event:$event")
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.logScreenViewEvent(this, ScreenName.LOGIN_ACCOUNT_3.value)

        // A launch URI is kept as the pending deep link, which continueLinkingFlow and
        // startMainActivity use later.
        if (intent.dataString != null) {
            setDeeplink(intent.dataString)
        }
    }

    /**
     * Stores the link only when none is held yet, so the first non-empty link wins. takeIf yields
     * null when a link already exists, and run is then skipped.
     */
    private fun setDeeplink(deepLink: String?) = takeIf { viewModel.deeplink.isNullOrEmpty() }?.run { viewModel.deeplink = deepLink }

    /**
     * With a pending link, the activity finishes only when parseLinkIfDeepLink returns true. When
     * it returns false, nothing else happens here. The elvis branch runs only when deeplink is
     * null, because also returns the non-null link.
     */
    private fun continueLinkingFlow() {
        viewModel.deeplink?.also {
            if (SplashNavigationManager.parseLinkIfDeepLink(it)) {
                finish()
            }
        } ?: run {
            startMainActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
        // Clearing the flag makes the next onResume call getAccount with true.
        isAccountUpToDate = false
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
        // The navigator is rebuilt on every resume, before loadAccount, so later
        // SplashNavigationManager calls made from this activity see a navigator bound to it.
        setupNavigator()
        // Each routing branch in loadAccount calls hideLoaderFragment before it navigates.
        showDialogFragment(LoaderFragment())
        loadAccount()
    }

    private fun hideLoaderFragment() {
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
    }

    /**
     * loadAccount -> loads the account, saves the session data and routes to the matching screen.
     */
    private fun loadAccount() {
        // The flag is set to true on the line after this call, not in the callback, so a second
        // loadAccount made before the response arrives already passes false. A null response is
        // ignored.
        AccountManager.getAccount(!isAccountUpToDate) {
            it?.let { accountResponse ->
                lifecycleScope.launch {
                    // The appsid is read once and handed to both session stores. The second store
                    // also receives the account's openId.
                    val appsidValue = yettelPreferences.getAppsid()

                    AccountManager.saveSessionData(
                        applicationContext,
                        accountResponse,
                        appsidValue, logoutAction = false
                    )
                    accountManagerV2.saveSessionIds(appsidValue, accountResponse.openId)

                    // Branches are tested in order. Example: an empty account that has an order
                    // skips the first branch. If its selected subscription is not YOLO, the order
                    // makes shouldShowPrimaryNumberSelectorBottomSheet true, so the bottom sheet
                    // is shown.
                    when {
                        accountResponse.isAccountEmpty() && !accountResponse.isAccountHasAnyOrder() -> { navigateToEmptyAccountFragment() }
                        accountResponse.account.isSelectedSubscriptionYolo -> {
                            // When selectedSubscription is null, this branch navigates nowhere.
                            accountResponse.account.selectedSubscription?.also {
                                navigateToYOLODashboard(
                                    it
                                )
                            }
                        }
                        shouldShowPrimaryNumberSelectorBottomSheet(accountResponse) -> { showPrimaryNumberSelectorBottomSheet() }
                        else -> { navigateToNativeDashboard() }
                    }
                }
            }
        }
        isAccountUpToDate = true
    }

    /**
     * logoutProcess -> refreshes the widgets and restarts the app on the splash screen.
     */
    private fun logoutProcess() {
        // Broadcasts APPWIDGET_UPDATE to the widget provider with every widget id it owns and
        // updateOnlyTime set to false. startMainActivity sends the same broadcast.
        val intent = Intent(this, YettelAppWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val ids: IntArray? = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, YettelAppWidgetProvider::class.java))
        ids?.also {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, it)
        }
        sendBroadcast(intent)
        val splashIntent = Intent(this, SplashActivity::class.java)
        // Clearing the task drops this activity and everything beneath it. The splash intent
        // carries the LOGOUT action code under the ACTION key.
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        splashIntent.putExtra(BundleKey.ACTION.value, UserAction.LOGOUT.code)
        startActivity(splashIntent)
    }

    /**
     * The launchers are created as property initializers during construction, which meets the rule
     * that registerForActivityResult must be called before the activity starts. Any DAP result,
     * whatever its code, reloads the account with the flag set, so getAccount receives false.
     */
    private val dapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isAccountUpToDate = true
        loadAccount()
    }

    private val termsOfUseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an accepted terms screen continues; any other result leaves the user on this
        // activity.
        if (it.resultCode == Activity.RESULT_OK) continueLinkingFlow()
    }

    private val addAccountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A successful add-account result goes through the same terms check as the native
        // dashboard branch.
        if (it.resultCode == Activity.RESULT_OK) {
            checkTermsOfUse()
        }
    }

    fun showAddAccountActivity() {
        addAccountLauncher.launch(Intent(this, AddAccountActivity::class.java).apply {
            // Marks the add-account screen as opened from an empty account.
            putExtra(BundleKey.IS_EMPTY_ACCOUNT.value, true)
        })
    }

    /**
     * navigateToEmptyAccountFragment -> before navigating, It hides LoaderFragment.
     */
    internal fun navigateToEmptyAccountFragment() {
        hideLoaderFragment()
        // Uses fade animations for both the push and the pop of the empty-account screen.
        navigateTo(
            EmptyAccountFragment::class.java, true, true,
            animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
        )
    }

    /**
     * navigateToNativeDashboard -> before navigating, It hides LoaderFragment.
     */
    internal fun navigateToNativeDashboard() {
        hideLoaderFragment()
        // The main screen or the pending deep link is reached only through the terms check.
        checkTermsOfUse()
    }

    /**
     * navigateToYOLODashboard -> Deeplink included and open FlutterActivity wih [PackageConfig.SelfCareAppExportedFlutterActivity]
     */
    internal fun navigateToYOLODashboard(subscription: Subscription) {
        hideLoaderFragment()
        // The link is the YOLO dashboard URI prefix followed directly by the subscription msisdn,
        // with no separator.
        SplashNavigationManager.parseLinkIfDeepLink("${FlutterDeeplink.YOLO_DASHBOARD_MSISDN.fullURI}${subscription.msisdn}")
        // Loads the intent-filter config for the exported Flutter activity, passing true and this
        // app's package name.
        YettelPackageManager().loadIntentFilterConfig(applicationContext, PackageConfig.SelfCareAppExportedFlutterActivity(true, applicationContext.packageName))
    }

    private fun showTermsOfUse() {
        termsOfUseLauncher.launch(Intent(this, TermsOfUseActivity::class.java))
    }

    private fun startMainActivity() {
        // Switches the package config to the session-initialised state before the main screen
        // opens; logout switches it back to the not-initialised state.
        YettelPackageManager().loadAppSessionInitializedConfig(applicationContext)
        val intent = Intent(this, YettelAppWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val ids: IntArray? = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, YettelAppWidgetProvider::class.java))
        ids?.also {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, it)
        }
        sendBroadcast(intent)
        val myIntent = Intent(this, MainActivity::class.java)
        myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The pending deep link, if any, is parsed into the intent data so the main screen
        // receives it.
        viewModel.deeplink?.apply {
            myIntent.data = Uri.parse(this)
        }
        startActivity(myIntent)
    }

    fun logout() {
        // Cookie clearing, the config reset and the restart all run inside the logout callback, so
        // nothing is torn down until AccountManager.logout calls back.
        AccountManager.logout(null) {
            CookieHandler.clear()
            YettelPackageManager().loadAppSessionNotInitializedConfig(applicationContext)
            logoutProcess()
        }
    }

    fun navigateToYoloOnboarding() {
        // Works like navigateToYOLODashboard, but uses the onboarding URI with no msisdn and does
        // not hide the loader.
        SplashNavigationManager.parseLinkIfDeepLink(FlutterDeeplink.YOLO_ONBOARDING.fullURI)
        YettelPackageManager().loadIntentFilterConfig(applicationContext, PackageConfig.SelfCareAppExportedFlutterActivity(true, applicationContext.packageName))
    }

    /**
     * The result handler of dapLauncher reloads the account.
     */
    fun navigateToDapFlow() = dapLauncher.launch(Intent(this, DAPMainActivity::class.java))

    @SuppressLint("HardwareIds")
    fun checkTermsOfUse() {
        // Acceptance is looked up by the device's ANDROID_ID together with the CMS key of the
        // current terms.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val termsOfUse = AppTermsOfUseFactory.getTerms().termsCMSKey
        if (viewModel.isTermsOfUseAccepted(deviceId, termsOfUse)) {
            continueLinkingFlow()
        } else {
            showTermsOfUse()
        }
    }

    private fun setupNavigator() {
        NavigatorImpl(object : NavigatorContext {
            override fun getActivity(): Activity = this@SuccessLoginActivity
            override fun getContext(): Context = applicationContext
            // Ignores every argument: any fragment navigation requested through this navigator
            // starts the main screen instead.
            override fun <T : Fragment> navigateToFragment(toClass: Class<T>, addToBackStack: Boolean, animate: Boolean, data: FragmentData?, parcelable: Parcelable?, isSingleton: Boolean, animEnter: Int, animExit: Int, animPopEnter: Int, animPopExit: Int) {
                startMainActivity()
            }
        }).also {
            // Hands the navigator bound to this activity to SplashNavigationManager.
            SplashNavigationManager.init(SplashNavigationManagerModel(navigator = it))
        }
    }

    /**
     * True when no subscription is selected and there are more subscriptions, or whenever the
     * account has any order. Example: a null selection with several subscriptions gives true; a
     * selected subscription with no orders gives false.
     */
    internal fun shouldShowPrimaryNumberSelectorBottomSheet(accountDataResponse: AccountDataResponse): Boolean =
        (accountDataResponse.account.selectedSubscription == null && accountDataResponse.isAccountHasMoreSubscriptions()) || accountDataResponse.isAccountHasAnyOrder()

    internal fun showPrimaryNumberSelectorBottomSheet() {
        hideLoaderFragment()
        // isCancelable is false, so the sheet cannot be dismissed by cancelling it.
        navigationManager.showBottomSheetConsent(
            fragment = YettelSelectPrimaryCtnManagerFragment(),
            title = InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_TITLE.localized(),
            subtitle = InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_SUBTITLE.localized(),
            isSmall = false,
            isCancelable = false,
        )
    }
}
