/*
 * Starts the InAppStory SDK and registers its story, game-reader and call-to-action callbacks,
 * which pass SDK events on to analytics and deep-link handling. Game events come in as JSON
 * payloads, and handleGameEvent routes them by their "name" field into Gson-decoded game types.
 * The last game id seen there is kept in gameId and later read when a call-to-action link carries
 * a soc parameter. init must run first because the callback setters use
 * InAppStoryManager.getInstance(), which the Builder's create() sets up.
 */
package com.talrimex.mytelenor.genesys.inappstory

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.gamereader.GameReaderCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.ContentData
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.GameClickEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.GameResultEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.ShowGameEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.inappstory.slicer.SlicerGame
import java.util.Locale

class InAppStoryInitializer(
    private val context: Context,
    private val isDebugLogEnabled: Boolean,
    private val gson: Gson,
    private val inAppStoryDeeplinkHandler: InAppStoryDeeplinkHandler,
) {
    companion object {
        private const val SPIN_START = "spinStart"
        private const val SPIN_END = "spinEnd"
        private const val GAME_END = "gameEnd"
        private const val QUERY_PARAM_SOC = "soc"
    }

    /**
     * Set on every game event, including unknown ones, and may be set to null. Nothing shown here
     * clears it, so a later link with a soc parameter is credited to the last game played.
     */
    private var gameId: String? = null

    fun init() {
        InAppStoryManager.initSDK(context)
        // The SDK's own logging is sent to Timber only in debug-log builds; otherwise no logger is
        // set.
        if (isDebugLogEnabled) {
            InAppStoryManager.logger = object : InAppStoryManager.IASLogger {
                override fun showELog(tag: String?, message: String?) {
                    Timber.e(message ?: "")
                }

                override fun showDLog(tag: String?, message: String?) {
                    Timber.d(message ?: "")
                }
            }
        }

        InAppStoryManager.Builder()
            .apiKey("YOUR_IN_APP_STORY_API_KEY")
            .lang(Locale(GetLanguageCodeUseCase().invoke()))
            .create()

        // This must come after create(), since each setter reads the instance that create()
        // builds.
        setInAppStoryCallbacks()
    }

    private fun setInAppStoryCallbacks() {
        InAppStoryManager.getInstance()
            .setShowStoryCallback { storyData: StoryData?, action: ShowStoryAction? -> InAppStoryAnalyticsTracker.trackShowStory(storyData!!) }
        InAppStoryManager.getInstance()
            .setCloseStoryCallback { slideData: SlideData, closeReader: CloseReader? -> InAppStoryAnalyticsTracker.trackCloseStory(slideData.story()) }
        setGameReaderCallback()
        setCallToActionCallback()
    }

    private fun setGameReaderCallback() {
        InAppStoryManager.getInstance().setGameReaderCallback(
            object : GameReaderCallback {
                override fun startGame(
                    gameLaunchSourceData: ContentData?,
                    id: String?
                ) {
                    // A story click is counted only when the game was launched from a slide; the
                    // game view is always tracked.
                    if (gameLaunchSourceData is SlideData) {
                        InAppStoryAnalyticsTracker.trackStoryClick(gameLaunchSourceData)
                    }
                    InAppStoryAnalyticsTracker.trackGameView(id)
                    // The Exponea show event needs a game id, so it is skipped when the SDK passes
                    // null.
                    id?.let {
                        TrackEventUseCase().invoke(
                            ShowGameEvent(
                                BannerAction.SHOW.value,
                                it,
                                "fortune_wheel_prepaid",
                                "fortune_wheel",
                                "selfcareapp://coupons",
                            )
                        )
                    }
                }

                // Closing and load or open errors are ignored. Game results arrive through
                // eventGame instead.
                override fun closeGame(data: ContentData?, id: String?) {}
                override fun gameLoadError(data: ContentData?, message: String?) {}
                override fun gameOpenError(data: ContentData?, message: String?) {}
                override fun eventGame(
                    gameLaunchSourceData: ContentData?,
                    id: String?,
                    eventName: String,
                    payload: String
                ) {
                    handleGameEvent(id, payload)
                }

                // Results are tracked through gameEnd events in eventGame, so this callback does
                // nothing.
                override fun finishGame(gameLaunchSourceData: ContentData?, result: String?, id: String?) {

                }
            }
        )
    }

    private fun handleGameEvent(gameId: String?, payload: String) {
        this.gameId = gameId
        // A payload without a usable name gives "", which falls through to the empty else branch.
        when (getName(payload)) {
            SPIN_START, SPIN_END -> {
                val game = gson.fromJson(payload, FortuneWheelGame::class.java)
                // The name is checked again on the decoded object to pick between start and end
                // tracking.
                if (game.name == SPIN_START) {
                    InAppStoryAnalyticsTracker.trackSpinStartEvent(gameId)
                } else if (game.name == SPIN_END && gameId != null) {
                    InAppStoryAnalyticsTracker.trackGameSpinEnd(
                        gameId,
                        game.fortuneWheelGamePayload.sectorIndex
                    )
                    TrackEventUseCase().invoke(
                        GameClickEvent(
                            BannerAction.CLICK.value,
                            gameId,
                            "fortune_wheel_prepaid",
                            "fortune_wheel",
                            "selfcareapp://coupons",
                            game.fortuneWheelGamePayload.sectorIndex,
                        )
                    )
                }
            }

            GAME_END -> {
                // gameEnd payloads belong to the slicer game and are decoded as SlicerGame, not
                // FortuneWheelGame.
                val game = gson.fromJson(payload, SlicerGame::class.java)
                InAppStoryAnalyticsTracker.trackSliceResult(gameId, game)
            }

            else -> {}
        }
    }

    /**
     * Returns an empty string if the payload is not a JSON object or has no usable "name" value.
     */
    private fun getName(payload: String): String {
        return try {
            // A missing "name" makes get return null, and the NullPointerException that follows is
            // caught below with the other parse errors.
            JsonParser.parseString(payload).asJsonObject.get("name").asString
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    private fun setCallToActionCallback() {
        // Each link is first logged to analytics, then offered to the deep-link handler. Only
        // links the handler rejects are opened externally.
        InAppStoryManager.getInstance().setCallToActionCallback { context, data, link, action ->
            val slideData: SlideData? = data as? SlideData
            val storyData: StoryData? = slideData?.story()
            InAppStoryAnalyticsTracker.trackResultClick(
                storyData?.id().toString(), storyData?.title(), link
            )
            val uri = Uri.parse(link)
            val isHandled = inAppStoryDeeplinkHandler.handle(link)
            if (isHandled) {
                // A handled coupon link closes the story reader, so the user leaves the story
                // after the claim.
                InAppStoryManager.closeStoryReader()
            } else {
                defaultLinkHandling(uri, context)
            }
            // This runs whether or not the link was handled, so a soc result is tracked either
            // way.
            attemptTrackSocGameResult(uri)
        }
    }

    /**
     * A result is sent only when a game id has been stored and the link has a soc parameter. For
     * example, with gameId "g1" and "...?soc=ABC", this sends a GameResultEvent for "g1" with soc
     * "ABC" and outcome "won".
     */
    private fun attemptTrackSocGameResult(uri: Uri) {
        val soc = uri.getQueryParameter(QUERY_PARAM_SOC)
        if (gameId != null) {
            if (soc != null) {
                gameId?.let {
                    TrackEventUseCase().invoke(
                        GameResultEvent(
                            BannerAction.CLICK.value,
                            it,
                            "fortune_wheel_prepaid",
                            "fortune_wheel",
                            "selfcareapp://coupons",
                            soc,
                            "won",
                            QUERY_PARAM_SOC,
                        )
                    )
                }
            }
        }
    }

    private fun defaultLinkHandling(uri: Uri, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The callback's context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK. If no app handles the link,
        // it is logged and ignored.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app can open the link, the error is logged and the click does nothing more.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
