// Stand-in for the InAppStory stories SDK (not served): keeps the API key, language, tags and the
// app's callbacks; the stories list and its reader (stories/ui) call the reader's callbacks.
package com.inappstory.sdk

import android.content.Context
import com.inappstory.sdk.stories.outercallbacks.common.gamereader.GameReaderCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.ContentData
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import com.inappstory.sdk.stories.ui.reader.StoryReader
import java.util.Locale

class InAppStoryManager private constructor(
    val apiKey: String?,
    lang: Locale?
) {

    var lang: Locale? = lang
        private set

    /** Receives the SDK's log lines when set. */
    interface IASLogger {
        fun showELog(tag: String?, message: String?)
        fun showDLog(tag: String?, message: String?)
    }

    fun interface ShowStoryCallback {
        fun showStory(storyData: StoryData?, action: ShowStoryAction?)
    }

    fun interface CloseStoryCallback {
        fun closeStory(slideData: SlideData, action: CloseReader?)
    }

    enum class ClickAction { BUTTON, SWIPE, GAME, DEEPLINK }

    fun interface CallToActionCallback {
        fun callToAction(context: Context, data: ContentData?, link: String, action: ClickAction?)
    }

    /** Builds the shared manager. */
    class Builder {
        private var apiKey: String? = null
        private var lang: Locale? = null

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

        fun lang(lang: Locale) = apply { this.lang = lang }

        fun create(): InAppStoryManager =
            InAppStoryManager(apiKey, lang).also { instance = it }
    }

    var tags: List<String> = emptyList()
        private set
    var showStoryCallback: ShowStoryCallback? = null
        private set
    var closeStoryCallback: CloseStoryCallback? = null
        private set
    var gameReaderCallback: GameReaderCallback? = null
        private set
    var callToActionCallback: CallToActionCallback? = null
        private set

    fun setTags(tags: List<String>?) {
        this.tags = tags.orEmpty()
    }

    @JvmName("changeLang")
    fun setLang(lang: Locale) {
        this.lang = lang
    }

    fun setShowStoryCallback(callback: ShowStoryCallback) {
        showStoryCallback = callback
    }

    fun setCloseStoryCallback(callback: CloseStoryCallback) {
        closeStoryCallback = callback
    }

    fun setGameReaderCallback(callback: GameReaderCallback) {
        gameReaderCallback = callback
    }

    fun setCallToActionCallback(callback: CallToActionCallback) {
        callToActionCallback = callback
    }

    companion object {
        /**
         * Builder.create fills this, and so does getInstance when it finds it empty. The
         * InAppStory SDK's getInstance gives null until a manager is created; this stub builds one
         * with no key or language instead, so callers never see null.
         */
        private var instance: InAppStoryManager? = null

        /** Set by the app to receive log lines. */
        var logger: IASLogger? = null

        var isInitialized: Boolean = false
            private set

        /**
         * Unlike the SDK's initSDK, this one only sets the flag and writes a debug line to the
         * logger; nothing is loaded or started.
         */
        fun initSDK(context: Context) {
            isInitialized = true
            logger?.showDLog("InAppStory", "initSDK ${context.packageName}")
        }

        /** The manager built last; one without key or language when none was built. */
        @JvmStatic
        fun getInstance(): InAppStoryManager =
            instance ?: InAppStoryManager(null, null).also { instance = it }

        /** Closes the open story reader. */
        fun closeStoryReader() {
            logger?.showDLog("InAppStory", "closeStoryReader")
            StoryReader.close(CloseReader.CUSTOM)
        }
    }
}
