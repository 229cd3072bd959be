// Stand-in for the Exponea marketing SDK's app inbox list screen (not served): the list view of the
// current inbox provider; a click on a message opens its detail screen in the hosting
// AppInboxListActivity.
package com.exponea.sdk.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.exponea.sdk.Exponea

class AppInboxListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Exponea.appInboxProvider.getAppInboxListView(requireContext()) { item, _ ->
            (activity as? AppInboxListActivity)?.showDetail(item.id)
        }
}
