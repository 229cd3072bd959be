/*
 * Hosts a video screen. It reads the video address from its arguments and manages the pause side
 * of an ExoPlayer's lifecycle. The view model is taken from the hosting activity's scope, so it is
 * shared with that activity. onViewCreated wires the close button to finish the activity and
 * stores FragmentData's deep link as videoUrl. onPause records the playback position and then
 * releases the player.
 */
package com.talrimex.mytelenor.genesys.view.fragment.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.databinding.FragmentVideoViewBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.VideoViewViewModel

class VideoViewFragment : BaseViewBinderFragment<FragmentVideoViewBinding>() {

    private var viewModel: VideoViewViewModel? = null
    private var videoUrl: String? = null
    /**
     * Playback position in milliseconds, as reported by ExoPlayer, captured in onPause before
     * release.
     */
    private var currentPosition : Long = 0

    lateinit var player: ExoPlayer


    override fun getContentViewLayout() = R.layout.fragment_video_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no activity yet, viewModel stays null.
        activity?.let {
            viewModel = ViewModelProvider(it).get(VideoViewViewModel::class.java)
        }
    }

    /**
     * If the player was never assigned, there is nothing to pause or release here. It is
     * released on every pause, so it needs a new instance before playing again.
     */
    override fun onPause() {
        super.onPause()
        if (!::player.isInitialized) return
        // The position is read first because a released player can no longer be queried.
        currentPosition = player.currentPosition
        player.playWhenReady = false
        player.stop()
        player.release()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            imageButtonVideoViewClose.setOnClickListener {
                activity?.finish()
            }
        }
        // Missing arguments or FragmentData leave videoUrl null, and a null deepLink keeps its
        // previous value.
        val fragmentData = arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)

        fragmentData?.let {
            it.deepLink?.let { url ->
                videoUrl = url
            }
        }
    }
}
