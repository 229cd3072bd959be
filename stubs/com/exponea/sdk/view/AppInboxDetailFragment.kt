// Stand-in for the Exponea marketing SDK's app inbox message screen (not served): the detail view of
// the current inbox provider for the message id in its arguments.
package com.exponea.sdk.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.exponea.sdk.Exponea

class AppInboxDetailFragment() : Fragment() {

    constructor(messageId: String) : this() {
        arguments = bundleOf(MESSAGE_ID to messageId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Exponea.appInboxProvider.getAppInboxDetailView(
            requireContext(),
            requireArguments().getString(MESSAGE_ID).orEmpty()
        )

    private companion object {
        const val MESSAGE_ID = "message_id"
    }
}
