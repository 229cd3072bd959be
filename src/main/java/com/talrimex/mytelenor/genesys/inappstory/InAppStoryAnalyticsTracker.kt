/*
 * Turns InAppStory reader and game callbacks into analytics events sent through AnalyticsManager.
 * Each event is a YettelAppEvent whose bundle sets component to inappstory and campaign_type to
 * story or game. It adds the campaign id and, where available, a title, result link, score,
 * duration or sector index. Several event names are shared: inappstory_view covers story and game
 * views, inappstory_click covers story taps and spin starts, and inappstory_result_view covers
 * slicer and wheel results. campaign_type is what tells them apart.
 */
package com.talrimex.mytelenor.genesys.inappstory

import androidx.core.os.bundleOf
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.inappstory.slicer.SlicerGame

object InAppStoryAnalyticsTracker {

    /**
     * Both campaign_name and campaign_id hold the id of the slide's parent story, as text.
     */
    fun trackStoryClick(gameLaunchSourceData: SlideData) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_click", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_name", gameLaunchSourceData.story().id().toString()),
                Pair("campaign_type", "story"),
                Pair("campaign_id", gameLaunchSourceData.story().id().toString())
            )
        ))
    }

    fun trackShowStory(storyData: StoryData) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_view", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_name", storyData.title()),
                Pair("campaign_type", "story"),
                Pair("campaign_id", storyData.id().toString())
            )
        ))
    }

    /**
     * Sends the same title and id as trackShowStory; only the event name differs.
     */
    fun trackCloseStory(storyData: StoryData) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_close", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_name", storyData.title()),
                Pair("campaign_type", "story"),
                Pair("campaign_id", storyData.id().toString())
            )
        ))
    }

    /**
     * Takes nullable arguments, and bundleOf stores any null value as a null entry rather than
     * dropping the key.
     */
    fun trackResultClick(
        storyId: String?,
        storyTitle: String?,
        url: String?
    ) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_result_click", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_name", storyTitle),
                Pair("campaign_type", "story"),
                Pair("campaign_id", storyId),
                Pair("deeplink_url", url)
            )
        ))
    }

    /**
     * Sends no campaign_name, so only the game id identifies the campaign.
     */
    fun trackGameView(gameId: String?) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_view", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_type", "game"),
                Pair("campaign_id", gameId)
            )
        ))
    }

    /**
     * Takes the duration and score from the slicer game's payload and sends both as strings.
     */
    fun trackSliceResult(
        gameId: String?,
        slicerGame: SlicerGame
    ) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_result_view", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_type", "game"),
                Pair("campaign_id", gameId),
                Pair("duration", slicerGame.payload.duration.toString()),
                Pair("score", slicerGame.payload.score.toString()),
            )
        ))
    }

    /**
     * Records only the game id; trackGameSpinEnd sends the sector index later, as text.
     */
    fun trackSpinStartEvent(gameId: String?) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_click", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_type", "game"),
                Pair("campaign_id", gameId)
            )
        ))
    }

    fun trackGameSpinEnd(
        gameId: String,
        sectorIndex: Int
    ) {
        AnalyticsManager.logAppEvent(YettelAppEvent(
            "inappstory_result_view", bundleOf(
                Pair("component", "inappstory"),
                Pair("campaign_type", "game"),
                Pair("campaign_id", gameId),
                Pair("sector_index", sectorIndex.toString()),
            )
        ))
    }
}
