// Stand-in for the speed-test engine's video-test harness (outside code: a video player host that
// can't run here), written from the SDK's VideoTestControllerImpl: its config, stage, event, suite
// and report types. A suite has no player to drive on this machine, so it ends at once and tells its
// listeners the test completed with no stage results.
package OKL

import android.view.View
import com.dranenor.speedtest.sdk.internal.VideoTestHandler
import com.dranenor.speedtest.sdk.video.VideoSuiteResult
import com.dranenor.speedtest.sdk.video.VideoTestEndState
import com.dranenor.speedtest.sdk.video.VideoTestStageState
import com.dranenor.speedtest.sdk.video.VideoTestState
import com.dranenor.speedtest.sdk.video.VideoTestStageFilterAdapter
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelectorAdapter
import io.reactivex.Observable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// ---- config ----------------------------------------------------------------------------------------

@Serializable
data class VideoAssetUrl(val id: String, val label: String, val url: String)

@Serializable
data class AdaptivePlaylist(val urls: List<VideoAssetUrl>)

@Serializable
data class RenditionConfig(
    val name: String,
    val displayName: String,
    val commonName: String,
    val resolution: String,
    val bitrate: Long,
    val urls: List<VideoAssetUrl>,
)

@Serializable
data class VideoAssetGroup(val adaptivePlaylist: AdaptivePlaylist, val renditions: List<RenditionConfig>)

@Serializable
data class StageConfig(
    val type: String,
    val id: String,
    val name: String,
    val rendition: String?,
    val weight: Int,
    val durationMs: Long,
    val timeoutMs: Long,
    val maxBufferMs: Long,
)

@Serializable
data class VideoTestConfig(val stages: List<StageConfig>, val assetGroups: List<VideoAssetGroup>) {
    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}

object VideoTestConfigSerializer : KSerializer<VideoTestConfig> by VideoTestConfig.serializer()

class Rendition(val name: String, val displayName: String, val commonName: String, val resolution: String, val bitrate: Long)

object DefaultRenditions {
    @JvmField
    val renditions = listOf(
        Rendition("480p", "480p", "SD", "854x480", 1_500_000),
        Rendition("720p", "720p", "HD", "1280x720", 3_000_000),
        Rendition("1080p", "1080p", "Full HD", "1920x1080", 6_000_000),
    )
}

class CdnUrl(val id: String, val label: String, val url: String)

/** The video hosts: the engine's local test server, which has no video to play. */
object VideoCdnDefaults {
    class UrlList(val urls: List<CdnUrl>)

    val urlList: UrlList
        get() = UrlList(listOf(CdnUrl("local", "Local", com.dranenor.speedtest.sdk.internal.LocalTestServer.get().url + "/video")))
}

// ---- stages ------------------------------------------------------------------------------------------

class Stage(val config: StageConfig)

class VideoStageResult(val stage: Stage, val viewWidth: Int, val viewHeight: Int) {
    fun toSdkStageResult(): com.dranenor.speedtest.sdk.video.VideoStageData = com.dranenor.speedtest.sdk.video.VideoStageData.from(stage)
}

interface StageFilter {
    fun shouldRunStage(nextStage: Stage, currentStageResult: VideoStageResult?): Boolean
}

interface StageUrlSelector {
    fun selectUrl(stage: Stage): VideoAssetUrl
}

// ---- events ------------------------------------------------------------------------------------------

open class VideoTestEventBase

class ProgressStartEvent : VideoTestEventBase()
class ProgressEvent(val progress: Float) : VideoTestEventBase()
class FirstFrameEvent : VideoTestEventBase()
class StallEvent : VideoTestEventBase()
class ResumeEvent : VideoTestEventBase()
class VideoTestCompletedEvent(val result: VideoSuiteResult?) : VideoTestEventBase()

class StageEvent(val stage: Stage) {
    fun toSdkStageState(url: String?): VideoTestStageState = VideoTestStageState(stage.config.name, url)
}

class VideoSuiteAdvanceEvent(val stageEvent: StageEvent) : VideoTestEventBase()

enum class SuiteStopReason { BACKGROUNDED, CANCELLED }

class SuiteStoppedEvent(val stopReason: SuiteStopReason, val completion: VideoSuiteCompletion) : VideoTestEventBase()

interface VideoTestEventListener {
    fun onVideoUpdate(event: VideoTestEventBase)
}

/** Passes the video events on to the SDK's video test handler. */
class HandlerEventConsumer(private val handler: VideoTestHandler?, private val listener: VideoTestEventListener) : (VideoTestEventBase) -> Unit {
    override fun invoke(event: VideoTestEventBase) {
        if (event is ProgressStartEvent) handler?.onVideoTestStart()
    }
}

class EventScanState(val last: VideoTestEventBase?)

class EventScanReducer(private val listener: VideoTestEventListener) : (EventScanState, VideoTestEventBase) -> EventScanState {
    override fun invoke(state: EventScanState, event: VideoTestEventBase): EventScanState = EventScanState(event)
}

/** The progress of each event, where it has one. */
class EventObservableMapper(private val listener: VideoTestEventListener) : (VideoTestEventBase) -> Observable<Float> {
    override fun invoke(event: VideoTestEventBase): Observable<Float> = when (event) {
        is ProgressStartEvent -> Observable.just(0f)
        is ProgressEvent -> Observable.just(event.progress)
        else -> Observable.empty()
    }
}

class TestStateCombiner(val stageState: VideoTestStageState, val progress: Float) : VideoTestState

class TestStateConsumer(private val handler: VideoTestHandler?) : (VideoTestState) -> Unit {
    override fun invoke(state: VideoTestState) {}
}

// ---- suites ------------------------------------------------------------------------------------------

enum class SuiteState { CONFIGURING, RUNNING, COMPLETED, CANCELLED }

enum class SuiteErrorType { userCancel, playback }

enum class StageErrorType { userCancel, playback }

class SuiteError(val type: SuiteErrorType, val message: String, val code: Int)

class StageError(val type: StageErrorType, val message: String, val code: Int)

class ViewSize(val width: Int, val height: Int)

class StageReport(val stage: Stage) {
    var error: StageError? = null
}

class VideoTestReport {
    var error: SuiteError? = null
    var viewSize: ViewSize? = null
    var stageReports: Array<StageReport> = emptyArray()
    var events: Array<String> = emptyArray()
}

object ReportSerializer {
    @JvmStatic
    fun serialize(report: VideoTestReport): String = org.json.JSONObject()
        .put("error", report.error?.message)
        .put("stages", report.stageReports.size)
        .put("events", org.json.JSONArray(report.events.toList()))
        .toString()
}

/** Builds the video report of a suite from its stage results. */
class ReportBuilder(val config: VideoTestConfig) {
    private val events = ArrayList<String>()

    fun buildStageReports(results: List<SuiteStageResult>, completed: Boolean): MutableList<StageReport> =
        results.map { StageReport(it.stage) }.toMutableList()

    fun collectEvents(): List<String> = events.toList()
}

class SuiteStageResult(val stage: Stage, val viewWidth: Int, val viewHeight: Int)

class SuiteResult(val endState: SuiteState, val stageResults: List<SuiteStageResult>)

class VideoSuiteCompletion(val result: SuiteResult, val report: VideoTestReport)

class VideoSuiteOptions(
    val config: VideoTestConfig,
    val stageFilter: StageFilter,
    val urlSelector: StageUrlSelector,
    val limitAdaptiveVideoResolutionToViewSize: Boolean,
)

class VideoTestOptions(
    val config: VideoTestConfig,
    val stageFilter: VideoTestStageFilterAdapter?,
    val urlSelector: VideoTestStageUrlSelectorAdapter?,
    val limitAdaptiveVideoResolutionToViewSize: Boolean,
)

class SuiteContext
class SuiteServices
class SuiteDependencies(val suiteContext: SuiteContext = SuiteContext(), val suiteServices: SuiteServices = SuiteServices())

/** A run of a video config: with no player here it ends when started. */
class VideoSuite(
    val context: SuiteContext,
    val services: SuiteServices,
    private val controller: SuiteController,
    val options: VideoSuiteOptions,
) {
    private var state = SuiteState.CONFIGURING

    fun start() {
        state = SuiteState.COMPLETED
        val result = finish(false)
        controller.runningSuite = null
        controller.listeners.forEach {
            it.onVideoUpdate(VideoTestCompletedEvent(VideoSuiteResult(ArrayList(), VideoTestEndState.completed, "", ArrayList())))
        }
        controller.lastResult = result
    }

    fun finish(cancelled: Boolean): SuiteResult {
        if (cancelled) state = SuiteState.CANCELLED
        return SuiteResult(state, emptyList())
    }
}

open class SuiteController {
    var runningSuite: VideoSuite? = null
    var reportBuilder: ReportBuilder = ReportBuilder(VideoTestConfig(emptyList(), emptyList()))
    var lastResult: SuiteResult? = null
    val dependencies = SuiteDependencies()
    val listeners = java.util.concurrent.CopyOnWriteArrayList<VideoTestEventListener>()
    val defaultStageFilter: StageFilter = object : StageFilter {
        override fun shouldRunStage(nextStage: Stage, currentStageResult: VideoStageResult?): Boolean = true
    }
    val defaultUrlSelector: StageUrlSelector = object : StageUrlSelector {
        override fun selectUrl(stage: Stage): VideoAssetUrl = VideoAssetUrl(stage.config.id, stage.config.name, "")
    }

    fun buildReport(reason: SuiteStopReason, result: SuiteResult): VideoTestReport = VideoTestReport()
}

class AddListenerAction(private val controller: SuiteController, private val listener: VideoTestEventListener) : () -> Unit {
    override fun invoke() {
        if (!controller.listeners.contains(listener)) controller.listeners.add(listener)
    }
}

class RemoveListenerAction(private val controller: SuiteController, private val listener: VideoTestEventListener) : () -> Unit {
    override fun invoke() {
        controller.listeners.remove(listener)
    }
}

class StartSuiteAction(private val suite: VideoSuite) : () -> Unit {
    override fun invoke() = suite.start()
}

class SuiteCompletionAction(private val controller: SuiteController, private val completion: VideoSuiteCompletion) : () -> Unit {
    override fun invoke() {
        controller.lastResult = completion.result
    }
}

// ---- the player host ---------------------------------------------------------------------------------

class PlayerHost(val playerView: View?)

class PlayerHostHolder {
    var host: PlayerHost? = null

    fun release() {}
}

interface VideoTestHarness

class VideoTestHarnessImpl : VideoTestHarness {
    val playerHostHolder = PlayerHostHolder()
    val suiteController = SuiteController()
    val backgroundSuiteController = SuiteController()
}
