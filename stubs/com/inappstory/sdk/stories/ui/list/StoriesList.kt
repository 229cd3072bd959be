// Stand-in for the InAppStory SDK's stories list view (not served): keeps its feed and appearance; loading asks the
// story service stand-in (the local back end's /inappstory, the `inappstory.service` setting) for the feed's stories
// shown to the manager's tags, and shows each story's title in a row; a tapped row opens the story in the reader.
package com.inappstory.sdk.stories.ui.list

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.ui.reader.StoryReader
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.json.JSONArray

class StoriesList(context: Context) : FrameLayout(context) {
    var feed: String? = null
        private set
    var appearanceManager: AppearanceManager = AppearanceManager()
        private set
    var storiesCount: Int = 0
        private set

    fun setFeed(feed: String?) {
        this.feed = feed
    }

    fun setAppearanceManager(appearanceManager: AppearanceManager) {
        this.appearanceManager = appearanceManager
    }

    fun loadStories() {
        storiesCount = 0
        removeAllViews()
        val url = System.getProperty("inappstory.service", "http://localhost:8080/inappstory") + "/feed/" +
            URLEncoder.encode(feed.orEmpty(), "UTF-8") + "?tags=" + URLEncoder.encode(InAppStoryManager.getInstance().tags.joinToString(","), "UTF-8")
        val loading = feed
        thread {
            val stories = runCatching { JSONArray(URL(url).readText()) }
                .onFailure { InAppStoryManager.logger?.showELog("InAppStory", "loadStories feed=$feed: $it") }
                .getOrNull() ?: return@thread
            post {
                // a later load of another feed replaces this one
                if (feed != loading) return@post
                removeAllViews()
                addView(LinearLayout(context).apply {
                    for (i in 0 until stories.length()) addView(TextView(context).apply {
                        text = stories.getJSONObject(i).getString("title")
                        setOnClickListener { StoryReader.show(context, feed, stories.getJSONObject(i)) }
                    })
                })
                storiesCount = stories.length()
            }
        }
    }
}
