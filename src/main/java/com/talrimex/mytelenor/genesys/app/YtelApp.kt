/*
 * Hilt application class that wires process-wide services at startup. Hilt injects the fields
 * during super.onCreate, and only after that does onCreate hand them to static initializers such
 * as SocketManagerImpl, ResponseHandler and RepositoryFactory, so those calls depend on that
 * order. It also publishes itself through the companion instance, starts third-party SDKs and
 * stores the device ID. The deep-link processor is built as the last step, and a pending deep-link
 * Uri can be held through setPendingDeeplinkUri.
 */
package com.talrimex.mytelenor.genesys.app

import app.core.CallTracer
import android.net.Uri
import android.provider.Settings
import com.google.gson.Gson
import com.dranenor.speedtest.sdk.ForegroundServiceOption
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.HapticManager
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.dynatrace.DynatraceManager
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaManager
import com.talrimex.mytelenor.genesys.base.navigation.PageDependencyManager
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.DeepLinkMappings
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.FirebaseDeepLinkErrorLogger
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerLoader
import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.deeplink.CoreDeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.DeepLinkMapInterceptor
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.ApiKey
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DefaultGson
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.legacy.SocketManagerImpl
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.ThrowAgbApi
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.inappstory.InAppStoryDeeplinkHandler
import com.talrimex.mytelenor.genesys.inappstory.InAppStoryInitializer
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.manager.BiometricManager
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthUrlManager
import com.talrimex.mytelenor.genesys.widget.parking.CurrentParkingRefreshAlarms
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetUtils
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.listOf

/**
 * Open so HmsApplication can extend it; Hilt_YtelApp is the generated base that performs the field
 * injection.
 */
@HiltAndroidApp
open class YtelApp : Hilt_YtelApp() {
    @Inject
    lateinit var api: YtelService

    @Inject
    @ApiKey
    lateinit var apiKey: String

    @Inject
    @DefaultGson
    lateinit var defaultGson: Gson

    @Inject
    @ApiGson
    lateinit var gson: Gson

    /**
     * Assigned only at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreDeepLinkProcessor: CoreDeepLinkProcessor
        private set

    /**
     * Builds the processor with a single interceptor that applies DeepLinkMappings.oldToNew and
     * uses FirebaseDeepLinkErrorLogger as its logger.
     */
    private fun createDeepLinkProcessor(): CoreDeepLinkProcessor {
        val interceptors = listOf(
            DeepLinkMapInterceptor(
                DeepLinkMappings.oldToNew,
                FirebaseDeepLinkErrorLogger()
            )
        )

        return CoreDeepLinkProcessor(interceptors)
    }

    /**
     * The activity is named by a plain class-name string, so renaming or moving MainActivity does
     * not update it; the title and text come from string resources.
     */
    private fun getForegroundServiceOption(): ForegroundServiceOption {
        val notificationTitle: String = getString(R.string.app_name)
        val notificationContent: String = getString(R.string.yettel_app_is_running_in_the_background)
        val activityName = "com.talrimex.mytelenor.genesys.MainActivity"
        return ForegroundServiceOption(true, activityName, notificationTitle, notificationContent)
    }

    private fun setupSpeedtestSDK() {
        val options: SpeedtestOptions = SpeedtestOptions()
        // copy receives the foreground service option as its first argument, and the remaining
        // settings come from the default SpeedtestOptions().
        val newOptions: SpeedtestOptions = options.copy(getForegroundServiceOption())
        SpeedtestSDK.initSDK(this, "YOUR_SPEEDTEST_API_KEY", newOptions)
    }

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher
    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher
    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineDispatcher
    /**
     * Wrapped in Lazy, so the handler is created only when get() is called while
     * InAppStoryInitializer is being built.
     */
    @Inject
    lateinit var inAppStoryDeeplinkHandler: Lazy<InAppStoryDeeplinkHandler>
    @Inject
    lateinit var ytelPreferencies: YtelPreferencies

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var storedCookieManager: StoredCookieManager

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var throwAgbApi: ThrowAgbApi

    @Inject
    lateinit var accountManagerV2: AccountManagerV2

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Readable by anyone but written only through setPendingDeeplinkUri; null means no link is
     * pending, and onCreate neither reads nor clears it.
     */
    var deeplinkUri: Uri? = null
        private set

    fun setPendingDeeplinkUri(uri: Uri?) {
        this.deeplinkUri = uri
    }

    override fun onCreate() {
        CallTracer.register(this)
        // Hilt field injection happens inside this call, so every @Inject field used below is
        // unassigned before it.
        super.onCreate()

        // singleton reference to the app
        instance = this

        SocketManagerImpl.init(apiKey, defaultGson)

        ResponseHandler.init(gson, api)

        OAuthUrlManager.setup(this)

        PageDependencyManager.createDependencies(this)

        AppsFlyerLoader.initialize(applicationContext)
        BiometricManager.initialize(this)

        setupSpeedtestSDK()

        CookieHandler.setup(storedCookieManager)

        // These static factories receive injected singletons here, so code that uses them must run
        // after this point in onCreate.
        CoreDependencyFactory.init(ytelPreferencies)
        DependencyFactory.init(localizationManager)
        RepositoryFactory.init(
            context = this,
            appDatabase = appDatabase,
            gson = gson,
            api = api,
            appScope = appScope,
            ytelPreferences = ytelPreferencies,
            defaultDispatcher = defaultDispatcher,
            ioDispatcher = ioDispatcher,
            mainDispatcher = mainDispatcher,
            throwAgbApi = throwAgbApi,
            storedCookieManager = storedCookieManager,
            authProvider = authProvider,
            accountManagerV2 = accountManagerV2
        )

        ExponeaManager.setup(this)

        DynatraceManager.startupProd(this)

        // The !! below makes a null ANDROID_ID throw NullPointerException during onCreate.
        val androidId = Settings.Secure.getString(
            this.contentResolver, Settings.Secure.ANDROID_ID
        )
        ytelPreferencies.setDeviceId(androidId!!)

        AnalyticsManager.initialize(eventLogger)
        // Crash collection is switched on at every start, regardless of any stored setting.
        ExceptionManagerFactory.getInstance().enableCrashCollection(true)
        ytelPreferencies.deleteAppsid2()

        // Passes the current isDarkMode result back into update so the theme is applied at
        // startup.
        ThemeManager.update(ThemeManager.isDarkMode())
        HapticManager.init(this)
        RoamingManager.setup(this)
        ParkingWidgetUtils.initialize(this)
        CurrentParkingRefreshAlarms.initialize(this)

        InAppStoryInitializer(this, false, gson, inAppStoryDeeplinkHandler.get()).init()

        // Last step, so coreDeepLinkProcessor is available only once onCreate has returned.
        this.coreDeepLinkProcessor = createDeepLinkProcessor()
    }

    /**
     * instance is assigned in onCreate and is private to set; reading it before
     * Application.onCreate runs throws UninitializedPropertyAccessException.
     */
    companion object {
        // reference to the application object that will be used across the application
        lateinit var instance: YtelApp private set
    }

}
