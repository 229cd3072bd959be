/*
 * Owns the process-wide SDK singleton. It builds the dependency component, stores options and the
 * API key, wires up the native speedtest layer, schedules a periodic heartbeat job, and then hands
 * out task managers and settings updates. Initialization runs on the main thread under the
 * companion lock: initSDKInternal creates and publishes the instance, initAndCacheApiKey persists
 * the key, and initializeCppSDK registers the native components once per instance. Two
 * CompletableSubjects report these stages and are merged into one result for the caller's
 * callbacks. INSTANCE_IS_SET holds the native background jobs until an instance is published, and
 * terminate clears both so that init can run again.
 */
package com.dranenor.speedtest.sdk

import OKL.AppInitializer
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber
import OKL.SchedulerFactory
import OKL.SchedulerFactory2
import OKL.SerialThreadFactory
import OKL.SignificantMotionMonitor
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.handler.TestHandler
import com.dranenor.speedtest.sdk.handler.TestHandlers
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController
import com.dranenor.speedtest.sdk.internal.PeriodicNotifier
import com.dranenor.speedtest.sdk.internal.Speedtest
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback
import com.dranenor.speedtest.sdk.internal.analytics.SdkAnalytics
import com.dranenor.speedtest.sdk.other.dagger.DaggerSDKComponent
import com.dranenor.speedtest.sdk.other.dagger.SDKComponent
import com.dranenor.speedtest.sdk.other.dagger.SDKModule
import com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.StoredResult
import com.dranenor.speedtest.sdk.video.DefaultVideoTestStageUrlSelector
import com.dranenor.speedtest.sdk.video.VideoTestStageFilter
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelector
import com.dranenor.speedtest.sdk.video.VideoTestViewSource
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SpeedtestSDK private constructor(
    private val component: SDKComponent
) {
    companion object {
        @Volatile
        private var INSTANCE: SpeedtestSDK? = null

        /**
         * terminate replaces this with a fresh subject, which is why it is a volatile var. Until
         * the next instance is published, anything chained on awaitInstance waits.
         */
        @Volatile
        private var INSTANCE_IS_SET: CompletableSubject = CompletableSubject.create()
        private var timberTree: Timber.Tree? = null
        /**
         * Maps the application context to the component's PeriodicNotifier. An entry is written
         * each time initSDKInternal builds a new instance.
         */
        val NOTIFIER_SERVICE_REGISTRY = ConcurrentHashMap<Context, PeriodicNotifier>()

        @JvmStatic
        fun getInstance(): SpeedtestSDK {
            return synchronized(this) {
                // Throws until initSDKInternal publishes an instance, and throws again after
                // terminate clears it.
                INSTANCE ?: throw RuntimeException("Please initialize the SDK with SpeedtestSDK.initSDK before getting the instance")
            }
        }

        /**
         * Same as initSDKWithDefaultOptions with no default options, so the persisted options are
         * replaced only when options is non-null.
         */
        @JvmStatic
        fun initSDK(
            application: Application,
            apiKey: String,
            options: SpeedtestOptions? = null,
            onInit: ((SpeedtestSDK) -> Unit)? = null,
            onInitError: ((Throwable) -> Unit)? = null
        ): SpeedtestSDK {
            return initSDKWithDefaultOptions(
                application = application,
                apiKey = apiKey,
                defaultOptions = null,
                options = options,
                onInit = onInit,
                onInitError = onInitError
            )
        }

        @JvmStatic
        fun initSDKWithDefaultOptions(
            application: Application,
            apiKey: String,
            defaultOptions: SpeedtestOptions? = null,
            options: SpeedtestOptions? = null,
            onInit: ((SpeedtestSDK) -> Unit)? = null,
            onInitError: ((Throwable) -> Unit)? = null
        ): SpeedtestSDK {
            // The whole sequence holds the companion lock, which initSDKInternal and
            // initWithCachedApiKey also take reentrantly, so concurrent callers cannot build two
            // instances.
            return synchronized(this) {
                // This check runs before the try, so a call off the main thread throws without
                // invoking onInitError.
                if (Looper.myLooper() != Looper.getMainLooper()) throw RuntimeException("initSDK must be called on the main thread")
                val initializeCppSdkCompletable = CompletableSubject.create()
                val setApiKeyCompletable = CompletableSubject.create()
                try {
                    // An existing instance needs no building, so its signal completes at once.
                    // Otherwise initSDKInternal completes or fails the signal.
                    val instance = INSTANCE?.apply { initializeCppSdkCompletable.onComplete() } ?: initSDKInternal(
                        application,
                        defaultOptions,
                        options,
                        initializeCppSdkCompletable
                    )
                    // Runs on every call, even for an existing instance. The key is always stored,
                    // but native setup runs only the first time, so a new key here does not redo
                    // initializeCppSDK until after terminate.
                    instance.initAndCacheApiKey(
                        apiKey,
                        setApiKeyCompletable
                    )

                    // The merged Completable completes only when both signals complete, and fails
                    // on the first error. Callbacks run on SchedulerFactory2's scheduler. Errors
                    // thrown synchronously above skip this subscription and reach onInitError
                    // through the catch instead.
                    Completable.mergeArray(initializeCppSdkCompletable, setApiKeyCompletable)
                        .observeOn(SchedulerFactory2.scheduler())
                        .subscribeWith(InitResultHandler(instance, onInit, onInitError))
                    instance
                } catch (e: Exception) {
                    // The callback runs on the calling thread and the exception still propagates,
                    // so the caller sees both.
                    onInitError?.invoke(e)
                    throw e
                }
            }
        }

        /**
         * Initialize the SDK with the api key if it exists in the [AndroidPersistenceManager].
         * If the key does not exist, the cpp layer is not initialized.
         */
        internal fun initWithCachedApiKey(
            application: Application,
            onInit: ((Result<SpeedtestSDK>) -> Unit)? = null
        ): SpeedtestSDK {
            return synchronized(this) {
                val initializeCppSdkCompletable = CompletableSubject.create()
                // The handler is attached before init starts. With no stored key the signal
                // receives an error.
                initializeCppSdkCompletable.subscribeWith(CachedApiKeyInitHandler(onInit))

                // initSDKInternal is called without options here, so nothing is stored and
                // analytics are configured from a default SpeedtestOptions().
                val instance = INSTANCE ?: initSDKInternal(application)
                val apiKey = (instance.component.nativePersistenceManager().get() as AndroidPersistenceManager).apiKey
                apiKey?.let {
                    // Reuses the stored key without storing it again. If the native layer is
                    // already initialized, this only completes the signal.
                    instance.initializeCppSDK(it, initializeCppSdkCompletable)
                } ?: initializeCppSdkCompletable.onError(IllegalStateException("No cached API key"))

                instance
            }
        }

        /**
         * In both init paths the instance is published before initializeCppSDK runs, so the chain
         * continues at once unless terminate has replaced the subject.
         */
        private fun awaitInstance(): Completable = INSTANCE_IS_SET

        private fun initSDKInternal(
            application: Application,
            defaultOptions: SpeedtestOptions? = null,
            options: SpeedtestOptions? = null,
            initializeCppSdkCompletable: CompletableSubject? = null,
        ): SpeedtestSDK {
            return synchronized(this) {
                var instance = INSTANCE

                try {
                    // Only the first call builds anything. Later calls return the published
                    // instance and leave the stored options untouched.
                    if (instance == null) {
                        AppInitializer.init(application)
                        val component = DaggerSDKComponent.builder()
                            .sDKModule(SDKModule(application))
                            .sDKModuleCommon(SDKModuleCommon(application))
                            .build()
                        instance = SpeedtestSDK(component)
                        // With options given, they are stored as-is. With only defaultOptions, the
                        // persisted options merged with those defaults are stored, while analytics
                        // use defaultOptions itself. With neither, nothing is stored and analytics
                        // get a fresh SpeedtestOptions().
                        val finalOptions = if (options != null) {
                            instance.storeSpeedtestOptions(options)
                            options
                        } else if (defaultOptions != null) {
                            instance.storeSpeedtestOptions(instance.getSpeedtestSDKOptionsWithDefaultOptions(defaultOptions))
                            defaultOptions
                        } else {
                            SpeedtestOptions()
                        }
                        instance.configureAnalytics(application, finalOptions.firebaseOption)
                        instance.initTimber(application)
                        val context = application.applicationContext
                        val notifier: PeriodicNotifier = component.periodicNotifier().get()
                        NOTIFIER_SERVICE_REGISTRY[context] = notifier
                        try {
                            // 60000 ms × 15 = 900000 ms, which is a 15-minute repeat interval.
                            val interval: Long = 60000 * 15
                            val workRequest = PeriodicWorkRequest.Builder(
                                HeartbeatWorker::class.java,
                                interval,
                                TimeUnit.MILLISECONDS
                            )
                                .build()
                            // With the fixed unique name and the REPLACE policy, a rebuilt
                            // instance replaces any schedule left by an earlier one instead of
                            // adding a second.
                            instance.workManager()
                                .enqueueUniquePeriodicWork(
                                    "PeriodicNotifier",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    workRequest
                                )
                        } catch (e: IllegalStateException) {
                            // IllegalStateException is caught before its superclass
                            // RuntimeException so the disabled-WorkManager case gets its own
                            // message. In both cases the failure is only logged and init continues
                            // without the heartbeat job.
                            Timber.e(
                                e,
                                "SpeedtestSDK::initSDK: WorkManager initialization failed. Has it been disabled? Background jobs might not function properly."
                            )
                        } catch (e: RuntimeException) {
                            Timber.e(
                                e,
                                "SpeedtestSDK::initSDK: Failed to initialize WorkManager due to exception. Background jobs might not function properly."
                            )
                        }
                        SdkAnalytics.logEvent("sdk_initialized")
                        // INSTANCE is published only after all setup above succeeds. Completing
                        // INSTANCE_IS_SET then releases whatever waits on awaitInstance.
                        INSTANCE = instance
                        INSTANCE_IS_SET.onComplete()
                    }
                    INSTANCE!!
                } catch (e: Exception) {
                    // Any failure fails the caller's signal before being rethrown. A
                    // CompletableSubject keeps its first terminal event, so the onComplete in
                    // finally then has no effect.
                    initializeCppSdkCompletable?.onError(e)
                    throw e
                } finally {
                    // On success, this is what completes the init signal, whether the instance is
                    // new or already existed.
                    initializeCppSdkCompletable?.onComplete()
                }
            }
        }
    }


    /**
     * Fetched at construction, where the !! makes construction throw if Speedtest returns no
     * instance.
     */
    private val speedtest: Speedtest = Speedtest.getInstance()!!
    val configManager = AndroidConfigManager()
    /**
     * Read and set under this instance's lock in initializeCppSDK. terminate resets it under the
     * companion lock.
     */
    private var isInitialized = false

    internal fun addLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.addLifecycleCallback(speedtestSdkCallback)
    }

    internal fun bgReportManager() = component.bgReportManager().get() as BGReportManager

    internal fun significantMotionMonitor(): SignificantMotionMonitor = component.significationMotionMonitor().get() as SignificantMotionMonitor

    internal fun workManager() = component.workManager().get() as WorkManager

    /**
     * Returns only the permissions not yet granted, so an empty list means all of getPermissions
     * are granted. Example: on Android 10 or later with only fine and coarse location granted, the
     * result is READ_PHONE_STATE and ACCESS_BACKGROUND_LOCATION.
     */
    fun checkPermissions(applicationContext: Context): MutableList<String> {
        val permissions = getPermissions()
        return permissions.filter {
            ContextCompat.checkSelfPermission(
                applicationContext,
                it,
            ) != PackageManager.PERMISSION_GRANTED
        }.toMutableList()
    }

    fun clearVideoTestViewSource() {
        component.videoTestComponentHolder().setVideoTestViewSource(null)
    }

    private fun configureAnalytics(context: Context, firebaseOption: FirebaseOption?) {
        SdkAnalytics.configure(context, firebaseOption)
    }

    fun fetchResult(
        resultGuid: String,
        resultKey: String,
        callback: (StoredResult?, DranenorError?) -> Unit
    ) {
        speedtest.fetchResult(
            resultGuid,
            resultKey,
            ResultFetchHandlerImpl(callback)
        )
    }

    /**
     * Only the default selector type is returned. A different selector set through
     * setVideoTestStageUrlSelector yields null here and is not merged into test handlers.
     */
    private fun getDefaultVideoTestStageUrlSelector(): DefaultVideoTestStageUrlSelector? {
        val videoTestStageUrlSelector = component.videoTestComponentHolder().getVideoTestStageUrlSelector()
        return if (videoTestStageUrlSelector is DefaultVideoTestStageUrlSelector) {
            videoTestStageUrlSelector
        } else {
            null
        }
    }

    /**
     * There are three cases. With a default selector and a handler, TestHandlers.of combines them.
     * With a default selector and no handler, the selector alone is used. Without a default
     * selector, the handler is returned as given, possibly null.
     */
    private fun combineHandlerWithDefaultUrlSelector(testHandler: TestHandler?):  TestHandler? {
        var finalTestHandler = getDefaultVideoTestStageUrlSelector()?.let {
            testHandler?.let { testHandler ->
                TestHandlers.of(testHandler, it)
            } ?: it
        }
        if (finalTestHandler == null) finalTestHandler = testHandler
        return finalTestHandler
    }

    /**
     * Reads the persisted options without defaults on every access; nothing is cached here.
     */
    internal val speedtestOptions: SpeedtestOptions get() {
        val persistenceManager = (component.nativePersistenceManager().get() as AndroidPersistenceManager)
        return persistenceManager.getSpeedtestOptions()
    }

    val speedtestSDKOptions: SpeedtestOptions get() {
        return getSpeedtestSDKOptionsWithDefaultOptions()
    }

    /**
     * speedtestSDKOptions is this call with null defaults. initSDKInternal calls it with defaults
     * to build the options it persists.
     */
    fun getSpeedtestSDKOptionsWithDefaultOptions(defaultOptions: SpeedtestOptions? = null): SpeedtestOptions {
        return (component.nativePersistenceManager().get() as AndroidPersistenceManager).getSpeedtestOptions(defaultOptions)
    }


    private fun getPermissions(): List<String> {
        val permissions = mutableListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // ACCESS_BACKGROUND_LOCATION only exists in Android 10 (Q)+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return permissions
    }

    /**
     * The key is persisted before native init so that initWithCachedApiKey can find it later. A
     * storage failure fails the signal and rethrows without touching the native layer.
     */
    internal fun initAndCacheApiKey(
        apiKey: String,
        initializeCppSdkCompletable: CompletableSubject? = null,
    ) {
        try {
            (component.nativePersistenceManager().get() as AndroidPersistenceManager).storeApiKey(apiKey)
        } catch (e: Exception) {
            initializeCppSdkCompletable?.onError(e)
            throw e
        }
        initializeCppSDK(apiKey, initializeCppSdkCompletable)
    }

    private fun initializeCppSDK(
        apiKey: String,
        initializeCppSdkCompletable: CompletableSubject? = null
    ){
        // Locks on the instance so two concurrent calls cannot both pass the isInitialized check.
        synchronized(this) {
            if (!isInitialized) {
                try {
                    // The native SDK gets the key first. Device info and the capture task receive
                    // the same key before all the components are handed to initNativeComponents.
                    speedtest.initSDK(apiKey)

                    val deviceInfo = component.deviceInfo()
                    (deviceInfo.get() as AndroidDeviceInfo).apply {
                        setApiKey(apiKey)
                        reset()
                    }

                    (component.androidCaptureDeviceTask().get() as AndroidCaptureDeviceTask).apply {
                        setApiKey(apiKey)
                    }

                    // The argument order must match initNativeComponents' parameters; the trailing
                    // comments name the type of each slot.
                    speedtest.initNativeComponents(
                        deviceInfo.get(), //DeviceInfo
                        component.sdkAnalyticsBridge().get(), //SdkAnalyticsBridge
                        component.okHttpRequestFactory().get(), //HttpRequestFactory
                        component.nativeThreadFactoryPooled().get(), //NativeThreadFactory
                        component.configParameterCollector().get(), //ConfigParamsRetriever
                        component.nativePersistenceManager().get(), //NativePersistenceManager
                        component.nativeCaptureDeviceTask().get(), //NativeCaptureDeviceTask
                        component.nativeBackgroundService().get(), //NativeBackgroundService
                        component.nativeReportQueueManager().get(), //NativeReportQueueManager
                        component.videoTestController().get(), //VideoTestController
                        component.periodicNotifier().get(), //PeriodicNotifier
                        null,
                    )
                } catch (e: Exception) {
                    // Synchronous failures fail the signal and rethrow. isInitialized stays false,
                    // so a later call runs native setup again.
                    initializeCppSdkCompletable?.onError(e)
                    throw e
                }

                // Background jobs start on the io scheduler only once an instance is published.
                // InitializeCppSdkObserver receives both the outcome and the caller's signal.
                awaitInstance()
                    .andThen(Completable.fromAction { speedtest.startBackgroundJobs() })
                    .subscribeOn(SchedulerFactory.io())
                    .subscribe(InitializeCppSdkObserver(initializeCppSdkCompletable))
                // Set right after the job chain is subscribed, not after the jobs start, so a
                // second call in between completes its signal at once.
                isInitialized = true
            } else {
                // Already initialized: success is reported without redoing native setup, even if a
                // different key was just stored.
                initializeCppSdkCompletable?.onComplete()
            }
        }
    }

    private fun initTimber(context: Context) {
        // No log tree is planted.
    }

    private fun uprootTimber() {
        // Removes the held tree from Timber, if any, and clears the field under the instance lock.
        synchronized(this) {
            timberTree?.let {
                Timber.uproot(it)
            }
            timberTree = null
        }
    }

    fun newTaskManager(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManager {
        // Unwraps the task manager from the create status. The !! throws when creation yields no
        // task manager.
        return newTaskManagerWithCreateStatus(testHandler, config).taskManager!!
    }

    fun newTaskManager(
        testHandler: TestHandler?,
        config: ValidatedConfig?,
        startTestsOnRefetch: Boolean,
    ): TaskManager {
        // Each task manager gets its own executor with zero core threads, at most one thread and
        // an unbounded queue. Submitted work therefore runs one task at a time in order, and the
        // single thread exits after 60 idle seconds.
        val executor = ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), SerialThreadFactory())
        // Unlike the other variants, this one takes startTestsOnRefetch from the caller and
        // returns the task manager directly. Both !! operators throw when creation yields no
        // status or no task manager.
        val taskManagerCreateStatus =  speedtest.newTaskManager(
            combineHandlerWithDefaultUrlSelector(testHandler),
            config,
            false,
            startTestsOnRefetch
        )!!
        return AndroidTaskManager(executor, taskManagerCreateStatus.taskManager!!)
    }

    fun newTaskManagerWithAutoAdvance(
        testHandler: TestHandler?,
        config: ValidatedConfig?,
    ): TaskManagerCreateStatus {
        val executor = ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), SerialThreadFactory())
        // This is the only variant that passes true as the third argument. It returns the whole
        // create status rather than just the task manager.
        val taskManagerCreateStatus =  speedtest.newTaskManager(
            combineHandlerWithDefaultUrlSelector(testHandler),
            config,
            true,
            true
        )!!
        return AndroidTaskManagerCreateStatus(executor, taskManagerCreateStatus)
    }

    fun newTaskManagerWithCreateStatus(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManagerCreateStatus {
        val executor = ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), SerialThreadFactory())
        // Matches the auto-advance variant except that the third argument is false.
        // startTestsOnRefetch is fixed at true.
        val taskManagerCreateStatus =  speedtest.newTaskManager(
            combineHandlerWithDefaultUrlSelector(testHandler),
            config,
            false,
            true
        )!!
        return AndroidTaskManagerCreateStatus(executor, taskManagerCreateStatus)
    }

    internal fun removeLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.removeLifecycleCallback(speedtestSdkCallback)
    }

    fun setLogHandler(logHandler: LogHandler?) {
        speedtest.setLogHandler(logHandler)
    }

    fun setVideoTestStageFilter(videoTestStageFilter: VideoTestStageFilter?) {
        component.videoTestComponentHolder().setVideoTestStageFilter(videoTestStageFilter)
    }

    fun setVideoTestStageUrlSelector(videoTestStageUrlSelector: VideoTestStageUrlSelector) {
        component.videoTestComponentHolder().setVideoTestStageUrlSelector(videoTestStageUrlSelector)
    }

    fun setVideoTestViewSource(videoTestViewSource: VideoTestViewSource) {
        component.videoTestComponentHolder().setVideoTestViewSource(videoTestViewSource)
    }

    fun stopAllTaskManagers() {
        speedtest.stopAllTaskManagers()
    }

    internal fun storeSpeedtestOptions(option: SpeedtestOptions) {
        (component.nativePersistenceManager().get() as AndroidPersistenceManager).storeSpeedtestOptions(option)
    }

    fun terminate() {
        // Uses the companion lock so teardown cannot interleave with init publishing an instance.
        // It does nothing unless the native layer was initialized.
        synchronized(Companion) {
            if (isInitialized) {
                component.foregroundServiceManager().stopForegroundServiceWithoutPersistingState()

                // The native side is terminated after the foreground service stops, and device
                // info is cleared afterwards.
                speedtest.terminate()
                (component.deviceInfo().get() as AndroidDeviceInfo).clear()
                uprootTimber()
                isInitialized = false
                // Clearing INSTANCE and replacing INSTANCE_IS_SET lets the next initSDK build a
                // new instance and makes getInstance throw until then.
                INSTANCE = null
                INSTANCE_IS_SET = CompletableSubject.create()
            }
        }
    }

    /**
     * Update the [SpeedtestOptions.locationUpdateOption] from options specified. This will restart
     * location updates with the options provided.
     */
    fun updateActiveLocationOption(option: LocationUpdateOption) {
        val persistenceManager = (component.nativePersistenceManager().get() as AndroidPersistenceManager)
        val existingOptions = persistenceManager.getSpeedtestOptions()
        // Only locationUpdateOption is swapped in; the foreground service option and permission
        // override carry over. If the result equals the stored options, nothing is written and
        // location updates are not restarted.
        val newOptions = SpeedtestOptions(existingOptions.foregroundServiceOption, option, existingOptions.locationPermissionOverride)
        if (existingOptions != newOptions) {
            val androidPersistenceManager =
                (component.nativePersistenceManager().get() as AndroidPersistenceManager)
            androidPersistenceManager.storeSpeedtestOptions(newOptions)
            val androidDeviceInfo = (component.deviceInfo().get() as AndroidDeviceInfo)
            androidDeviceInfo.initLocationUpdates(newOptions)
        }
    }

    /**
     * Update the foreground service with the given options.
     *
     * @param options The [ForegroundServiceOption] to use for the foreground service.
     */
    fun updateForegroundService(options: ForegroundServiceOption? = null) {
        // The options, including null, are forwarded unchanged to the foreground service manager.
        component.foregroundServiceManager().updateForegroundService(options)
    }

    /**
     * @see updateForegroundService
     */
    @Deprecated(
        message = "Use updateForegroundService",
        replaceWith = ReplaceWith("updateForegroundService(options)")
    )
    /**
     * Forwards to updateForegroundService; it differs from the next method only in name.
     */
    fun updateForegroundServiceOption(option: ForegroundServiceOption) {
        updateForegroundService(option)
    }

    /**
     * @see updateForegroundService
     */
    @Deprecated(
        message = "Use updateForegroundService",
        replaceWith = ReplaceWith("updateForegroundService(options)")
    )
    /**
     * Forwards to updateForegroundService in the same way as updateForegroundServiceOption.
     */
    fun updateForgroundServiceOption(option: ForegroundServiceOption) {
        updateForegroundService(option)
    }

    /**
     * Update the [SpeedtestOptions.locationPermissionOverride] from options specified. This will restart
     * location updates with the options provided.
     */
    fun updateLocationPermissionOverride(locationPermissionOverride: LocationPermissionOverride) {
        // Uses the same compare-then-apply flow as updateActiveLocationOption. When the override
        // changes, it is also passed to the permission controller before location updates restart.
        val androidPersistenceManager =(component.nativePersistenceManager().get() as AndroidPersistenceManager)
        val existingOptions = (component.nativePersistenceManager().get() as AndroidPersistenceManager).getSpeedtestOptions()
        val newOptions = SpeedtestOptions(existingOptions.foregroundServiceOption, existingOptions.locationUpdateOption, locationPermissionOverride)
        if (existingOptions != newOptions) {
            androidPersistenceManager.storeSpeedtestOptions(newOptions)
            // The controller receives the new override before initLocationUpdates is called with
            // the stored options.
            val nonSystemLocationPermissionController = (component.nonSystemLocationPermissionController().get() as NonSystemLocationPermissionController)
            nonSystemLocationPermissionController.setLocationPermissionOverride(locationPermissionOverride)
            val androidDeviceInfo = (component.deviceInfo().get() as AndroidDeviceInfo)
            androidDeviceInfo.initLocationUpdates(newOptions)
        }
    }
}
