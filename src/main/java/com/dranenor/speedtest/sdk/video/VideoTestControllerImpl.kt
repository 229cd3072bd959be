/*
 * Connects a video test harness to an SDK handler. Start, cancel and background requests are
 * posted to the main-thread handler, where they build a config, attach the player view, register
 * this object as a suite listener, and start or finish the running suite. Suite events come back
 * through onVideoUpdate into eventSubject. From there they fan out through the subscriptions made
 * in initialize: direct forwarding to the handler, a scan reduction, and a combination with
 * stageStateSubject into test states. initialize must run before events can reach the handler, and
 * cleanup drops the handler and those subscriptions.
 */
package com.dranenor.speedtest.sdk.video

import OKL.AdaptivePlaylist
import OKL.AddListenerAction
import OKL.DefaultRenditions
import io.reactivex.disposables.CompositeDisposable
import OKL.EventObservableMapper
import OKL.EventScanReducer
import OKL.EventScanState
import io.reactivex.subjects.PublishSubject
import OKL.FirstFrameEvent
import OKL.FunctionConsumer
import OKL.HandlerEventConsumer
import timber.log.Timber
import OKL.MainThreadHandler
import OKL.MainThreadHandlerImpl
import OKL.PlayerHost
import OKL.ProgressEvent
import OKL.ProgressStartEvent
import OKL.RemoveListenerAction
import OKL.RenditionConfig
import OKL.ReportBuilder
import OKL.ReportSerializer
import OKL.ResumeEvent
import OKL.StageConfig
import OKL.StageError
import OKL.StageErrorType
import OKL.StallEvent
import OKL.StartSuiteAction
import OKL.SuiteCompletionAction
import OKL.SuiteError
import OKL.SuiteErrorType
import OKL.SuiteState
import OKL.SuiteStopReason
import OKL.SuiteStoppedEvent
import OKL.TestStateCombiner
import OKL.TestStateConsumer
import OKL.UiThread
import OKL.VideoAssetGroup
import OKL.VideoAssetUrl
import OKL.VideoCdnDefaults
import OKL.VideoSuite
import OKL.VideoSuiteAdvanceEvent
import OKL.VideoSuiteCompletion
import OKL.VideoSuiteOptions
import OKL.VideoTestCompletedEvent
import OKL.VideoTestConfig
import OKL.VideoTestConfigSerializer
import OKL.VideoTestEventBase
import OKL.VideoTestEventListener
import OKL.VideoTestHarness
import OKL.VideoTestHarnessImpl
import OKL.VideoTestOptions
import OKL.VideoTestReport
import OKL.ViewSize
import com.dranenor.speedtest.sdk.internal.VideoTestController
import com.dranenor.speedtest.sdk.internal.VideoTestHandler
import com.dranenor.speedtest.videosdk.core.config.InvalidJsonException
import io.reactivex.Observable

/**
 * The request methods cast the harness and main thread handler to VideoTestHarnessImpl and
 * MainThreadHandlerImpl, so they work only with those implementations; the running suite itself
 * lives on the harness's suite controllers.
 */
internal class VideoTestControllerImpl(
    private val mainThreadHandler: MainThreadHandler,
    private val videoTestHarness: VideoTestHarness,
    private val videoTestComponentHolder: VideoTestComponentHolder
) : VideoTestController, VideoTestEventListener {

    /**
     * A PublishSubject keeps no history, so events pushed before initialize subscribes reach no
     * one.
     */
    private val eventSubject: PublishSubject<VideoTestEventBase> = PublishSubject.create()
    /**
     * combineLatest emits only after this subject and the mapped event stream have each emitted at
     * least once.
     */
    val stageStateSubject: PublishSubject<VideoTestStageState> = PublishSubject.create()
    private var videoTestHandler: VideoTestHandler? = null
    /**
     * Cleared rather than disposed in cleanup, so a later initialize can add new subscriptions to
     * the same container.
     */
    private var lifecycleDisposables = CompositeDisposable()

    override fun initialize(videoTestHandler: VideoTestHandler?) {
        this.videoTestHandler = videoTestHandler
        val eventDisposable = eventSubject.subscribe(
            FunctionConsumer(HandlerEventConsumer(videoTestHandler, this))
        )
        val scanReducer = EventScanReducer(this)
        // The scan seeds with an empty EventScanState and folds each event through the reducer;
        // the subscription exists only to keep that reduction running.
        val scanDisposable = eventSubject
            .scan(EventScanState(null)) { state, event -> scanReducer(state, event) }
            .subscribe()
        val eventMapper = EventObservableMapper(this)
        // Each event maps to an observable, and flatMap merges their outputs.
        val mappedEvents = eventSubject.flatMap { event -> eventMapper(event) }
        val testStates = Observable.combineLatest(stageStateSubject, mappedEvents) { stageState, mapped ->
            TestStateCombiner(stageState, mapped) as VideoTestState
        }
        lifecycleDisposables.addAll(
            eventDisposable,
            scanDisposable,
            testStates.subscribe(FunctionConsumer(TestStateConsumer(videoTestHandler)))
        )
    }

    /**
     * After this, events still reach eventSubject but no subscriber passes them on until
     * initialize runs again.
     */
    override fun cleanup() {
        videoTestHandler = null
        lifecycleDisposables.clear()
    }

    /**
     * Returns at once; the parsing and suite start happen later on the main-thread handler.
     */
    override fun requestVideoTestStart(config: String?, limitAdaptiveVideoResolutionToViewSize: Boolean) {
        (mainThreadHandler as MainThreadHandlerImpl).handler.post {
            // A null config falls back to the default; any parse failure is wrapped as
            // InvalidJsonException and handled below.
            val configObj = try {
                config?.let {
                    try {
                        VideoTestConfig.json.decodeFromString(VideoTestConfigSerializer, it)
                    } catch (e: Exception) {
                        throw InvalidJsonException(e)
                    }
                } ?: getDefaultVideoTestConfig()
            } catch (e: InvalidJsonException) {
                // The handler sees a start and then a failure with an empty result in the
                // configuring end state; no suite is created and no listener is registered.
                videoTestHandler?.onVideoTestStart()
                videoTestHandler?.onVideoTestFailed(
                    VideoTestError(
                        "Invalid config",
                        VideoTestErrorType.invalidConfig
                    ),
                    VideoSuiteResult(
                        ArrayList(),
                        VideoTestEndState.configuring,
                        "",
                        ArrayList()
                    ),
                    null
                )
                return@post
            }

            // The player host changes only when both a view source and a view are available.
            videoTestComponentHolder
                .getVideoTestViewSource()
                ?.let { videoTestViewSource ->
                    videoTestViewSource.getVideoTestView()?.let { videoTestView ->
                        val videoView = videoTestView.getVideoTestView()
                        val playerHostHolder = (videoTestHarness as VideoTestHarnessImpl).playerHostHolder
                        val playerHost = PlayerHost(videoView)
                        val currentHost = playerHostHolder.host
                        // Keep an already attached player view
                        if (currentHost == null || currentHost.playerView == null) {
                            playerHostHolder.host = playerHost
                        }
                    }
                }

            val harness = videoTestHarness as VideoTestHarnessImpl
            val suiteController = harness.suiteController
            // Registration happens before the running-suite check, so it occurs even when no new
            // suite is started.
            UiThread.runOnUiThread(AddListenerAction(suiteController, this@VideoTestControllerImpl))

            val options = VideoTestOptions(
                configObj,
                adapt(videoTestComponentHolder.getVideoTestStageFilter()),
                adapt(videoTestComponentHolder.getVideoTestStageUrlSelector()),
                limitAdaptiveVideoResolutionToViewSize
            )
            if (!UiThread.isUiThread()) {
                throw RuntimeException("Method needs to be called from the UI thread")
            }
            // A suite that is already running is left alone
            if (suiteController.runningSuite == null) {
                // The report builder is replaced only when a new suite starts, so a later cancel
                // uses the builder made for that suite's config.
                suiteController.reportBuilder = ReportBuilder(configObj)
                val dependencies = suiteController.dependencies
                // Stage filter and URL selector fall back to the controller defaults when the
                // adapted options are null.
                val suiteOptions = VideoSuiteOptions(
                    configObj,
                    options.stageFilter ?: suiteController.defaultStageFilter,
                    options.urlSelector ?: suiteController.defaultUrlSelector,
                    options.limitAdaptiveVideoResolutionToViewSize
                )
                val suite = VideoSuite(dependencies.suiteContext, dependencies.suiteServices, suiteController, suiteOptions)
                // runningSuite is set before the start action runs, so a second start request
                // processed after this one finds it set and does nothing.
                suiteController.runningSuite = suite
                UiThread.runOnUiThread(StartSuiteAction(suite))
            }
        }
    }

    override fun requestVideoTestCancel() {
        (mainThreadHandler as MainThreadHandlerImpl).handler.post {
            val suiteController = (videoTestHarness as VideoTestHarnessImpl).suiteController
            if (!UiThread.isUiThread()) {
                throw RuntimeException("Method needs to be called from the UI thread")
            }
            // With no running suite the cancel is a no-op.
            val suite = suiteController.runningSuite ?: return@post
            val suiteResult = suite.finish(true)
            val reportBuilder = suiteController.reportBuilder
            val report = VideoTestReport()
            report.error = SuiteError(SuiteErrorType.userCancel, "User Cancelled", 4)
            // Stage reports are built only when the suite got past configuring and has stage
            // results; the view size comes from the first stage, and the cancel error is set on
            // the last built stage report.
            if (suiteResult.endState != SuiteState.CONFIGURING && suiteResult.stageResults.isNotEmpty()) {
                val firstStage = suiteResult.stageResults.first()
                report.viewSize = ViewSize(firstStage.viewWidth, firstStage.viewHeight)
                val stageReports = reportBuilder.buildStageReports(suiteResult.stageResults, false)
                stageReports.last().error = StageError(StageErrorType.userCancel, "User Cancelled", 4)
                report.stageReports = stageReports.toTypedArray()
            }
            // Collected events are attached even when no stage reports were built.
            report.events = reportBuilder.collectEvents().toTypedArray()
            val completion = VideoSuiteCompletion(suiteResult, report)
            // Cleared before the completion action is posted, so a new start request can begin
            // another suite.
            suiteController.runningSuite = null
            UiThread.runOnUiThread(SuiteCompletionAction(suiteController, completion))
        }
    }

    override fun onVideoUpdate(event: VideoTestEventBase) {
        eventSubject.onNext(event)

        println(event.toString())

        // Releasing the host and setting it to null lets the next start attach a fresh player
        // view, because the start path keeps an existing host that already has a view.
        if (event is VideoTestCompletedEvent) {
            (mainThreadHandler as MainThreadHandlerImpl).handler.post {
                val harness = videoTestHarness as VideoTestHarnessImpl
                val playerHostHolder = harness.playerHostHolder
                playerHostHolder.release()
                playerHostHolder.host = null
                UiThread.runOnUiThread(RemoveListenerAction(harness.suiteController, this@VideoTestControllerImpl))
            }
        }
    }

    /**
     * Uses the harness's backgroundSuiteController. The stopped event goes straight to each of
     * that controller's listeners instead of through a completion action.
     */
    override fun applicationWillBeBackgrounded() {
        (mainThreadHandler as MainThreadHandlerImpl).handler.post {
            val suiteController = (videoTestHarness as VideoTestHarnessImpl).backgroundSuiteController
            val suite = suiteController.runningSuite
            if (suite != null) {
                val suiteResult = suite.finish(false)
                val stopReason = SuiteStopReason.BACKGROUNDED
                val report = suiteController.buildReport(stopReason, suiteResult)
                val completion = VideoSuiteCompletion(suiteResult, report)
                suiteController.runningSuite = null
                val stoppedEvent = SuiteStoppedEvent(stopReason, completion)
                for (listener in suiteController.listeners) {
                    listener.onVideoUpdate(stoppedEvent)
                }
            }
        }
    }

    /**
     * Builds one adaptive stage followed by one fixed stage per default rendition, in rendition
     * order, and a single asset group whose adaptive playlist and renditions each have one URL per
     * default CDN entry.
     */
    private fun getDefaultVideoTestConfig(): VideoTestConfig {
        val cdnUrls = VideoCdnDefaults.urlList.urls
        val stages = mutableListOf(
            StageConfig("adaptive", "speedtest-adaptive-stage", "Adaptive", null, 70, 16000L, 30000L, 26000L)
        )

        stages.addAll(
            DefaultRenditions.renditions.map {
                StageConfig(
                    "fixed",
                    "speedtest-fixed-${it.displayName}-stage",
                    "Fixed ${it.displayName}",
                    it.name,
                    10,
                    6000L,
                    15000L,
                    15000L
                )
            }
        )
        val stageList = stages.toList()

        val adaptivePlaylist = AdaptivePlaylist(
            cdnUrls.map {
                VideoAssetUrl(it.id, it.label, "${it.url}/playlist.m3u8")
            }
        )
        val renditions = DefaultRenditions.renditions.map { rendition ->
            val renditionUrls = cdnUrls.map {
                // For a CDN url "base" and rendition name "r1", the URL is "base/r1.m3u8".
                VideoAssetUrl(it.id, it.label, "${it.url}/${rendition.name}.m3u8")
            }
            RenditionConfig(
                rendition.name,
                rendition.displayName,
                rendition.commonName,
                rendition.resolution,
                rendition.bitrate,
                renditionUrls
            )
        }

        return VideoTestConfig(stageList, listOf(VideoAssetGroup(adaptivePlaylist, renditions)))
    }

    /**
     * Gives 0 for a progress start, the event's progress for a ProgressEvent, and null for any
     * other event.
     */
    fun VideoTestEventBase.progressOrNull(): Float? {
        if (this is ProgressStartEvent) {
            return 0.0f
        }
        return (this as? ProgressEvent)?.progress
    }

    /**
     * Returns null for a null report, or when serialization throws a RuntimeException, which is
     * logged; other exceptions propagate.
     */
    fun serializeVideoReport(report: VideoTestReport?): String? {
        if (report != null) {
            return try {
                ReportSerializer.serialize(report)
            } catch (e: RuntimeException) {
                Timber.d("Failed to serialize video result: $e")
                null
            }
        }
        return null
    }

    /**
     * An advance event replaces the state with the new stage's state but keeps the previous url;
     * first-frame, stall and resume events transform the previous state; any other event leaves it
     * unchanged.
     */
    fun VideoTestEventBase.stageState(previous: VideoTestStageState): VideoTestStageState =
        when (this) {
            is VideoSuiteAdvanceEvent -> stageEvent.toSdkStageState(previous.url)
            is FirstFrameEvent -> previous.showFirstFrame()
            is StallEvent -> previous.stall()
            is ResumeEvent -> previous.resume()
            else -> previous
        }

    /**
     * A non-null value becomes a one-item observable. Null becomes one that never emits or
     * completes, so in a flatMap it contributes nothing.
     */
    fun <T> T.toObservableOrNever(): Observable<T> =
        this?.let { Observable.just<T>(it) } ?: Observable.never<T>()
}
