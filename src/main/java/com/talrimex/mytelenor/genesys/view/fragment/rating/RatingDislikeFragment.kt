/*
 * Shows a screen whose three buttons either open the host RatingActivity's feedback form or close
 * the activity. Each of the two feedback buttons passes its own fixed label to showFeedbackForm.
 * The toolbar title comes from the RatingViewModel held by the host activity, so that activity's
 * viewModel must be ready before this fragment's view is created. onCreate captures the host, and
 * onViewCreated reads from it.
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
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingDislikeBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.RatingViewModel

class RatingDislikeFragment : BaseFragment<FragmentRatingDislikeBinding>() {

    private val TAG = RatingDislikeFragment::class.java.simpleName

    lateinit var parentActivity: RatingActivity
    private lateinit var viewModel: RatingViewModel

    private var loadingObserver: Observer<LoadingStatus>? = null

    override fun getContentViewLayout(): Int = R.layout.fragment_rating_dislike

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If activity is null here, parentActivity stays uninitialized and the first access in
        // onViewCreated throws; a host that is not a RatingActivity makes the cast throw.
        activity?.let { parentActivity = activity as RatingActivity }
        initObservers()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is taken directly from the activity rather than through
        // ViewModelProvider, so this fragment shares the activity's instance.
        viewModel = parentActivity.viewModel

        setTitle(viewModel.toolbarTitleDislike)

        binding?.buttonRatingDislikeGotError.let { it?.setOnClickListener {
            // The fixed label tells showFeedbackForm which kind of feedback this button starts.
            parentActivity.showFeedbackForm("Hibajelentés")
            }
        }
        binding?.buttonRatingDislikeSuggestion?.setOnClickListener {
            parentActivity.showFeedbackForm("Javaslat")
        }

        binding?.telenorButtonRatingDislikeBack?.setOnClickListener {
            // Back finishes the whole rating activity instead of returning to an earlier fragment.
            parentActivity.finish()
        }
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
     * Otto delivers each posted ServerErrorEvent to this method only while this instance is
     * registered on the bus.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
