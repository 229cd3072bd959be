// Stand-in for the InAppStory SDK's stories list view (not served): keeps its feed and
// appearance; loading asks the story service, which does not exist here, so the list stays empty.
package com.inappstory.sdk.stories.ui.list

import android.content.Context
import android.widget.FrameLayout
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager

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
        InAppStoryManager.logger?.showDLog(
            "InAppStory",
            "loadStories feed=$feed tags=${InAppStoryManager.getInstance().tags}: no story service"
        )
    }
}
