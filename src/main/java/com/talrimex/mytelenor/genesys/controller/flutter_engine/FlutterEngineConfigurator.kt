/*
 * Connects a FlutterEngine to the native app. It registers plugins, attaches the from-native
 * channel and forwards every call on the method channel to FlutterEventHandler together with the
 * current FlutterContext. Listeners on the session event channel get one map of environment,
 * device, settings and remote-config values, built only after the push token lookup returns and
 * sent on the main thread. registerHostViews separately registers a platform view factory for each
 * listed NativeView. Because the context is held weakly, once it is collected method calls are not
 * forwarded and the map values taken from it are missing or "null".
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import android.os.Build
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.BuildConfig
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.flutter.NativeViewFactory

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

import timber.log.Timber

import java.lang.ref.WeakReference

class FlutterEngineConfigurator(
        private val flutterContext: WeakReference<FlutterContext>,
        private val flutterEventHandler: FlutterEventHandler,
        private val nativeToFlutterEventHandler: NativeToFlutterEventHandler,
) {

    /**
     * Serializes the stored settings. When none are stored, it serializes settings generated from
     * a fixed version string and the result of checking the remote app version.
     */
    private fun getAppSettingJson(): String {
        return Gson().toJson(
                SettingsConfigurator.getSettings()
                        ?: SettingsConfigurator.generateAppSettings(
                                AppSettingsVersion(
                                        "12.25.1",
                                        AppVersionManager.checkAppVersion(RemoteConfigManager.getAppVersion())
                                )
                        )
        )
    }

    /**
     * This is read from the store on every access, so each session emission uses the current
     * environment.
     */
    private val environmentConfig
        get() = EnvironmentConfigStoreFactory.getInstance().environmentConfig

    private fun getEventMap(
            environmentConfig: EnvironmentConfig
    ): HashMap<String, Any?> {
        Timber.d(" getEventMap")
        return hashMapOf<String, Any?>(
                "apikey" to environmentConfig.apiKey,
                "baseUrl" to environmentConfig.url.substring(8),
                "appsid" to (CoreDependencyFactory.yettelPreferences.getAppsid() ?: ""),
                "Device-Manufacturer" to Build.MANUFACTURER,
                "Device-Type" to Build.MODEL,
                "deviceId" to "${flutterContext.get()?.androidID}",
                "OS-Version" to Build.VERSION.RELEASE,
                "Platform" to "Android",
                "tagId" to "518525",
                "languageCode" to GetLanguageCodeUseCase().invoke(),
                "darkMode" to ThemeManager.isDarkMode(),
                "settings" to getAppSettingJson(),
        ).apply {
            Timber.d(" "+"getAppSettingJson()${getAppSettingJson()}")
            flutterContext.get()?.path?.let {
                Timber.d("Flutter initialRoute: $it")
                // initialRoute is added only when the context is still alive and has a path.
                this["initialRoute"] = it
            } ?: kotlin.run {
                Timber.d("getPath NULL")
            }
            this["isOtpLogin"] = CoreDependencyFactory.yettelPreferences.isOtpLogin()

            val flutterConfig = RemoteConfigManager.getFlutterRemoteConfig()
            // The remote config goes out twice: once whole and once as its nested yepp section
            // under its own key.
            this["remoteConfig"] = Gson().toJson(flutterConfig)
            this["yeppRemoteConfig"] = Gson().toJson(flutterConfig.yeppRemoteConfig)
        }
    }

    private fun provideEnvironmentConfigFields(events: EventChannel.EventSink) {
        // The token arrives in a callback that may run on another thread. Posting to the main
        // looper keeps map building and events.success on the main thread, where Flutter expects
        // channel messages to be sent.
        RepositoryFactory.utilRepository.token { token ->
            Handler(Looper.getMainLooper()).post {
                Timber.d("provideEnvironmentConfigFields")
                val evenMap = getEventMap(environmentConfig)
                // Push fields are added only when a token came back; the service type is HMS or
                // FCM depending on the build flag.
                token?.let {
                    evenMap["pushToken"] = it
                    evenMap["notifServiceType"] = if (BuildConfig.IS_HMS) "HMS" else "FCM"
                }
                events.success(evenMap)
            }
        }
    }

    private fun registerHostView(
            flutterEngine: FlutterEngine,
            hostingContainer: ViewHostingContainer,
            nativeView: NativeView
    ) {
        // Each NativeView gets its own factory, bound to the engine messenger, the hosting
        // container and the native-to-Flutter handler. The factory is registered under viewName so
        // the Dart side can create that view by name.
        val nativeViewFactory = NativeViewFactory()
        nativeViewFactory.initialize(
                messenger = flutterEngine.dartExecutor.binaryMessenger,
                hostingContainer = hostingContainer,
                nativeToFlutterEventHandler = nativeToFlutterEventHandler,
                viewName = nativeView
        )
        flutterEngine.platformViewsController.registry
                .registerViewFactory(
                        nativeView.viewName,
                        nativeViewFactory
                )
    }

    private fun setupNativeChannel(binaryMessenger: BinaryMessenger) {
        nativeToFlutterEventHandler.setup(
                binaryMessenger,
                AppMethodChannel.ChannelMethodFormNative
        )
    }

    fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        setupNativeChannel(flutterEngine.dartExecutor.binaryMessenger)

        flutterContext.get()?.path?.let { route ->
            Timber.d("Flutter getPath: $route")
        }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, AppMethodChannel.ChannelMethod.channelName)
                .setMethodCallHandler { methodCall: MethodCall, result: MethodChannel.Result ->
                    flutterContext.get()?.let {
                        flutterEventHandler.handleMethodEvent(methodCall, result, it)
                    }
                }
        EventChannel(flutterEngine.dartExecutor, AppMethodChannel.ChannelSession.channelName).setStreamHandler(
                object : EventChannel.StreamHandler {
                    override fun onCancel(arguments: Any?) {
                    }

                    // Each new listen starts a fresh token lookup and sends one new session map;
                    // onCancel does nothing, so nothing is stopped.
                    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                        events?.let { provideEnvironmentConfigFields(it) }
                    }
                })
    }

    /**
     * Registers five view types; the Dart side cannot create a view type on this engine unless it
     * is registered here.
     */
    fun registerHostViews(flutterEngine: FlutterEngine, hostingContainer: ViewHostingContainer) {
        registerHostView(flutterEngine, hostingContainer, NativeView.OAUTH_WEB_VIEW)
        registerHostView(flutterEngine, hostingContainer, NativeView.PAYMENT_WEB_VIEW)
        registerHostView(flutterEngine, hostingContainer, NativeView.ACCOUNT_EMAIL_EDITOR_WEB_VIEW)
        registerHostView(flutterEngine, hostingContainer, NativeView.PAYMENT_3DS_WEB_VIEW)
        registerHostView(flutterEngine, hostingContainer, NativeView.INAPP_CONTENT_BLOCK_VIEW)
    }
}
