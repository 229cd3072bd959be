/*
 * Shows the main rating screen, whose only setup is the toolbar title read from the host
 * RatingActivity's view model. onCreate captures the host activity and onViewCreated reads the
 * view model from it, so the activity's viewModel must exist before this fragment's view is
 * created.
 */
package com.talrimex.mytelenor.genesys.view.fragment.rating

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.rating.RatingActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.RatingViewModel

class RatingFragment : BaseFragment<FragmentRatingBinding>() {

    private val TAG = RatingFragment::class.java.simpleName

    lateinit var parentActivity: RatingActivity
    private lateinit var viewModel: RatingViewModel

    private var loadingObserver: Observer<LoadingStatus>? = null

    override fun getContentViewLayout(): Int = R.layout.fragment_rating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If activity is null here, parentActivity stays uninitialized and onViewCreated throws;
        // any host other than RatingActivity makes the cast throw.
        activity?.let { parentActivity = activity as RatingActivity }
        initObservers()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is the activity's own instance, not one created through
        // ViewModelProvider, so its state is shared with the activity.
        viewModel = parentActivity.viewModel

        setTitle(viewModel.toolbarTitle)
    }

    private fun initObservers() {
        loadingObserver = Observer { loadingStatus ->
            loadingStatus?.let {
                when (loadingStatus) {
                    LoadingStatus.LARGE -> {
                    }
                    LoadingStatus.SMALL -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun observe() {

    }

    private fun removeObservers() {

    }

    /**
     * Otto calls this for each posted ServerErrorEvent only while this instance is registered on
     * the bus.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
