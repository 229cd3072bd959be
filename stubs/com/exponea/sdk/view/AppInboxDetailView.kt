// Stand-in for the Exponea marketing SDK's app inbox message view (not served): shows the received
// date, title and text of the inbox message with the given id.
package com.exponea.sdk.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.exponea.sdk.Exponea
import java.text.DateFormat
import java.util.Date

class AppInboxDetailView(context: Context, val messageId: String) : LinearLayout(context) {

    val receivedTimeView = TextView(context)
    val titleView = TextView(context)
    val contentView = TextView(context)

    init {
        orientation = VERTICAL
        listOf(receivedTimeView, titleView, contentView)
            .forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        Exponea.fetchAppInboxItem(messageId) { message ->
            receivedTimeView.text = message?.receivedTime?.let {
                DateFormat.getDateTimeInstance().format(Date((it * 1000).toLong()))
            }
            titleView.text = message?.content?.title
            contentView.text = message?.content?.message
        }
    }
}
