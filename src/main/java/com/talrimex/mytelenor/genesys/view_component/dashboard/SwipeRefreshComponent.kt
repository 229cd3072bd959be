/*
 * Wires the dashboard's SwipeRefreshLayout so that a pull gesture notifies a registered listener
 * and the spinner hides itself after three seconds. The layout is configured in the constructor.
 * setup must run before observe, because observe reads the lateinit view model.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardBinding
import com.talrimex.mytelenor.genesys.extension.toPix

class SwipeRefreshComponent(
    val lifecycleOwner: LifecycleOwner,
    binding: FragmentYettelDashboardBinding,
) : ISwipeRefreshComponent {

    /**
     * Assigned only in setup; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SwipeRefreshComponentViewModel

    /**
     * Null until a listener is set; a swipe before that only schedules the delayed hide.
     */
    private var swipeComponentListener: SwipeComponentListener? = null


    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(viewModelStoreOwner)[SwipeRefreshComponentViewModel::class.java]
    }

    override fun observe() {
        viewModel.loadingLiveData
            .observe(lifecycleOwner) { }
    }

    override fun setSwipeComponentListener(swipeComponentListener: SwipeComponentListener) {
        this.swipeComponentListener = swipeComponentListener
    }


    init {

        binding.swipeRefreshLayout.apply {
            setProgressViewOffset(
                false, (50).toPix(context), (85).toPix(
                    context
                )
            )
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    /**
     * An extension on the layout, so postDelayed and isRefreshing act on the layout that was
     * swiped.
     */
    private fun SwipeRefreshLayout.onRefresh() {
        swipeComponentListener?.onSwiped()
        // Hide the refresh indicator after a fixed delay
        postDelayed({ isRefreshing = false }, 3000)
    }

    interface SwipeComponentListener {
        fun onSwiped()
    }


}
