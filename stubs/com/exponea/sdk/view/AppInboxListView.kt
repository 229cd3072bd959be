// Stand-in for the Exponea marketing SDK's app inbox list view (not served): fetches the inbox and
// shows its messages' titles in listView, or the empty state when there are none, or the error
// state when the inbox could not be fetched.
package com.exponea.sdk.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.MessageItem

class AppInboxListView(
    context: Context,
    private val onItemClicked: (item: MessageItem, position: Int) -> Unit,
) : LinearLayout(context) {

    val listView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val statusEmptyTitleView = TextView(context).apply { text = "Empty Inbox" }
    val statusEmptyMessageView = TextView(context).apply { text = "You have no messages yet." }
    val statusErrorTitleView = TextView(context).apply { text = "Something went wrong :(" }
    val statusErrorMessageView = TextView(context).apply { text = "We could not retrieve your messages." }

    init {
        orientation = VERTICAL
        listOf(statusEmptyTitleView, statusEmptyMessageView, statusErrorTitleView, statusErrorMessageView)
            .forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        Exponea.fetchAppInbox { showMessages(it) }
    }

    private fun showMessages(messages: List<MessageItem>?) {
        val empty = messages != null && messages.isEmpty()
        statusEmptyTitleView.visibility = if (empty) View.VISIBLE else View.GONE
        statusEmptyMessageView.visibility = statusEmptyTitleView.visibility
        statusErrorTitleView.visibility = if (messages == null) View.VISIBLE else View.GONE
        statusErrorMessageView.visibility = statusErrorTitleView.visibility
        listView.visibility = if (messages.isNullOrEmpty()) View.GONE else View.VISIBLE
        listView.adapter = TitleAdapter(messages.orEmpty())
    }

    private inner class TitleAdapter(private val items: List<MessageItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        /**
         * Each row shows only the message title as plain text, while the Exponea SDK's list rows
         * also show the message text, received time and image.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.content?.title
            holder.itemView.setOnClickListener { onItemClicked(item, position) }
        }

        override fun getItemCount(): Int = items.size
    }
}
