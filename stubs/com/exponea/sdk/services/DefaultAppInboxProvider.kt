// Stand-in for the Exponea marketing SDK's default app inbox provider (not served): a button that
// opens AppInboxListActivity, and the list and detail views and fragments of the stand-in.
package com.exponea.sdk.services

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.view.AppInboxDetailFragment
import com.exponea.sdk.view.AppInboxDetailView
import com.exponea.sdk.view.AppInboxListActivity
import com.exponea.sdk.view.AppInboxListFragment
import com.exponea.sdk.view.AppInboxListView

/**
 * Builds the inbox pieces: a button labelled "Inbox" that opens AppInboxListActivity, and list and
 * detail views and fragments made from this package's view classes.
 */
open class DefaultAppInboxProvider : AppInboxProvider {

    override fun getAppInboxButton(context: Context): Button = Button(context).apply {
        text = "Inbox"
        setOnClickListener {
            context.startActivity(Intent(context, AppInboxListActivity::class.java).apply {
                if (context == context.applicationContext) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun getAppInboxListView(
        context: Context,
        onItemClicked: (item: MessageItem, position: Int) -> Unit
    ): View = AppInboxListView(context, onItemClicked)

    override fun getAppInboxListFragment(context: Context): Fragment = AppInboxListFragment()

    override fun getAppInboxDetailView(context: Context, messageId: String): View =
        AppInboxDetailView(context, messageId)

    override fun getAppInboxDetailFragment(context: Context, messageId: String): Fragment =
        AppInboxDetailFragment(messageId)
}
