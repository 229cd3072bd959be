/*
 * Shows the network error layout and hands its root to the localisation manager to fill in texts.
 * View creation and destruction are logged under the "NetworkState" tag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.util.Log
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentNetworkErrorBinding

class NetworkErrorFragment : BaseViewBinderFragment<FragmentNetworkErrorBinding>() {

    override fun getContentViewLayout(): Int = R.layout.fragment_network_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("NetworkState","NetworkErrorFragment.onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated; when the binding is null, the layout keeps its own
        // texts.
        binding?.root?.let { root ->
            DependencyFactory.localisationManager.setTexts(root)
        }
    }

    override fun onDestroyView() {
        Log.d("NetworkState","NetworkErrorFragment.onDestroyView")
        super.onDestroyView()
    }
}
