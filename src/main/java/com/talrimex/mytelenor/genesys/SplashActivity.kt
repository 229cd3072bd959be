/*
 * Acts as the app's launch screen: it installs the system splash, starts initialization in
 * InitializeViewModel, and turns each InitState the view model emits into a screen change, such as
 * the welcome flow, the logged-in activity, maintenance, force-update or error views. Fragment
 * navigation goes through SplashNavigationManager, which onCreate binds to this activity through a
 * NavigatorContext before anything is navigated. Three lifecycle-bound collectors run side by
 * side: init states and connectivity while resumed, and deeplink checks while created. Regaining
 * connectivity while the state is NoInternet runs initialize() again. Each resume also checks for
 * root or emulator and records any detection through ExceptionManager.
 */
package com.talrimex.mytelenor.genesys

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.ExponeaReceiver
import com.talrimex.mytelenor.genesys.base.dynatrace.DynatraceManager
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorContext
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorImpl
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManagerModel
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.utils.SecurityUtils
import com.talrimex.mytelenor.genesys.databinding.ActivitySplashBinding
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.common.AndroidConnectivityObserver
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment.ForceUpdateDialogFragment
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.GeneralErrorFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.view.fragment.welcome.InitializeFragment
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import com.talrimex.mytelenor.genesys.viewmodel.initialize.InitState
import com.talrimex.mytelenor.genesys.viewmodel.initialize.InitializeViewModel
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements WelcomeEventListener so the welcome screen can call back into this activity.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<InitializeViewModel, ActivitySplashBinding>(),
    WelcomeFragment.WelcomeEventListener {
    /**
     * Injected under the ApplicationScope qualifier and used instead of lifecycleScope for the
     * environment switch in checkEnvironmentLaunchArg.
     */
    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    /**
     * Dispatcher that the root and emulator checks in checkEmulatorAndRootStatus run on.
     */
    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var exceptionManager: ExceptionManager

    @Inject
    lateinit var connectivityObserver: AndroidConnectivityObserver

    @Inject
    lateinit var environmentConfigSelector: EnvironmentConfigSelector

    @Inject
    lateinit var ytelPreferencies: YtelPreferencies

    /**
     * Set in showTermsOfUse and never reset, so TermsOfUseActivity is started at most once per
     * activity instance, even if NoData or Success is handled again.
     */
    private var isTermsOfUseDisplayed = false
    /**
     * createViewModel hands this same instance to the base class.
     */
    private val initializeViewModel: InitializeViewModel by viewModels()

    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getFragmentContainer(): Int = R.id.splashContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adapter that lets NavigatorImpl drive this activity; the four animation arguments are
        // accepted but not forwarded, so navigateTo gets only the first six parameters.
        val navigatorContext = object : NavigatorContext {
            override fun getContext(): Context = this@SplashActivity.applicationContext

            override fun getActivity(): Activity = this@SplashActivity

            override fun <T : Fragment> navigateToFragment(
                fragmentClass: Class<T>,
                addToBackStack: Boolean,
                animate: Boolean,
                fragmentData: FragmentData?,
                parcelable: Parcelable?,
                singletonInStack: Boolean,
                animationEnter: Int,
                animationExit: Int,
                animationPopEnter: Int,
                animationPopExit: Int,
            ) {
                this@SplashActivity.navigateTo(
                    fragmentClass,
                    addToBackStack,
                    animate,
                    fragmentData,
                    parcelable,
                    singletonInStack,
                )
            }
        }
        val navigatorImpl = NavigatorImpl(navigatorContext)
        // Runs on every creation, including recreation, so the manager is rebound to the current
        // activity before any navigateTo call below.
        SplashNavigationManager.init(SplashNavigationManagerModel(navigatorImpl))
        // Only on first creation; after recreation the fragment manager restores its own stack,
        // and navigating again would add a second InitializeFragment.
        if (savedInstanceState == null) {
            SplashNavigationManager.navigateTo(InitializeFragment::class.java)
        }

        // -1 is the fallback when the launching intent has no ACTION extra; the view model decides
        // loader visibility from this value.
        val actionId = intent.getIntExtra(BundleKey.ACTION.value, -1)
        viewModel.setStepLoaderVisibility(actionId)
        checkEnvironmentLaunchArg()
        collectCheckDeeplinkEvent()
        collectInitState()
        observeInternetConnectivity()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in onCreate, so each return to the activity
        // repeats the check.
        checkEmulatorAndRootStatus()
    }

    private fun checkEmulatorAndRootStatus() {
        lifecycleScope.launch(ioDispatcher) {
            // Any exception from the checks is caught and logged under the RootCheck tag. The
            // emulator check runs only when the device is not reported as rooted, so a rooted
            // emulator records only the jailbreak event.
            kotlin.runCatching {
                val isRooted = SecurityUtils.isDeviceRooted(this@SplashActivity)
                when {
                    isRooted -> logDetection("JAILBREAK detected")
                    SecurityUtils.isRunningOnEmulator() -> logDetection("EMULATOR detected")
                }
            }.onFailure { exception ->
                Timber.tag("RootCheck").e(exception)
            }
        }
    }

    override fun createViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun createViewModel(): InitializeViewModel = initializeViewModel

    override fun setup() {
        // The AndroidX splash screen is installed ahead of setContentView, as that library
        // expects.
        installSplashScreen()
        window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        setContentView(viewBinding.root)
        // Results of this call arrive through initState and are handled in collectInitState.
        initializeViewModel.initialize()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // processIntent handles Exponea actions and the login flag first; YOLO onboarding links
        // are then passed to the navigation manager directly, without the isFlutterDeeplink check
        // used in collectCheckDeeplinkEvent.
        processIntent(intent)

        if (intent.dataString?.contains(FlutterDeeplink.YOLO_ONBOARDING.value) == true) {
            SplashNavigationManager.parseLinkIfDeepLink(intent.dataString)
        }
    }

    override fun processIntent(intent: Intent?) {
        intent?.apply {
            ExponeaReceiver.handleAction(this@SplashActivity, this)
            // Defaults to false, so intents without the extra never open the login sheet.
            if (getBooleanExtra(BundleKey.SHOW_LOGIN.value, false)) {
                navigateToLogin()
            }
        }
    }

    override fun processIntentForDeepLinking(intent: Intent?) {
    }

    override fun onBackPressAction() {
        super.onBackPressAction()
        // finishAffinity also closes the activities below this one in the task, so pressing back
        // on the splash leaves the app.
        finishAffinity()
    }

    override fun navigateToLogin() {
        // Login opens as a bottom sheet that cannot be dragged, with pan adjustment and the right
        // icon enabled.
        showBottomSheet(
            child = OAuthLoginFragment.newInstance(WebViewType.LOGIN),
            dragEnabled = false,
            adjustPanEnabled = true,
            rightIconEnabled = true,
        )
    }

    private fun checkEnvironmentLaunchArg() {
        // The optional "env" extra; when it is absent nothing changes, and when present the
        // selector call is launched without onCreate waiting for it.
        val env = intent.getStringExtra(ENV_LAUNCH_ARG_KEY)
        env?.let {
            appScope.launch {
                environmentConfigSelector.setEnvironment(it)
            }
        }
    }

    private fun collectCheckDeeplinkEvent() {
        lifecycleScope.launch {
            // CREATED keeps this collector running while the activity is stopped, unlike the
            // RESUMED collectors. Each event re-reads the intent's data string, and only non-empty
            // URLs that the manager recognizes as Flutter deeplinks are parsed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                initializeViewModel.checkDeeplinkEvent.collect {
                    intent?.let {
                        val url = it.dataString
                        if (!url.isNullOrEmpty() && SplashNavigationManager.isFlutterDeeplink(url)) {
                            SplashNavigationManager.parseLinkIfDeepLink(url)
                        }
                    }
                }
            }
        }
    }

    private fun collectInitState() {
        lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume, so a handler below can run
            // more than once for the same kind of state; isTermsOfUseDisplayed guards the terms
            // screen against this.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initializeViewModel.initState.collect { initState ->
                    Timber.d("initState:$initState")

                    when (initState) {
                        is InitState.Idle -> {}
                        is InitState.Error -> handleErrorState(initState)
                        is InitState.ForceUpdate -> showForceUpdateDialog()
                        is InitState.Maintenance -> showMaintenance()
                        is InitState.NoInternet -> showNetworkErrorScreen()
                        is InitState.SetupSdk -> handleSetupSdkState(initState)
                        is InitState.NoData -> {
                            // Intent filters are switched before the welcome screen is shown; the
                            // terms screen is then started over it if terms are not yet accepted.
                            disableMainSelfcareAppIntentFilter()
                            addWelcomeFragment()
                            if (shouldShowTermsOfUse(initState.isTermsOfUseAccepted)) {
                                showTermsOfUse()
                            }
                        }

                        is InitState.Success -> {
                            // This activity is finished after its transition, and the terms
                            // screen, if due, is started after SuccessLoginActivity.
                            startSuccessLoginActivity()
                            if (shouldShowTermsOfUse(initState.isTermsOfUseAccepted)) {
                                showTermsOfUse()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies two package configs in order, each through a new YettelPackageManager:
     * SelfCareAppNoFilterEnabled first, then SelfCareAppMainFilter with false.
     */
    private fun disableMainSelfcareAppIntentFilter() {
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppNoFilterEnabled(applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppMainFilter(false, applicationContext.packageName),
        )
    }

    private fun handleErrorState(initState: InitState.Error) {
        disableMainSelfcareAppIntentFilter()
        logServerErrorEvent(initState.serverError)

        // Example: a failed DNS lookup raising UnknownHostException shows the network error
        // overlay; any other throwable, or none, shows GeneralErrorFragment.
        if (initState.serverError.throwable is UnknownHostException) {
            showNetworkErrorScreen()
        } else {
            showServerErrorScreen()
        }
    }

    private fun handleSetupSdkState(initState: InitState.SetupSdk) {
        // Dynatrace starts only when the state carries a config. onSdkSetupCompleted is called in
        // every case, so initialization goes on even while CookiesActivity is open.
        initState.dynatraceEnvironmentConfig?.let {
            DynatraceManager.startup(this, it)
        }
        if (initializeViewModel.shouldShowCookiesConsent()) {
            navigateToCookiesConsent()
        }
        initializeViewModel.onSdkSetupCompleted()
    }

    private fun logDetection(event: String) {
        // The Android ID goes in as the deviceId attribute; the RuntimeException is never thrown,
        // only recorded, with the event text as its message.
        val deviceId = Util.getAndroidID(applicationContext).toString()
        val attrs = mapOf("deviceId" to deviceId)
        val exception = RuntimeException(event)
        exceptionManager.recordException(attrs, exception)
    }

    private fun logServerErrorEvent(error: ServerError) {
        // Logs an INITIALIZE_ERROR event whose bundle carries the error's status code, message and
        // data type.
        AnalyticsManager.logAppEvent(
            YettelAppEvent(
                AnalyticsEventAction.INITIALIZE_ERROR.value,
                bundleOf(
                    "statusCode" to error.statusCode,
                    "message" to error.message,
                    "dataType" to error.dataType,
                ),
            ),
        )
    }

    private fun navigateToCookiesConsent() {
        startActivity(Intent(this, CookiesActivity::class.java))
    }

    private fun observeInternetConnectivity() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                connectivityObserver.isConnected.collect { isConnected ->
                    viewBinding.layoutNetworkError.root.isVisible = !isConnected
                    // The overlay follows every connectivity emission. Initialization reruns only
                    // when the current state is exactly NoInternet, so a reconnect during Error,
                    // even one caused by UnknownHostException, brings no retry.
                    if (isConnected && initializeViewModel.initState.value == InitState.NoInternet) {
                        initializeViewModel.initialize()
                    }
                }
            }
        }
    }

    private fun shouldShowTermsOfUse(isTermsOfUseAccepted: Boolean): Boolean {
        // Example: not accepted and not yet displayed gives true; once showTermsOfUse has run it
        // gives false whatever the acceptance value.
        return !isTermsOfUseAccepted && !isTermsOfUseDisplayed
    }

    fun showTermsOfUse() {
        isTermsOfUseDisplayed = true
        startActivity(Intent(this, TermsOfUseActivity::class.java))
    }

    private fun showForceUpdateDialog() {
        // A new dialog is shown under this tag for each ForceUpdate emission the collector
        // handles.
        ForceUpdateDialogFragment().show(supportFragmentManager, "ForceUpdateDialogFragmentTag")
    }

    private fun showMaintenance() {
        SplashNavigationManager.navigateTo(MaintenanceFragment::class.java, animate = false)

        // Ask the home screen widgets to refresh
        val intent = Intent(this, YettelAppWidgetProvider::class.java)
        // An explicit broadcast aimed only at YettelAppWidgetProvider, with updateOnlyTime set to
        // false.
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val appWidgetIds =
            AppWidgetManager.getInstance(this).getAppWidgetIds(
                ComponentName(this, YettelAppWidgetProvider::class.java),
            )
        // The ID array is attached only when the lookup returns non-null; an empty array is still
        // attached.
        if (appWidgetIds != null) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        sendBroadcast(intent)
    }

    private fun showNetworkErrorScreen() {
        // Only shows the overlay; it is hidden again by the connectivity collector once a
        // connection is reported.
        viewBinding.layoutNetworkError.root.visible()
    }

    private fun showServerErrorScreen() {
        SplashNavigationManager.navigateTo(GeneralErrorFragment::class.java, animate = false)
    }

    private fun startSuccessLoginActivity() {
        startActivity(Intent(this, SuccessLoginActivity::class.java))
        // Finishing the splash means back from SuccessLoginActivity does not return here.
        finishAfterTransition()
    }

    override fun navigateToRegisterForXmasSubscription() {
        Intent(this, SubscriptionRegistrationActivity::class.java).let {
            startActivity(it)
        }
    }

    private fun addWelcomeFragment() {
        SplashNavigationManager.navigateTo(WelcomeFragment::class.java, animate = true)
    }

    companion object {
        /**
         * Key of the string extra read in checkEnvironmentLaunchArg.
         */
        private const val ENV_LAUNCH_ARG_KEY = "env"
    }
}
