// Stand-in for the Exponea marketing SDK's app inbox provider (not served): builds the inbox
// button, the list and the detail screens; an app hands its own to Exponea.setAppInboxProvider.
package com.exponea.sdk.services

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.exponea.sdk.models.MessageItem

interface AppInboxProvider {
    fun getAppInboxButton(context: Context): Button
    fun getAppInboxListView(context: Context, onItemClicked: (item: MessageItem, position: Int) -> Unit): View
    fun getAppInboxListFragment(context: Context): Fragment
    fun getAppInboxDetailView(context: Context, messageId: String): View
    fun getAppInboxDetailFragment(context: Context, messageId: String): Fragment
}
