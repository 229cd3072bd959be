// Stand-in for the InAppStory SDK's story reader (not served): a tapped story of the list opens over the screen with its
// title and its slides' texts from the feed; a slide's button hands its link to the app's call-to-action callback; the
// app's show callback hears it open, its close callback hears the close button (or the manager's closeStoryReader) close it.
package com.inappstory.sdk.stories.ui.reader

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import org.json.JSONObject

object StoryReader {
    private var open: Dialog? = null
    private var data: StoryData? = null

    /** Opens the feed's story (`{id, title, slides: [{text, button?, link?}]}`). */
    fun show(context: Context, feed: String?, story: JSONObject) {
        val data = StoryData(story.getInt("id"), story.optString("title"), feed)
        val slides = story.optJSONArray("slides")
        open = Dialog(context, android.R.style.Theme_Material_NoActionBar_Fullscreen).apply {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(Button(context).apply {
                    text = "✕"
                    contentDescription = "Close"
                    setOnClickListener { close(CloseReader.CLICK) }
                })
                addView(TextView(context).apply { text = data.title() })
                for (i in 0 until (slides?.length() ?: 0)) {
                    val slide = slides!!.getJSONObject(i)
                    addView(TextView(context).apply { text = slide.optString("text") })
                    if (slide.has("link")) addView(Button(context).apply {
                        text = slide.optString("button")
                        setOnClickListener {
                            InAppStoryManager.getInstance().callToActionCallback
                                ?.callToAction(context, SlideData(data, i), slide.getString("link"), InAppStoryManager.ClickAction.BUTTON)
                        }
                    })
                }
            })
            setOnCancelListener { close(CloseReader.SWIPE) }
            show()
        }
        InAppStoryManager.getInstance().showStoryCallback?.showStory(data, ShowStoryAction.OPEN)
        this.data = data
    }

    fun close(action: CloseReader) {
        val story = data ?: return
        open?.dismiss()
        open = null
        data = null
        InAppStoryManager.getInstance().closeStoryCallback?.closeStory(SlideData(story, 0), action)
    }
}
