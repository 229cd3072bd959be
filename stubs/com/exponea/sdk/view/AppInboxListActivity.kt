// Stand-in for the Exponea marketing SDK's app inbox activity (not served): shows the inbox list
// fragment of the current inbox provider; a message's detail fragment replaces it on the back stack.
package com.exponea.sdk.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.exponea.sdk.Exponea

class AppInboxListActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Exponea.appInboxProvider.getAppInboxListFragment(this))
                .commit()
        }
    }

    fun showDetail(messageId: String) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, Exponea.appInboxProvider.getAppInboxDetailFragment(this, messageId))
            .addToBackStack(null)
            .commit()
    }
}
