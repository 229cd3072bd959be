// Stand-in for the InAppStory SDK's reader callback data (not served): the story and slide
// records its callbacks hand to the app.
package com.inappstory.sdk.stories.outercallbacks.common.reader

/** What a reader or game was opened from. */
open class ContentData

class StoryData(private val id: Int, private val title: String?, val feed: String?) : ContentData() {
    fun id(): Int = id
    fun title(): String? = title
}

class SlideData(private val story: StoryData, val index: Int) : ContentData() {
    fun story(): StoryData = story
}

enum class ShowStoryAction { OPEN, SWIPE, CUSTOM }

enum class CloseReader { AUTO, CLICK, SWIPE, CUSTOM }
