/*
 * Runs the signed-in main screen: a bottom navigation bar built for the user's profile type, a
 * fragment container that starts on the dashboard, and a hub that routes child-activity results,
 * bus events, broadcasts and deep links. onCreate builds the page dependencies, the navigation
 * manager, the video chat component and the promo manager before calling super.onCreate. setup()
 * then builds the bottom menu helper and the other-menu component, so it must run after
 * yettelPromoManager is assigned. Most results from child screens end in showDashboard,
 * navigateToTopup, accountSwitchProcess or logout. logout restarts the splash screen in a cleared
 * task, refreshes the home widgets and finishes this activity.
 */
package com.talrimex.mytelenor.genesys

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import com.squareup.otto.Subscribe
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrimex.mytelenor.genesys.base.HapticManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomMenuClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.ExponeaReceiver
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.FlutterReceiver
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.NetworkReceiver
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.base.navigation.BottomNavigationMenuHelper
import com.talrimex.mytelenor.genesys.base.navigation.MenuItemModel
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManagerModel
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorContext
import com.talrimex.mytelenor.genesys.base.navigation.NavigatorImpl
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.account.CustomerUpgradeActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid.DataReconciliationPrepaidActivity
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.event.DataReconciliationEvent
import com.talrimex.mytelenor.genesys.core.event.NetworkSecurityEvent
import com.talrimex.mytelenor.genesys.core.event.NoDataEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.databinding.ActivityMainBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.resolveAppUpdateIfNeeded
import com.talrimex.mytelenor.genesys.extension.showSnackbar
import com.talrimex.mytelenor.genesys.extension.showToastShort
import com.talrimex.mytelenor.genesys.extension.showToastShortInDebug
import com.talrimex.mytelenor.genesys.flow.appsearch.view.screen.AppSearchScreen
import com.talrimex.mytelenor.genesys.flow.common.AndroidConnectivityObserver
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.viewmodel.MySubscriptionsViewModel
import com.talrimex.mytelenor.genesys.flow.onboard.controller.OnboardActivity
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestMeasure
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.geofence.GeofenceFacadeImpl
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.manager.RatingManager
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoCAUpgradeActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoRegisterActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceFacade
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.model.YtelPromoObject
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.UserAction
import com.talrimex.mytelenor.genesys.model.enumeration.YtelMenuItem
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.service.ParkingWidgetService
import com.talrimex.mytelenor.genesys.service.WidgetJobService
import com.talrimex.mytelenor.genesys.view.component.HolidayViewComponent
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment
import com.talrimex.mytelenor.genesys.view_component.dashboard.ContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.IContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.othermenu.OtherMenuComponent
import com.talrimex.mytelenor.genesys.base.navigation.PageDependencyManager
import com.talrimex.mytelenor.genesys.viewmodel.MainViewModel
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Tag for the Timber debug lines written when the bottom menu is built and when an item is
     * clicked.
     */
    private val tag = MainActivity::class.java.simpleName
    /**
     * Assigned in initObserverAndObserve, which setup() calls. onResume and onPause both read it,
     * so setup must have run before the first onResume.
     */
    private lateinit var lifecycleObserver: Observer<Lifecycle?>
    /**
     * Built in setup. Besides supplying the menu item models per profile, it keeps checkItemId,
     * the last selection stored by updateBottomMenuSelection.
     */
    private lateinit var bottomNavigationMenuHelper: BottomNavigationMenuHelper<MainViewModel, ActivityMainBinding>
    /**
     * Looked up in createOtherMenu each time the bottom navigation is rebuilt; it stays null until
     * that first happens.
     */
    var bottomSheetMenu: FrameLayout? = null
    var viewBottomMenuBackground: View? = null
    /**
     * accountSwitchProcess sets this back to true.
     */
    var showWelcome = true
    var needRefresh = false
    /**
     * Re-entry guard for logout: the first call sets it, and no code in this class clears it, so
     * later logout calls on this instance are ignored.
     */
    private var beingLogout = false
    /**
     * Holds a web link between handleUrlRedirect, which stores it before showing the CARD_DETAIL
     * promo, and onCAUpgrade, which opens it once and then clears it.
     */
    private var webFragmentData: FragmentData? = null
    /**
     * Set to true when the self-check finds the permission already granted; otherwise it takes the
     * result of notificationPermissionLauncher.
     */
    private var hasNotificationPermissionGranted = false

    /**
     * View id into which the navigation manager places fragments; the search blur also targets
     * this container.
     */
    override fun getFragmentContainer(): Int = R.id.fragmentContainer

    override fun createViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same MainViewModel survives
     * configuration changes such as the recreate() in performLanguageChange.
     */
    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Assigned in onCreate before super.onCreate. The other-menu component in setup and both promo
     * dialog paths depend on it.
     */
    private lateinit var yettelPromoManager: YettelPromoManager
    /**
     * Created in onCreate. The XTV result with SHOW_ACCOUNT_EDITOR uses it to open the account
     * manager.
     */
    private lateinit var contextBasedDashboardComponent: IContextBasedDashboardComponent

    /**
     * Hilt fills this during super.onCreate. setupPassiveBackgroundMeasuring and onDestroy use it,
     * and both run after that point.
     */
    @Inject
    lateinit var passiveSpeedtestMeasure: PassiveSpeedtestMeasure

    @Inject
    lateinit var getLanguageCodeUseCase: GetLanguageCodeUseCase

    /**
     * Created in onCreate right after super.onCreate, from this activity as its context.
     */
    lateinit var androidConnectivityObserver: AndroidConnectivityObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        // the deep links' page tasks (rating, registration finalize) act on the main screen
        PageDependencyManager.createDependencies(this)
        // Session-initialized configs are loaded first, before navigation and any fragment setup.
        // onDestroy and logout later load the not-initialized config.
        setupActivityConfigs()
        // navigationManager, which the listener objects below call, refers to what this init sets
        // up; the listeners only run later, after a user action.
        NavigationManager.init(NavigationManagerModel(this))

        // Built and set up here because it is passed as the last argument of the promo manager
        // below.
        val vccn = VideoChatComponentNew(
            parentActivity = this
        )
        vccn.setup()

        // Login and register both open the OAuth web fragment in a bottom sheet with the same
        // three flags and differ only in the web view type.
        yettelPromoManager = YettelPromoManager(this, object : PromoRegisterActionListener {
            override fun onLogin() {
                showBottomSheet(
                    OAuthLoginFragment.newInstance(WebViewType.LOGIN_FROM_APP),
                    false,
                    true,
                    true
                )
            }

            override fun onRegister() {
                showBottomSheet(
                    OAuthLoginFragment.newInstance(WebViewType.REGISTRATION),
                    false,
                    true,
                    true
                )
            }

            override fun onRegisterFAQ() {
                // Opens the account FAQ page through ACTION_VIEW, which lets the system pick an
                // app that handles the link.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/account/faq")))
            }

        }, object : PromoCAUpgradeActionListener {
            // Dispatches the upgrade action by promo type. NET_SEC opens the Flutter
            // network-security route, CARD_DETAIL opens the stored web link, and every other type
            // is ignored.
            override fun onCAUpgrade(promoType: PromoType) {
                when (promoType) {
                    PromoType.NET_SEC -> {
                        // Request code 1 matches no branch of onActivityResult, so only the
                        // logout-extra check applies to this screen's result.
                        navigationManager.showFullscreenView(
                            FlutterContainerActivity::class.java,
                            FlutterContainerActivity.createData(
                                "/" + FlutterDeeplink.NETWORK_SECURITY.value,
                            ),
                            1
                        )
                    }

                    PromoType.CARD_DETAIL -> {
                        // If no link was stored, nothing opens. Clearing it after opening means a
                        // second upgrade action cannot reopen the same page.
                        webFragmentData?.let {
                            navigationManager.showInternalWebView(
                                fragmentData = it,
                                customCookiesNeeded = it.needCookie,
                            )
                            webFragmentData = null
                        }
                    }

                    else -> {}
                }
            }

            override fun onCaFAQ() {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/account/faq")))
            }

            override fun onForgotPassword() {}
        }, vccn)
        // Work after this line can use the Hilt-injected fields and viewBinding.
        super.onCreate(savedInstanceState)

        androidConnectivityObserver = AndroidConnectivityObserver(this)


        // Scheduled on every creation of this activity. Scheduling again with the same job id
        // replaces the pending job, so the jobs are not duplicated.
        startWidgetUpdateScheduler()
        // Opens the terms screen when the current terms key has not been accepted for this device.
        loadTermsOfUse()
        loadAppOnboardingScreen()
        // onResume registers the shake listener on this component, so it has to exist before the
        // first resume.
        holidayViewComponent = HolidayViewComponent(viewBinding)
        // Each creation hands the geofence manager a new facade together with this activity.
        GeofenceManager.setup(createAndGetGeofenceFacade(), this)
        checkPostNotificationPermission()
        // This action is received only through LocalBroadcastManager, which means in-process
        // broadcasts only. The receiver is unregistered after super.onDestroy.
        val intentFilter = IntentFilter("SHOW_PARKING_END_POPUP")
        contextBasedDashboardComponent = ContextBasedDashboardComponent(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(parkingEndReceiver, intentFilter)
        collectConnectivity()
        // Applies the saved background speed-test setting and the current roaming state on each
        // creation.
        setupPassiveBackgroundMeasuring()
        resolveAppUpdateIfNeeded()
    }

    /**
     * Set by startWidgetUpdateScheduler, which onCreate calls. stopWidgetUpdateScheduler relies on
     * that having happened first.
     */
    private lateinit var jobScheduler: JobScheduler

    /**
     * Schedules two one-shot jobs, with no periodic setting on either. Job 0 runs WidgetJobService
     * no sooner than 90 * 60 * 1000 = 5,400,000 ms, which is 90 minutes. Job 10 runs
     * ParkingWidgetService no sooner than 60,000 ms, which is one minute.
     */
    private fun startWidgetUpdateScheduler() {
        val componentName = ComponentName(applicationContext, WidgetJobService::class.java)
        val jobInfo = JobInfo.Builder(0, componentName)
            .setMinimumLatency(90 * 60 * 1000L) //frequency
            .build()

        jobScheduler =
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(jobInfo)

        val parkingEndComponentName =
            ComponentName(applicationContext, ParkingWidgetService::class.java)
        val parkingEndJobInfo = JobInfo.Builder(10, parkingEndComponentName)
            .setMinimumLatency(60 * 1000L)
            .build()

        jobScheduler.schedule(parkingEndJobInfo)
    }

    /**
     * Cancels only job id 0; the parking job with id 10 stays scheduled.
     */
    private fun stopWidgetUpdateScheduler() {
        jobScheduler.cancel(0) //  cancel the job
    }

    /**
     * Tracks whether widgetActionReceiver is registered. onStart does not register it twice, and
     * onStop unregisters it only if onStart did.
     */
    private var widgetReceiverRegistered = false
    /**
     * The int extra is read under the key as spelled. A value of 1 reschedules the widget jobs and
     * 0 cancels job 0. A missing extra gives -1, which matches neither branch and is ignored.
     */
    private val widgetActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.getIntExtra("ACTION_TPYE", -1)) {
                    1 -> {
                        startWidgetUpdateScheduler()
                    }

                    0 -> {
                        stopWidgetUpdateScheduler()
                    }
                }
            }
        }
    }

    /**
     * The widget receiver is registered only while the widget is marked active in preferences.
     * With RECEIVER_NOT_EXPORTED, only broadcasts from this app reach it.
     */
    override fun onStart() {
        super.onStart()
        if (CoreDependencyFactory.yettelPreferences.isWidgetActive() && !widgetReceiverRegistered) {
            val intentFilter = IntentFilter("action_widget")
            ContextCompat.registerReceiver(
                this,
                widgetActionReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            widgetReceiverRegistered = true
        }
        // This runs 2000 ms after every onStart with the activity's current intent; handling removes
        // the push click's extra, so a launch intent's click is handled once.
        Handler(Looper.getMainLooper()).postDelayed({
            ExponeaReceiver.handleAction(this@MainActivity, this@MainActivity.intent)
        }, 2000)

    }

    /**
     * Unregisters the widget receiver so its registration follows the start/stop cycle.
     */
    override fun onStop() {
        super.onStop()
        if (widgetReceiverRegistered) {
            unregisterReceiver(widgetActionReceiver)
            widgetReceiverRegistered = false
        }
    }

    /**
     * The filter already limits this receiver to the one action; the action check inside repeats
     * that condition.
     */
    private val parkingEndReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "SHOW_PARKING_END_POPUP") {
                showStopParkingPopup()
            }
        }
    }

    /**
     * Empty override, so this call does nothing here. Intents reach onNewIntent and
     * processIntentForDeepLinking instead.
     */
    override fun processIntent(intent: Intent?) {

    }

    /**
     * The order matters. The menu helper and the other-menu component must exist before
     * setupOtherMenuFromRemoteConfig builds the bottom bar. The lifecycle observer must be
     * assigned before onResume observes with it.
     */
    override fun setup() {
        bottomNavigationMenuHelper = BottomNavigationMenuHelper(navigationManager)
        otherMenuComponent = OtherMenuComponent(yettelPromoManager, navigationManager)
        // Registers the @Subscribe methods below for bus events. onDestroy unregisters them.
        CoreDependencyFactory.bus.register(this)
        initObserverAndObserve()
        setupOtherMenuFromRemoteConfig()
        // Listens for the connectivity-change action until onDestroy unregisters it.
        registerReceiver(
            networkReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
            Context.RECEIVER_EXPORTED
        )
        // For the whole life of the activity: a Flutter screen sends its result while it is on top of this one.
        registerFlutterReceiver()
        observeAccountSwitch()
        observeAppsFlyerSpecificDeeplink()
    }

    /**
     * Gives the deep link handler a navigator backed by this activity. getContext returns the
     * application context, while getActivity returns this activity. Fragment navigation goes
     * through this class's navigateTo.
     */
    override fun setupDeepLinkHandler() {
        MainActivityDeepLinkHandler.init(
            navigator = NavigatorImpl(object : NavigatorContext {

                override fun getActivity(): Activity = this@MainActivity

                override fun getContext(): Context = applicationContext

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
                    animationPopExit: Int
                ) {
                    this@MainActivity.navigateTo(
                        fragmentClass = fragmentClass,
                        addToBackStack = addToBackStack,
                        animate = animate,
                        fragmentData = fragmentData,
                        parcelable = parcelable,
                        singletonInStack = singletonInStack
                    )
                }
            })
        )
    }

    /**
     * Handles an intent sent to the running instance. The push-click action runs first. A true
     * topup flag then takes priority over deep-link parsing. This method does not call setIntent,
     * so the delayed handler in onStart keeps reading the earlier intent.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        ExponeaReceiver.handleAction(this, intent)
        if (intent.getBooleanExtra(BundleKey.ACTION_TOPUP.value, false)) {
            navigateToTopup()
        } else {
            processIntentForDeepLinking(intent)
        }
    }

    /**
     * A null intent is ignored. If there is no stored appsid, or it is empty, the user is logged
     * out instead of following the link. Otherwise the view model parses dataString, which may be
     * null, and its Boolean result is stored in hasDeepLink.
     */
    override fun processIntentForDeepLinking(intent: Intent?) {

        intent?.let {
            val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()

            if (appsid.isNullOrEmpty()) {
                logout(null, null)
            } else {
                hasDeepLink = viewModel.handleDeeplink(this, it.dataString)
            }
        }

    }

    /**
     * The lifecycle observer is active only between onResume and onPause. While paused, results
     * from viewModel.getLifecycle neither hide the loader nor open the reconciliation screen.
     */
    override fun onResume() {
        super.onResume()

        setStatusBarPrimaryColor()

        viewModel.getLifecycleLiveData().observe(this, lifecycleObserver)

        // Shake detection is registered here and unregistered in onPause, so it runs only while
        // this screen is in the foreground.
        holidayViewComponent.registerForShake()
    }

    override fun onPause() {
        super.onPause()

        viewModel.getLifecycleLiveData().removeObserver(lifecycleObserver)

        holidayViewComponent.unregisterForShake()
    }

    override fun onDestroy() {
        // The bus subscription, network and Flutter receivers are released before super.onDestroy. The local
        // parking receiver is released after it.
        CoreDependencyFactory.bus.unregister(this)
        unregisterReceiver(networkReceiver)
        unregisterReceiver(flutterReceiver)
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(parkingEndReceiver)
        // Runs after super.onDestroy and switches the package config back to the
        // session-not-initialized state.
        YettelPackageManager().loadAppSessionNotInitializedConfig(applicationContext)

        // When background scanning is on, a notification is shown as this screen goes away;
        // setupPassiveBackgroundMeasuring cancels it again on the next creation.
        if (YtelPreferencies.isSpeedTestBackgroundScanOn()) {
            passiveSpeedtestMeasure.showNotification(this)
        }
    }

    /**
     * Created when the activity is constructed; setup registers it and onDestroy unregisters it.
     */
    private val networkReceiver = NetworkReceiver()

    /**
     * The first screen is the dashboard, and the toolbar is hidden for it.
     */
    override fun addFirstFragment() {
        hideToolbar()
        navigateTo(YettelDashboardV2::class.java)
    }

    /**
     * Forwards to the navigation manager and leaves its other options at their defaults.
     */
    fun <T : BaseViewBinderFragment<*>> navigateTo(
        fragmentClass: Class<T>, fragmentData: FragmentData?, parcelable: Parcelable?
    ) {
        navigationManager.navigateTo(
            fragmentClass,
            fragmentData = fragmentData,
            parcelable = parcelable
        )
    }

    private lateinit var otherMenuComponent: OtherMenuComponent
    private lateinit var holidayViewComponent: HolidayViewComponent
    /**
     * Tells the base class not to use the translucent setup.
     */
    override val showTranslucent: Boolean = false

    override fun getToolbarView(): ToolbarView = viewBinding.toolbar.toolbarView

    override fun getToolbar(): YtelToolbar = viewBinding.toolbar

    /**
     * This screen has no expanded toolbar title.
     */
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    /**
     * If remote config is not loaded yet, the bottom bar is built in the load callback, and the
     * app version status is recorded there by comparing this build's version with the remote
     * value. If config is already loaded, the bar is built at once and the version is not updated
     * here.
     */
    private fun setupOtherMenuFromRemoteConfig() {
        if (!RemoteConfigManager.isInitialized()) {
            RemoteConfigManager.loadConfig(completion = {

                initBottomNavigationView()
                SettingsConfigurator.updateAppVersion(
                    AppSettingsVersion(
                        "12.25.1",
                        AppVersionManager.checkAppVersion(RemoteConfigManager.getAppVersion())
                    )
                )
            })
        } else {
            initBottomNavigationView()
        }
    }

    /**
     * The request dialog is launched only on API 33 and above. On lower versions, a not-granted
     * result leaves hasNotificationPermissionGranted false without any prompt.
     */
    private fun checkPostNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
            }
        } else {
            hasNotificationPermissionGranted = true
        }

    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. On denial, a true rationale flag leads to the rationale
     * dialog, which asks again. Otherwise, for example after the user chose not to be asked again,
     * the dialog points to the app settings page.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            hasNotificationPermissionGranted = isGranted
            if (!isGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                        showNotificationPermissionRationale()
                    } else {
                        showSettingDialog()
                    }
                }
            }
        }

    /**
     * Method to show settings dialog
     * On click of positive button it will redirect to package setting
     */
    private fun showSettingDialog() {
        // The positive button opens this app's details page in system settings, using a package:
        // URI built from the package name.
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Ok") { _, _ ->
                // Directs to the page to approve the permissions
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", getPackageName(), null)
                intent.setData(uri)
                startActivity(intent)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Method to show rationale dialog
     * On click of positive button it will again ask for notification permission
     */
    private fun showNotificationPermissionRationale() {
        // The positive button launches the same permission request again, on API 33 and above
        // only.
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3)
            .setTitle("Alert")
            .setMessage("Notification permission is required, to show notification")
            .setPositiveButton("Ok") { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
                }
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * On every emission the observer first hides the loader that onDataReconciliationEventSelected
     * showed. A non-null value then opens the prepaid reconciliation activity with request code
     * 10. When that screen returns RESULT_OK, the topup screen opens. A null value only hides the
     * loader.
     */
    private fun initObserverAndObserve() {
        lifecycleObserver = Observer {
            navigationManager.hideDialogFragment(LoaderFragment::class.java)

            it?.let { lifecycle ->
                navigationManager.showFullscreenView(
                    DataReconciliationPrepaidActivity::class.java,
                    lifecycle,
                    10
                )
            }
        }
    }

    /**
     * The roaming flag is set on the helper before the item models are requested. With a null
     * profile type the existing menu is left untouched. Otherwise the menu is cleared and rebuilt,
     * so repeated calls, for example after an account switch, do not duplicate items.
     */
    private fun initBottomNavigationView() {
        bottomNavigationMenuHelper.dataRoaming =
            RoamingManager.isDataRoaming(
                this
            )

        val userProfileType = viewModel.getUserProfileType()
        userProfileType?.let {
            val menu = viewBinding.bottomNavigationView.menu
            menu.clear()
            Timber.tag(tag).d("Profile: ${userProfileType.value}")
            for (menuItemModel in bottomNavigationMenuHelper.getBottomMenuItemModelsForProfile(
                userProfileType
            )) {
                val menuItem =
                    menu.add(Menu.NONE, menuItemModel.menu.id, Menu.NONE, menuItemModel.label)
                menuItem.icon = createMenuIcon(menuItemModel)

                // Returning false does not consume the click, so the navigation view still handles
                // the item after the selected item's action has run.
                menuItem.setOnMenuItemClickListener {
                    bottomMenuItemSelected(menuItemModel)

                    false
                }
            }
            createOtherMenu(userProfileType)

            hideInvoicesBadge()


        }

    }

    /**
     * Returns null when the model has no icon. With a selected icon it builds a two-state
     * drawable. The checked state is added first because a state list uses the first matching
     * entry, and the empty state set matches everything. Added the other way round, the selected
     * icon would never appear.
     */
    private fun createMenuIcon(menuItemModel: MenuItemModel): Drawable? {
        val iconRes = menuItemModel.icon ?: return null

        menuItemModel.selectedIcon?.let { selectedIconRes ->
            // Create StateListDrawable for selected/unselected states
            return StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    AppCompatResources.getDrawable(
                        this@MainActivity,
                        selectedIconRes
                    )
                )
                addState(
                    intArrayOf(),
                    AppCompatResources.getDrawable(this@MainActivity, iconRes)
                )
            }
        } ?: run {
            // If no selected icon, return unselected icon
            return AppCompatResources.getDrawable(
                this@MainActivity,
                iconRes
            )
        }
    }

    /**
     * The sheet and background views are looked up again on each rebuild, and the component
     * receives the other-menu items for the same profile type.
     */
    private fun createOtherMenu(profileType: ProfileType) {
        val otherMenuItemModels =
            bottomNavigationMenuHelper.getOtherMenuItemModelsForProfile(profileType)
        bottomSheetMenu = findViewById(R.id.linearLayoutBottomSheetMenu)
        viewBottomMenuBackground = findViewById(R.id.viewBottomMenuBackground)
        otherMenuComponent.createMenu(this, otherMenuItemModels)
    }

    /**
     * Collection runs only while the activity is resumed. It is cancelled on pause and starts
     * again on the next resume. The inner call is the overload that takes the activity.
     */
    private fun collectConnectivity() {
        lifecycleScope.launch {
            repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
                collectConnectivity(this@MainActivity)
            }
        }
    }

    /**
     * Checks the item stored by the last updateBottomMenuSelection call again, or the other-menu
     * item if none matches.
     */
    fun restorePreviousBottomMenuSelection() {
        updateBottomMenuSelection(bottomNavigationMenuHelper.checkItemId)
    }

    /**
     * Closes the other menu before running the item's action. For the dashboard it also clears the
     * title and the toolbar background, which other screens may have set. Haptic feedback runs
     * after the action.
     */
    private fun bottomMenuItemSelected(menuItemModel: MenuItemModel) {
        viewModel.logBottomMenuClickEvent(BottomMenuClickEvent(menuItemModel.label, 1))
        navigationManager.hideOtherMenu()
        if (menuItemModel.menu == YtelMenuItem.DASHBOARD) {
            title = ""
            setToolbarBackground(null)
        }
        menuItemModel.action.invoke()
        HapticManager.vibrate()
        Timber.tag(tag).d("clicked: %s", menuItemModel.label)
    }

    /**
     * Checks the item whose id equals checkedId. If none matches, including when checkedId is
     * null, the other_menu item is checked if it exists. For example, an id that belongs only to a
     * screen in the other menu highlights the more entry.
     */
    fun updateBottomMenuSelection(@IdRes checkedId: Int?) {
        bottomNavigationMenuHelper.checkItemId = checkedId

        var found = false
        val menu = viewBinding.bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (checkedId == menuItem.itemId) {
                menuItem.isChecked = true
                found = true
            }
        }

        if (!found) {
            val moreMenu = menu.findItem(R.id.other_menu)

            moreMenu?.isChecked = true
        }
    }

    /**
     * Background measuring depends on both the saved switch and the current roaming state.
     * Cancelling the notification here removes the one onDestroy may have shown.
     */
    fun setupPassiveBackgroundMeasuring() {
        val scanOn: Boolean = YtelPreferencies.isSpeedTestBackgroundScanOn()

        val dataRoaming = RoamingManager.isDataRoaming(this)

        passiveSpeedtestMeasure.toggleBackgroundMeasuring(scanOn, dataRoaming)
        passiveSpeedtestMeasure.cancelNotification(this)

    }

    /**
     * Postpaid users get the postpaid reconciliation activity directly, with request code 10. Any
     * other profile type first shows a loader, and the view model then loads the data. The answer
     * comes back through the lifecycle observer while resumed. A null profile type does nothing.
     */
    @Subscribe
    fun onDataReconciliationEventSelected(event: DataReconciliationEvent) {
        val userProfileType = viewModel.getUserProfileType()
        userProfileType?.let {
            when (userProfileType) {
                ProfileType.POSTPAID -> {
                    navigationManager.showFullscreenView(
                        DataReconciliationPostpaidActivity::class.java,
                        null,
                        10
                    )
                }

                else -> {
                    showDialogFragment(LoaderFragment())
                    viewModel.getLifecycle()
                }
            }
        }
    }

    @Subscribe
    fun onNeworkSecuritySelected(event: NetworkSecurityEvent) {
        val networkSecuritySelectedPromoObject = YtelPromoObject(
            ScreenName.INSURANCE_RIGHT_OTP.value,
            R.string.loc_inapp_otpupgrade_colt_title,
            R.string.loc_inapp_otpupgrade_colt_btn,
            listOf(
                PromoTextItem(
                    icon = R.drawable.check_mark,
                    iconTint = R.color.colorSuccessMain,
                    titleKey = R.string.loc_inapp_otpupgrade_colt_step1,
                ),
                PromoTextItem(
                    icon = R.drawable.check_mark,
                    iconTint = R.color.colorSuccessMain,
                    titleKey = R.string.loc_inapp_otpupgrade_colt_step2,

                    ),
                PromoTextItem(
                    icon = R.drawable.check_mark,
                    iconTint = R.color.colorSuccessMain,
                    titleKey = R.string.loc_inapp_otpupgrade_colt_step3,
                )
            ),
            null,
            LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY,
            CustomerUpgradeActivity.UpgradeFlow.TARIFF_CHANGE

        )

        // The account is fetched asynchronously. The promo shows once this screen is on top again
        // (a Flutter module that asked for it has just finished over it).
        AccountManager.getAccount { response ->
            lifecycleScope.launch { withResumed { this@MainActivity.onNeworkSecuritySelectedResult(response) } }
        }
    }

    /**
     * When the account response is null, the promo is built with a null subscription.
     */
    private fun onNeworkSecuritySelectedResult(response: AccountDataResponse?) {
        yettelPromoManager.buildAndShowPromoDialog(
            promoType = PromoType.NET_SEC,
            openType = LinkOpenManager.OpenType.CA_JOURNEY,
            subscription = response?.account?.selectedSubscription
        )
    }

    /**
     * The toast appears only when the view model allows a slowdown alert.
     */
    @Subscribe
    fun onSlowdown(event: SlowdownEvent) {
        if (viewModel.shouldShowSlowDownAlert()) {
            showToastShort(DependencyFactory.localisationManager.getText(R.string.loc_error_slowdown_message))
        }
    }

    /**
     * A failed session refresh logs the user out with the status code for that failure attached.
     */
    @Subscribe
    override fun onCanNotRefreshSessionEvent(event: CanNotRefreshSessionEvent) {
        logout(
            null,
            serverError = ServerError(
                statusCode = StatusCode.GOR_CAN_NOT_REFRESH.value
            )
        )
    }

    /**
     * Every server error hides the loader and shows a toast in debug builds only. Only three
     * status codes log the user out, passing the original error on. Other codes, or a null status
     * code, change nothing else.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
        showToastShortInDebug(DependencyFactory.localisationManager.getText(R.string.loc_ERR_INTERNAL))

        event.serverError.statusCode?.let {
            if (it == StatusCode.GSV_MISSING_CACHE_RECORD.value || it == StatusCode.GSV_THREAT_DETECTED.value || it == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value) {
                logout(
                    null,
                    serverError = event.serverError
                )
            }
        }
    }

    /**
     * Only hides the loading dialog; nothing else reacts to a no-data event here.
     */
    @Subscribe
    public fun onNoDataEvent(event: NoDataEvent) {
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
    }

    /**
     * Goes back to the welcome flow through the normal logout path, with no promo action and no
     * error.
     */
    fun navigateToWelcome() {
        logout(null, null)
    }

    /**
     * Every result is checked for the logout extra first. If it is set, logout runs and no other
     * branch is taken. Request codes 10, 18, 1 and the XTV code match the screens this class opens
     * with them. The others come from screens started elsewhere.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isLogoutAction(data)) return

        when (requestCode) {
            // RESULT_OK with the refreshed-account flag runs the account switch. The XTV code for
            // showing the account editor opens the account manager. The XTV logout code logs out
            // and asks the splash screen to show login.
            XtvMainActivity.REQUEST_CODE_XTV -> {
                if (resultCode == RESULT_OK) {
                    if (data?.getBooleanExtra(
                            BundleKey.ACCOUNT_REFRESHED.value, false
                        ) == true
                    ) {
                        accountSwitchProcess()
                    }
                } else if (resultCode == XtvMainActivity.SHOW_ACCOUNT_EDITOR) {
                    contextBasedDashboardComponent.showAccountManager()
                } else if (resultCode == XtvMainActivity.LOGOUT_USER) {
                    logout(null, null, showLogin = true)
                }
            }

            // A successful result from either code asks for an in-app rating and then returns to
            // the dashboard.
            5, 6 -> {
                if (resultCode == RESULT_OK) {
                    rating()
                    showDashboard()
                }
            }

            // The toolbar is shown again for either code. On RESULT_OK the services are refreshed,
            // and a topup flag opens the topup screen. Otherwise only the detail code returns to
            // the dashboard. The rating check reads this activity's own intent, not the returned
            // data. For example, a launch intent whose ACTION equals FINISH_FLOW skips the rating.
            ServicesActivity.REQUEST_CODE_SERVICE_DETAIL, ServicesActivity.REQUEST_CODE_SERVICES -> {
                showToolbar()
                if (resultCode == RESULT_OK) {
                    viewModel.refreshServices()
                    if (data != null && data.getBooleanExtra(
                            BundleKey.ACTION_TOPUP.value, false
                        )
                    ) {
                        navigateToTopup()
                    } else {
                        if (ServicesActivity.REQUEST_CODE_SERVICES != requestCode) {
                            showDashboard()
                        }
                        if (intent.getIntExtra(
                                BundleKey.ACTION.value, -1
                            ) != UserAction.FINISH_FLOW.code
                        ) {
                            rating()
                        }
                    }
                }
            }

            // When the returned data has a true "topup" flag, the topup item of the current
            // profile's bottom menu is selected, if the menu has one. Card data in the same result
            // is processed either way.
            4 -> {
                showToolbar()
                if (resultCode == RESULT_OK) {
                    viewModel.refreshServices()
                    if (data != null && data.getBooleanExtra("topup", false)) {
                        viewModel.getUserProfileType()?.let { profileType ->
                            bottomNavigationMenuHelper.getBottomMenuItemModelsForProfile(profileType)
                                .firstOrNull { it.menu == YtelMenuItem.TOPUP }
                                ?.let { topupMenu ->
                                    bottomMenuItemSelected(topupMenu)
                                }
                        }
                    }
                    val cardData: CardData? =
                        data?.getParcelableExtra(BundleKey.CARD_DATA.value)
                    cardData?.let {
                        processCardData(cardData)
                    }
                }
            }

            // Refreshes the subscriptions fragment only if it is in the navigation stack. If the
            // cast to a compose fragment fails, the view model is null and nothing happens.
            13 -> {
                if (resultCode == RESULT_OK && !isLogoutAction(data)) {
                    val fragment =
                        navigationManager.getFragment(MySubscriptionsFragment::class.java)

                    if (fragment != null) {
                        @Suppress("UNCHECKED_CAST") val viewModel =
                            (fragment as? BaseComposeFragment<MySubscriptionsViewModel>)?.viewModel
                        viewModel?.getAccountDetails(refresh = true)
                    }
                }
            }

            11 -> {
                if (resultCode == RESULT_OK) {
                    accountSwitchProcess()
                }
            }

            // promoAction is null when data is null, and that still logs out. If the extra is
            // missing, it reads -1 and no logout happens. For example, data carrying 3 calls
            // logout(3, null).
            12, 14 -> {
                if (resultCode == RESULT_OK) {
                    val promoAction = data?.getIntExtra(BundleKey.PROMO_ACTION.value, -1)
                    if (promoAction == null || promoAction != -1) {
                        logout(promoAction, null)
                    }
                }
            }

            // Request code 10 comes from both reconciliation screens; a successful result
            // continues to the topup screen.
            10 -> {
                if (resultCode == RESULT_OK) {
                    navigateToTopup()
                }
            }

            // The result goes to the settings and topup fragments, if they are present, whatever
            // the result code. A success snackbar is shown only when RESULT_OK data has the
            // contact-detail action extra equal to 1.
            2 -> {
                val fragment =
                    navigationManager.getFragment(SettingsFragment::class.java) as? SettingsFragment
                fragment?.onActivityResult(requestCode, resultCode, data)

                val topupFragment =
                    navigationManager.getFragment(TopupFragment::class.java) as? TopupFragment
                topupFragment?.onActivityResult(requestCode, resultCode, data)

                if (resultCode == RESULT_OK) {
                    data?.let {
                        if (it.hasExtra(
                                "extra_contact_detail_action"
                            ) && data.getIntExtra(
                                "extra_contact_detail_action",
                                -1
                            ) == 1
                        ) {
                            showSnackbar(
                                title = null,
                                message = InitializeLocalizationFaceliftedTopupKey.TOPUP_SNACKBAR_SUCCES_MESSAGE_TEXT.localized(),
                                snackLevelType = SnackLevelType.OK
                            )
                        }
                    }
                }
            }

            // Returns to the dashboard whatever the result code.
            REQUEST_CODE_TERMS_OF_USE -> {
                showDashboard()
            }

            91 -> {
                showDashboard()
            }
            // Request code 18 comes from the parking popup's Flutter screen. If its result carries
            // a deep link, the returned intent goes through the same path as an incoming intent,
            // including the appsid check.
            18 -> {
                if(resultCode == RESULT_OK) {
                    data?.let {
                        if (it.hasExtra(BundleKey.DEEPLINK.value)) {
                            processIntentForDeepLinking(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model finishes its logout before the callback switches the config and leaves the
     * screen. Calls made while a logout is already running are dropped by the flag.
     */
    fun logout(promoAction: Int?, serverError: ServerError?, showLogin: Boolean = false) {
        if (!beingLogout) {
            beingLogout = true
            viewModel.logout(serverError) {
                YettelPackageManager().loadAppSessionNotInitializedConfig(applicationContext)

                logoutProcess(promoAction, showLogin)
            }
        }
    }

    /**
     * The splash screen starts in a new task with the old task cleared, and it receives the promo
     * action, the logout action and the login flag. All home widgets are then told to refresh
     * fully, with updateOnlyTime set to false. This activity finishes last.
     */
    private fun logoutProcess(promoAction: Int?, showLogin: Boolean) {
        val splashIntent = Intent(this, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        splashIntent.putExtra(
            BundleKey.PROMO_ACTION.value, promoAction
        )
        splashIntent.putExtra(
            BundleKey.ACTION.value, UserAction.LOGOUT.code
        )
        splashIntent.putExtra(BundleKey.SHOW_LOGIN.value, showLogin)
        startActivity(splashIntent)


        val intent = Intent(this, YettelAppWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(
            ComponentName(
                this, YettelAppWidgetProvider::class.java
            )
        )
        if (null != ids) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }
        sendBroadcast(intent)

        supportFinishAfterTransition()
    }

    /**
     * Opens invoices without the transition animation, after a successful invoice payment result.
     */
    private fun showInvoices() {
        navigateTo(InvoicesFragment::class.java, animate = false)
    }

    /**
     * If the profile's bottom menu has a topup item, selecting it runs that item's action and
     * updates the bar. Without one, or with no profile type, the topup fragment is opened
     * directly.
     */
    private fun navigateToTopup() {
        val profileType = viewModel.getUserProfileType()
        profileType?.let {
            val isTopUpMenu =
                bottomNavigationMenuHelper.getBottomMenuItemModelsForProfile(profileType)
                    .firstOrNull { it.menu == YtelMenuItem.TOPUP }

            if (isTopUpMenu != null) {
                bottomMenuItemSelected(isTopUpMenu)
                return
            }
        }
        navigateTo(TopupFragment::class.java)
    }

    /**
     * Back closes the other menu first. If a non-dashboard tab is selected, it returns to the
     * dashboard. Only on the dashboard does it fall through to the base behavior.
     */
    override fun onBackPressAction() {
        if (navigationManager.isOtherMenuOpened()) {
            navigationManager.hideOtherMenu()
        } else if (!bottomNavigationMenuHelper.isDashboardChecked()) {
            showDashboard()
        } else {
            super.onBackPressAction()
        }
    }

    /**
     * Returns true when the link was taken over. BROWSER and WEB_VIEW always return true; for
     * WEB_VIEW the open type is resolved later in a callback. DEEPLINK returns whatever the parser
     * reports. A null opener or any other opener returns false.
     */
    fun handleUrlRedirect(
        url: String, linkOpener: LinkOpener?, redirectLevel: RedirectLevel?
    ): Boolean {
        linkOpener?.let {
            when (linkOpener) {
                LinkOpener.BROWSER -> {
                    navigationManager.navigateToBrowser(
                        link = url
                    )
                    return true
                }

                LinkOpener.WEB_VIEW -> {
                    LinkOpenManager.getOpenType(redirectLevel) { openType ->
                        val linkOpenTYpe =
                            openType
                        when (linkOpenTYpe) {
                            // Open types with or without a session open the internal web view at
                            // once. Any other type stores the link and shows the CARD_DETAIL promo
                            // after the account is fetched; the promo's upgrade action then opens
                            // the stored link.
                            LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION, LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION -> {
                                navigationManager.showInternalWebView(
                                    fragmentData = FragmentData(
                                        deepLink = url,
                                    ),
                                    customCookiesNeeded = linkOpenTYpe.isCustomCookiesNeeded,
                                )
                            }

                            else -> {
                                webFragmentData = FragmentData(
                                    deepLink = url,
                                    needCookie = linkOpenTYpe.isCustomCookiesNeeded,
                                )
                                AccountManager.getAccount { response ->

                                    yettelPromoManager.buildAndShowPromoDialog(
                                        promoType = PromoType.CARD_DETAIL,
                                        openType = linkOpenTYpe,
                                        subscription = response?.account?.selectedSubscription
                                    )
                                }
                            }
                        }
                    }
                    return true
                }

                LinkOpener.DEEPLINK -> {
                   return MainActivityDeepLinkHandler.parseLinkIfDeepLink(
                        url
                    )

                }

                else -> {}
            }
        }

        return false
    }

    /**
     * The second element of the current language pair selects the language-specific link and
     * opener. A null link does nothing. When handleUrlRedirect returns false, for example because
     * the opener is null, the link is tried as a deep link instead.
     */
    private fun processCardData(cardData: CardData) {
        val language = DependencyFactory.localisationManager.getCurrentLanguage().second
        val linkOpener = cardData.getLinkOpener(language)
        val link = cardData.getLink(language)
        val redirectLevel = RedirectLevel.of(cardData.redirectLevel)
        link?.let {
            if (!handleUrlRedirect(
                    link, linkOpener, redirectLevel
                )
            ) MainActivityDeepLinkHandler.parseLinkIfDeepLink(link)
        }
    }

    /**
     * Starts the intent through the invoice payment launcher, so its result goes to that callback
     * rather than to onActivityResult.
     */
    fun startActivityForResult(intent: Intent) = pickerInvoicePayment.launch(intent)

    /**
     * On RESULT_OK it asks for a rating and opens invoices. It then shows a snackbar inside the
     * fragment container, using the message of the first language entry in the returned SnackData.
     * A missing SnackData, an empty list or a null message shows no snackbar. From API 33 the
     * typed getParcelableExtra overload is used.
     */
    private val pickerInvoicePayment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var pickerInvoicePaymentResult: Int = result.resultCode
            if (pickerInvoicePaymentResult == RESULT_OK) {
                rating()
                showInvoices()

                val snackData = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        BundleKey.PARCELABLE.value,
                        SnackData::class.java
                    )
                } else {
                    result.data?.getParcelableExtra<SnackData>(
                        BundleKey.PARCELABLE.value
                    )
                }

                snackData?.let {
                    it.languageData?.let { languageData ->
                        languageData.firstOrNull()?.let { simpleLanguageData ->
                            val message = simpleLanguageData.message ?: return@let
                            showSnackbar(
                                title = null,
                                message = message,
                                duration = snackData.duration,
                                snackLevelType = snackData.snackLevel,
                                inView = viewBinding.fragmentContainer
                            )
                        }
                    }
                }
            }
        }

    /**
     * Acceptance is checked per device ID together with the current terms key. When they are not
     * accepted, the terms screen starts with startActivity, so its closing does not reach
     * onActivityResult.
     */
    private fun loadTermsOfUse() {
        val acceptedTerm = AppTermsOfUseFactory.getTerms().termsCMSKey
        @SuppressLint("HardwareIds") val ANDROID_ID = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )
        if (!(viewModel.isTermsOfUseAccepted(ANDROID_ID, acceptedTerm))) {
            showTermsOfUse()
        }
    }

    /**
     * Posted to the UI thread so callers on other threads can use it.
     */
    fun hideInvoicesBadge() {
        runOnUiThread {
            bottomNavigationMenuHelper.removeBadge2(viewBinding.bottomNavigationView)
        }
    }

    /**
     * Shows the badge on the invoices item with an empty label, on the UI thread.
     */
    fun showInvoicesBadge() {
        runOnUiThread {
            bottomNavigationMenuHelper.showBadge(
                this, viewBinding.bottomNavigationView, YtelMenuItem.INVOICES.id, ""
            )
        }
    }

    private fun showTermsOfUse() {
        startActivity(Intent(this, TermsOfUseActivity::class.java))
    }

    /**
     * Has a side effect: a true logout extra starts logout before true is returned, so callers
     * only need to stop.
     */
    private fun isLogoutAction(data: Intent?): Boolean {
        if (data != null && data.getBooleanExtra(
                BundleKey.LOGOUT.value, false
            )
        ) {
            logout(null, null)
            return true
        }

        return false
    }

    /**
     * Onboarding opens only for postpaid or prepaid profiles, and only while the first-launch flag
     * is set; this class does not clear that flag.
     */
    private fun loadAppOnboardingScreen() {
        val profileType = viewModel.getUserProfileType()
        if (profileType == ProfileType.POSTPAID || profileType == ProfileType.PREPAID) {
            if (CoreDependencyFactory.yettelPreferences.getFirstTimeLaunch()) {
                navigationManager.showFullscreenView(
                    Intent(this, OnboardActivity::class.java),
                    null
                )
            }
        }
    }

    /**
     * The rating callback's result is ignored.
     */
    private fun rating() {
        RatingManager.inAppRating(this) { _, _ -> }
    }

    /**
     * Method to reflect the account switch process.
     */
    fun accountSwitchProcess() {
        // The container is hidden at once and the view model switches the account. After 300 ms
        // the bottom bar is rebuilt and the fade-in is scheduled. It starts after another 300 ms,
        // at about 600 ms, and navigates to the dashboard as it begins. The container is fully
        // visible at about 1200 ms. The widgets get a time-only refresh.
        navigationManager.hideDialogFragment(LoaderFragment::class.java)

        showWelcome = true

        viewBinding.fragmentContainer.alpha = 0f
        viewModel.switchAccountProcess()
        loadAppOnboardingScreen()
        Handler(Looper.getMainLooper()).postDelayed({
            initBottomNavigationView()
            hideInvoicesBadge()
            viewBinding.fragmentContainer.animate().alpha(1f).setDuration(600).setStartDelay(300)
                .withStartAction {
                    navigationManager.navigateTo(YettelDashboardV2::class.java, animate = false)
                }.start()

            val widgetIntent = Intent(this, YettelAppWidgetProvider::class.java)
            widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            widgetIntent.putExtra("updateOnlyTime", true)
            val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(
                ComponentName(
                    this, YettelAppWidgetProvider::class.java
                )
            )
            if (null != ids) {
                widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            sendBroadcast(widgetIntent)
        }, 300)
    }

    /**
     * Blur is applied before the duplicate check, so a second call keeps the blur and adds no
     * second overlay. The overlay fills the root and has a transparent background. Its maximum
     * elevation draws it above its siblings. Closing it calls hideSearch.
     */
    fun showSearch() {
        setBlur(blur = true)
        if (root.findViewWithTag<View>(SEARCH_TAG) != null) {
            return
        }


        // Create a ComposeView for AppSearchScreen
        val composeView = ComposeView(this).apply {
            tag = SEARCH_TAG // Tag for checking if it's already added
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(0)
            elevation = Float.MAX_VALUE
            setContent {
                AppSearchScreen(
                    languageCode = getLanguageCodeUseCase.invoke(),
                    onClose = ::hideSearch,
                )
            }
        }

        // Add ComposeView to the root layout
        root.addView(composeView)

    }

    /**
     * Clears the blur. If no overlay with the tag is present, it does nothing more.
     */
    fun hideSearch() {
        setBlur(blur = false)
        // Find the overlay using its tag
        val searchOverlay = root.findViewWithTag<View>(SEARCH_TAG)
        if (searchOverlay != null) {
            root.removeView(searchOverlay)
        }
    }

    /**
     * These views are looked up on first use, which must come after the layout is set. The same
     * views are then reused.
     */
    private val root by lazy { findViewById<ViewGroup>(R.id.root) }
    private val fragmentContainerView by lazy { findViewById<ViewGroup>(R.id.fragmentContainer) }
    private val bottomNavigationViewGroup by lazy { findViewById<ViewGroup>(R.id.bottomNavigationView) }

    /**
     * Blur needs API 31 or above. Below that the search overlay still appears, just without blur.
     * Passing null removes the effect. For example, blur = true applies a 15 px clamped blur on
     * both axes to the fragment container and the bottom bar.
     */
    private fun setBlur(blur: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val blurEffect = if (blur) {
                RenderEffect.createBlurEffect(
                    SEARCH_OVERLAY_RADIUS, SEARCH_OVERLAY_RADIUS, Shader.TileMode.CLAMP
                )
            } else {
                null
            }
            fragmentContainerView.setRenderEffect(blurEffect)
            bottomNavigationViewGroup.setRenderEffect(blurEffect)
        }
    }

    /**
     * The package-level function of the same name is called by its full name, so the call does not
     * resolve to this private method. With CREATED, collection lasts from creation until
     * destruction, including while stopped.
     */
    private fun observeAppsFlyerSpecificDeeplink() {
        lifecycleScope.launch {
            repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
                com.talrimex.mytelenor.genesys.observeAppsFlyerSpecificDeeplink()
            }
        }
    }

    /**
     * The inner call is the overload that takes the activity, not this no-argument method. It
     * keeps collecting while the activity is at least CREATED.
     */
    private fun observeAccountSwitch() {
        lifecycleScope.launch {
            repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
                observeAccountSwitch(this@MainActivity)
            }
        }
    }

    /**
     * The view argument is not used; the handler always opens the consent screen full-screen.
     */
    fun onShowAllConsentFlackClick(view: View) {
        val intent = Intent(this, ConsentActivity::class.java)
        navigationManager.showFullscreenView(intent, null)
    }

    private fun createAndGetGeofenceFacade(): GeofenceFacade = GeofenceFacadeImpl()

    /**
     * Not exported, so only broadcasts from this app reach the receiver. It stays registered until
     * onDestroy.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFlutterReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("FLUTTER_RESULT")
        }

        ContextCompat.registerReceiver(
            this,
            flutterReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * On each Flutter result the account is fetched again, with true as the argument. A missing
     * screen extra becomes "", which does not contain the network-security route, so the bar is
     * rebuilt and the dashboard shown. Results from the network-security route skip that step.
     */
    private val flutterReceiver = FlutterReceiver { intent ->
        AccountManager.getAccount(true) { response ->
            val screen = intent?.getStringExtra("screen") ?: ""
            if (!screen.contains(FlutterDeeplink.NETWORK_SECURITY.value)) {
                initBottomNavigationView()
                showDashboard()
            }
        }
    }

    /**
     * Both session-initialized configs load before navigation is set up in onCreate.
     */
    private fun setupActivityConfigs() {
        YettelPackageManager().loadAppSessionInitializedConfig(this)
        YettelPackageManager().loadFlutterSessionInitializedConfig(this)
    }

    /**
     * Public entry point that forwards to the promo manager without changing any argument.
     */
    fun showPromoDialog(
        promoType: PromoType,
        openType: LinkOpenManager.OpenType,
        subscription: Subscription?
    ) {
        yettelPromoManager.buildAndShowPromoDialog(
            promoType,
            openType,
            subscription
        )
    }

    /**
     * Shows the topup error dialog with the given message and logs the same message and code as a
     * top-up category error event.
     */
    fun showTopupError(message: String, code: String?) {
        val errorDialogFragment = ErrorDialogFragment(
            title = R.string.loc_topup_error_toolbar_title,
            message = message,
            buttonTitle = R.string.loc_back_action_btn,
            hintText = R.string.loc_topup_error_hint,
            hintLabelText = null
        )
        navigationManager.showDialog(errorDialogFragment)
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(ErrorCategory.CATEGORY_TOP_UP, message, code)
        )
    }

    /**
     * The navigation stack is cleared before recreate(), so the recreated activity starts from its
     * first fragment again.
     */
    fun performLanguageChange() {
        navigationManager.clearStack()
        recreate()
    }


    /**
     * The positive button opens the Flutter route with request code 18, and the onActivityResult
     * branch for 18 handles any deep link in its result. The negative button only closes the
     * dialog.
     */
    private fun showStopParkingPopup() {
        YtelDialog.Builder().build().showStopParkingCustomDialog(
            context = this,
            titleText = "Parkolás leállítása",
            messageText = "Úgy tűnik, hogy elhagytad a parkolási zónát! Leállítsuk a parkolást?",
            positiveButton = ButtonConfig(
                title = "Leállítás",
            ) {
                navigationManager.showFullscreenView(
                    FlutterContainerActivity::class.java,
                    FlutterContainerActivity.createData(
                        "/" + FlutterDeeplink.VAS.value
                    ),
                    18
                )
            },
            negativeButton = ButtonConfig(
                title = "Mégsem",
            ) {
                // No action
            }
        )
    }

    /**
     * The first bottom item for the current profile is used as home. A null profile type or an
     * empty item list does nothing.
     */
    fun showDashboard() {
        viewModel.getUserProfileType()?.let { userProfileType ->
            bottomNavigationMenuHelper.getBottomMenuItemModelsForProfile(userProfileType)
                .getOrNull(0)?.let { homepageMenu ->
                    bottomMenuItemSelected(homepageMenu)
                }
        }

    }

    companion object {
        /**
         * Request code for the terms screen result, which onActivityResult answers by showing the
         * dashboard.
         */
        private const val REQUEST_CODE_TERMS_OF_USE = 0
        /**
         * Blur radius in pixels, used on both axes in setBlur.
         */
        private const val SEARCH_OVERLAY_RADIUS = 15f
        /**
         * Tag that marks the search overlay so showSearch can skip adding a second one and
         * hideSearch can find it.
         */
        private const val SEARCH_TAG = "search_overlay"
    }

}
