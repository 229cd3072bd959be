/*
 * Drives the dashboard's pull-to-refresh layout. On a pull it notifies an optional listener and
 * clears the spinner after a fixed delay, whatever the listener does. The view model is assigned
 * only in setup and is read by observe, so setup must run first.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardV2Binding

class SwipeRefreshComponentV2(
    val lifecycleOwner: LifecycleOwner,
    binding: FragmentYettelDashboardV2Binding
) : ISwipeRefreshComponentV2 {

    private var swipeComponentListener: SwipeComponentListener? = null
    lateinit var viewModel: SwipeRefreshComponentViewModel
    /**
     * Milliseconds between the listener call and hiding the spinner.
     */
    private val DELAY: Long = 1500

    init {
        binding.swipeRefreshLayoutV2.apply {
            // The spinner starts at 50 and ends at 85, converted to pixels for this context, with
            // scaling off.
            setProgressViewOffset(
                false, 50.toPix(context),
                85.toPix(context)
            )
            setOnRefreshListener {
                swipeComponentListener?.onSwiped()
                // The spinner is hidden 1500 ms after every pull, even when no listener is set.
                postDelayed(
                    { stopRefreshing(this) },
                    DELAY
                )
            }
        }
    }

    override fun observe() {
        viewModel.loadingLiveData.observe(lifecycleOwner) { loadingStatus: LoadingStatus ->
            // Loading status changes are ignored
        }
    }

    override fun setSwipeComponentListener(swipeComponentListener: SwipeComponentListener)
    {
        this.swipeComponentListener = swipeComponentListener
    }

    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        // ViewModelProvider keys the instance by owner, so the same owner gets back the same view
        // model.
        viewModel =
            ViewModelProvider(viewModelStoreOwner)[SwipeRefreshComponentViewModel::class.java]
    }

    companion object {
        private fun stopRefreshing(swipeRefreshLayout: SwipeRefreshLayout) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    interface SwipeComponentListener {
        fun onSwiped()
    }
}
