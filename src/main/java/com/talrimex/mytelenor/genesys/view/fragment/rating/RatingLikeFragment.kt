/*
 * Shows a rating prompt inside RatingActivity, taking its toolbar title from the activity's own
 * RatingViewModel. Tapping the enabled rating button opens the store listing of this app's
 * package, and the back button finishes the hosting activity. onCreate stores the host in
 * parentActivity, and onViewCreated reads the view model from it, so the view setup depends on
 * onCreate having run with an activity attached.
 */
package com.talrimex.mytelenor.genesys.view.fragment.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.rating.RatingActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingLikeBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.RatingViewModel

class RatingLikeFragment : BaseFragment<FragmentRatingLikeBinding>() {

    private val TAG = RatingLikeFragment::class.java.simpleName
    /**
     * Assigned in onCreate only when an activity is attached. It supplies the view model and is
     * the activity the back button finishes.
     */
    lateinit var parentActivity: RatingActivity
    private lateinit var viewModel: RatingViewModel
    private var loadingObserver: Observer<LoadingStatus>? = null

    private fun initObservers() {
        loadingObserver = Observer {
            when (it) {
                LoadingStatus.LARGE -> {
                }
                LoadingStatus.SMALL -> {
                }
                else -> {
                }
            }
        }

    }

    private fun observe() {

    }

    private fun removeObservers() {
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }

    private fun onRatingSelected(){
        // activity?.let skips the launch if the fragment is detached. The URL appends this app's
        // own package name, so the listing opened is always this app's. Any exception from
        // startActivity, for example when no app can handle the ACTION_VIEW intent, is only
        // printed, and the fragment stays as it was.
        activity?.let{
            try {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + it.getPackageName())))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // The cast throws ClassCastException if the fragment is hosted by anything other than
            // RatingActivity.
            parentActivity = activity as RatingActivity
        }
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the activity's view model instance instead of creating one, so the title comes
        // from state the activity already holds.
        viewModel = parentActivity.viewModel

        setTitle(viewModel.toolbarTitleLike)

        // YtelOnClickListener reports enabled and disabled clicks separately. Only an enabled
        // click opens the store.
        binding?.buttonRatingLike?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                onRatingSelected()
            }
            override fun onClickDisabled(view: View) {
            }
        })

        binding?.telenorButtonRatingLikeBack?.setOnClickListener({
            parentActivity.finish()
        })
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_rating_like
    }

}
