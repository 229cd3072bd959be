/*
 * Lists top-up coupons for the user's own number and opens a confirmation dialog when one is
 * chosen. onCreate wires LiveData observers on TopupViewModel, and onViewCreated asks it for
 * coupons and balances. Each coupon list becomes a fresh TopupCouponsAdapter, and an amount passed
 * in the FRAGMENT_DATA argument selects the matching coupon automatically. Selection logs
 * analytics, stores the coupon in the view model and shows the dialog.
 */
package com.talrimex.mytelenor.genesys.topup.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.TopUpEventLabel
import com.talrimex.mytelenor.genesys.base.customview.TopupForMyselfConfirmationDialog
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.TopupCoupon
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForMyselfBinding
import com.talrimex.mytelenor.genesys.event.CouponSelectedForMyselfEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.itemmodel.TopupItemModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.TopupType
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

@Deprecated("Not in use anymore")
class TopupForMyselfFragment : Fragment() {

    /**
     * Rebuilt on every coupon emission; the selection listener reads it by adapter position, so it
     * must stay in step with the adapter's list.
     */
    private var couponItemModels: ArrayList<TopupItemModel>? = null
    private lateinit var topupCouponsObserver: Observer<List<TopupCoupon>>
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var viewModel: TopupViewModel
    /**
     * Stays null if there was no context in onCreate; a selection then updates the view model but
     * shows no dialog.
     */
    private var confirmationDialog: TopupForMyselfConfirmationDialog? = null

    private lateinit var binding: FragmentTopupForMyselfBinding

    private fun initObservers() {
        // Each emission replaces the adapter rather than updating it, so rows follow the latest
        // coupons in their given order.
        topupCouponsObserver = Observer {
            it?.let { list ->
                couponItemModels = arrayListOf()
                for (i in list.indices) {
                    val coupon: TopupCoupon = list[i]
                    val item = TopupItemModel(coupon, TopupType.FOR_MYSELF)
                    couponItemModels?.add(item)
                }

                binding.couponsRecyclerView?.adapter = TopupCouponsAdapter(couponItemModels!!).apply {
                    topUpItemSelectListener = object : TopupCouponsAdapter.TopUpItemSelectListener {
                        // The tap calls the handler below directly, not through the bus, so it
                        // works even while the fragment is unregistered.
                        override fun onSelected(index: Int) =
                            onCouponSelectedForMyself(CouponSelectedForMyselfEvent(couponItemModels!![index].coupon))
                    }
                }

                // When the caller passed an amount, the first coupon with exactly that amount is
                // chosen; for example amounts 5, 10, 20 with a requested 10 give index 1.
                val fragmentData: FragmentData? = arguments?.getParcelable(BundleKey.FRAGMENT_DATA.value)
                fragmentData?.topupAmount?.let { amount ->
                    val topupAmount = amount.toInt()
                    // -1 when no coupon matches the requested amount
                    var index = -1
                    for (i in list.indices) {
                        val coupon: TopupCoupon = list[i]
                        if (coupon.amount == topupAmount) {
                            index = i
                            break
                        }
                    }
                    openTopupByIndex(index)
                }
            }

        }
        loadingObserver = Observer {
            when (it) {
                LoadingStatus.LARGE -> {
                    binding.largeLoader.visible()
                    binding.smallLoader.gone()
                }
                LoadingStatus.SMALL -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.visible()
                }
                else -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.gone()
                }
            }
            // A swipe-started load keeps the pull-to-refresh spinner running; every other status
            // stops it.
            if (it != LoadingStatus.SWIPED)
                binding.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun observe() {
        // Bound to the fragment's own lifecycle; delivery waits until it is started, by which
        // point onCreateView has assigned binding, which both observers use.
        viewModel.topupCouponsLiveData.observe(this, topupCouponsObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)
    }

    private fun openTopupByIndex(index: Int) {
        // Posting defers the lookup until after the pending layout pass, since findViewByPosition
        // finds only views already laid out; the click then runs the item's own click handling.
        view?.post {
            binding.couponsRecyclerView?.let { recyclerView ->
                recyclerView.layoutManager?.findViewByPosition(index)?.callOnClick()
            }
        }
    }

    @Subscribe
    fun onCouponSelectedForMyself(event: CouponSelectedForMyselfEvent) {
        AnalyticsManager.logTopUpEvent(
            TopUpEvent(
                AnalyticsEventAction.START_ACTION.value,
                event.coupon.amount.toString()
            )
        )
        viewModel.setSelectedCoupon(event.coupon)
        confirmationDialog?.apply {
            bind(viewModel, this@TopupForMyselfFragment)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            confirmationDialog = TopupForMyselfConfirmationDialog(it)
        }
        // initObservers must run before observe, because the observers are lateinit and reading
        // them earlier throws.
        viewModel = ViewModelProvider(this).get(TopupViewModel::class.java)
        initObservers()
        observe()
        AnalyticsManager.logTopUpEvent(
            TopUpEvent(
                AnalyticsEventAction.DISPLAY_ACTION.value,
                TopUpEventLabel.OWN_LABEL.value,
                null
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_topup_for_myself,
            container,
            false
        )

        return binding.root
    }

    override fun onPause() {
        // Registering in onResume and unregistering here limit bus delivery, including server
        // errors and coupon selections, to the resumed state.
        CoreDependencyFactory.bus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // Any loading state the view model sets here flows back through loadingObserver to the
        // loaders.
        viewModel.changeLoadingStateForError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the inflated root is a ViewGroup.
        DependencyFactory.localisationManager.setTexts(view as ViewGroup)
        binding.swipeRefreshLayout?.setOnRefreshListener { viewModel.swipedToRefresh() }
        // Runs each time the view is created, so coming back to this fragment fetches coupons and
        // balances again.
        viewModel.getTopupCoupons()
        viewModel.getBalances()
        binding.couponsRecyclerView?.isFocusable = false
    }

}
