/*
 * Lists top-up coupons for the user's own number, keeps the chosen one in the TopupViewModel
 * shared with the host TopupActivity, and leads through a confirmation bottom sheet to payment.
 * onCreate builds the coupon observer, onViewCreated attaches it to the view lifecycle and
 * requests coupons, and onDestroyView detaches it. Each coupon emission rebuilds the item models,
 * may preselect one, installs a new adapter and may click the coupon matching an amount passed in
 * the arguments. The adapter listener, the Otto event and the default preselection all store the
 * selected coupon through viewModel.setSelectedCoupon, which confirmTopup and the bottom sheet
 * later read.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.customview.TopupForMyselfConfirmationDialog
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.localisation.roaming.ServiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.ActivityTopupBinding
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupCouponListBinding
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon
import com.talrimex.mytelenor.genesys.event.CouponSelectedForMyselfEvent
import com.talrimex.mytelenor.genesys.itemmodel.TopupItemModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.TopupType
import com.talrimex.mytelenor.genesys.topup.pages.TopupCouponsAdapter
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel
import java.util.Locale

class TopupCouponListFragment : Hilt_TopupCouponListFragment<FragmentTopupCouponListBinding>() {

    /**
     * Replaced with a new list on every coupon emission; the Otto handler marks selection on
     * whichever list is current.
     */
    private var couponItemModels: ArrayList<TopupItemModel> = ArrayList()
    private var confirmationDialog: TopupForMyselfConfirmationDialog? = null

    /**
     * The cast in onCreate throws if the host is not a TopupActivity, and if activity is null here
     * this and viewModel stay uninitialised, so any later use throws.
     */
    lateinit var parentActivity: TopupActivity
    private lateinit var viewModel: TopupViewModel
    private lateinit var topupCouponsObserver: Observer<List<TopupCoupon>?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            parentActivity = it as TopupActivity
            viewModel = parentActivity.viewModel
            confirmationDialog = TopupForMyselfConfirmationDialog(it)
        }
        // Must run before onViewCreated, because observe() reads the lateinit
        // topupCouponsObserver.
        initObservers()
    }

    @Subscribe
    fun onCouponSelectedForMyself(event: CouponSelectedForMyselfEvent) {
        AnalyticsManager.logAppEvent(
            TopUpEvent(
                AnalyticsEventAction.START_ACTION.value,
                event.coupon.amount.toString()
            )
        )
        // Selection is by coupon equality, so every model whose coupon equals the event's coupon
        // is marked and all others are cleared.
        couponItemModels.forEach {
            it.selected = it.coupon == event.coupon
        }

        // Relies on the adapter already installed by the coupon observer; before the first
        // emission there is no adapter and the !! throws.
        binding?.recyclerViewTopupCouponList?.adapter!!.notifyDataSetChanged()
        viewModel.setSelectedCoupon(event.coupon)
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        parentActivity.showDefaultTopupError()
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                ErrorCategory.CATEGORY_TOP_UP,
                event.serverError.localizedMessage,
                event.serverError.statusCode
            )
        )
    }

    private fun confirmTopup() {
        // With no selected coupon nothing is logged, stored or navigated.
        viewModel.selectedCouponLiveData.value?.let { coupon ->
            val amount = coupon.amount
            AnalyticsManager.logAppEvent(
                TopUpEvent(
                    AnalyticsEventAction.CONFIRM_ACTION.value,
                    amount.toString()
                )
            )
            (viewModel.selectedContactLiveData.value?.msisdn
                ?: ContactManager.selectedContactMsisdn).let { msisdn ->
                viewModel.setTopupTransaction(
                    TopupData(
                        msisdn,
                        amount
                    )
                )
            }

            (activity as BaseActivity<*, *>).also {
                // Clearing the stack and not adding to it makes the payment screen the only entry,
                // so back does not return to this list.
                it.navigationManager.clearStack()
                it.navigateTo(TopupPaymentFragment::class.java, addToBackStack = false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        (parentActivity.viewBinding as ActivityTopupBinding).rootActivityTopup.setBackgroundDrawable(
            ContextCompat.getDrawable(parentActivity, R.drawable.background_main_view)
        )
        binding?.apply {
            textViewTitle.text =
                InitializeLocalizationTopupKey.COUPON_PAGE_TITLE.localized()
            telenorButtonCouponListNext.setLoadingButtonLabel(
                InitializeLocalizationTopupKey.COUPON_PAGE_TOPUP_BUTTON_TEXT.localized()
            )
            telenorButtonCouponListNext.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(view: View) {}
                override fun onClickEnabled(view: View) {
                    // The button does nothing unless a coupon is selected and a number is found,
                    // first from the selected contact, then from ContactManager.
                    if (viewModel.selectedCouponLiveData.value != null) {
                        val phoneNumber =
                            viewModel.selectedContactLiveData.value?.msisdn
                                ?: ContactManager.selectedContactMsisdn
                        if (phoneNumber != null) {
                            (activity as TopupActivity).onNextSelected(
                                setupConfirmationBottomSheet(phoneNumber.phoneNumberFormat())
                            )
                        }
                    }
                }
            })
        }
        setTitle(InitializeLocalizationTopupKey.COUPON_PAGE_TOOLBAR_TITLE.localized())
        setToolbarBackground(true)

        // Requested after observe() so the result reaches the observer attached to this view's
        // lifecycle.
        viewModel.getTopupCoupons()
        binding?.recyclerViewTopupCouponList?.isFocusable = false
    }

    private fun initObservers() {
        // Runs on every emission; a null list yields an empty model list and an empty adapter.
        topupCouponsObserver = Observer {
            couponItemModels = ArrayList<TopupItemModel>().apply {
                it?.forEach { couponItem ->
                    val couponItemModel =
                        TopupItemModel(
                            coupon = couponItem,
                            topupType = TopupType.FOR_MYSELF
                        )
                    add(couponItemModel)
                }
            }

            val modelArray = couponItemModels
            // Defaults to the second coupon: with 3 coupons the one at index 1 is preselected,
            // while with 0 or 1 coupons nothing is preselected.
            if (modelArray.size > 1) {
                val index = 1
                val defaultCoupon = modelArray[index]
                defaultCoupon.selected = true
                viewModel.setSelectedCoupon(defaultCoupon.coupon)
            }

            // A fresh adapter each time; its listener closes over this modelArray, not over later
            // lists.
            val adapter = TopupCouponsAdapter(modelArray)
            adapter.topUpItemSelectListener = object : TopupCouponsAdapter.TopUpItemSelectListener {
                override fun onSelected(index: Int) {
                    // Only the tapped position stays selected: for index 2 of 4, items 0, 1 and 3
                    // are cleared and item 2 is sent to the view model.
                    for (i in modelArray.indices) {
                        modelArray[i].selected =
                            index == i
                        if (modelArray[i].selected) {
                            viewModel.setSelectedCoupon(modelArray[i].coupon)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            binding?.recyclerViewTopupCouponList?.adapter =
                adapter

            arguments?.apply {
                getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)?.apply {
                    topupAmount?.apply {
                        // The outer it is the emitted coupon list; the first coupon whose amount
                        // equals topupAmount as an Int is clicked, and with no match or no list
                        // the index is -1.
                        openTopupByIndex(it?.indexOfFirst { it.amount == toInt() } ?: -1)
                    }
                }
            }
        }
    }

    private fun observe() {
        topupCouponsObserver.apply {
            viewModel.topupCouponsLiveData.observe(
                viewLifecycleOwner, this
            )
        }
    }

    private fun openTopupByIndex(index:Int){
        // Posting waits until the RecyclerView has laid out, since findViewByPosition only finds
        // views currently attached; an unattached or negative position finds no view and nothing
        // is clicked.
        view?.post{
            binding?.recyclerViewTopupCouponList?.layoutManager?.findViewByPosition(index)?.callOnClick()
        }
    }

    private fun removeObserves() {
        viewModel.topupCouponsLiveData.removeObserver(topupCouponsObserver)
    }

    /**
     * Builds the sheet from the selected coupon at call time; confirm runs confirmTopup and cancel
     * does nothing.
     */
    private fun setupConfirmationBottomSheet(phoneNumber: String?) =
        TopupConfirmationDialogModel(
            title = InitializeLocalizationTopupKey.BOTTOMSHEET_TITLE.localized(),
            message = InitializeLocalizationTopupKey.BOTTOMSHEET_TEXT.localized(),
            message2 = phoneNumber,
            expirationText = InitializeLocalizationTopupKey.BOTTOMSHEET_USABILITY_TEXT.localized(),
            expirationDate = (
                System.currentTimeMillis().let {
                    //Validity is a number of days.
                    val validityPeriod =
                        viewModel.selectedCouponLiveData.value?.validityPeriod?.toLong()
                    // The expiry is the current time plus validity days, e.g. a validity of 30
                    // adds 30 × 86,400,000 = 2,592,000,000 ms; with no validity the current date
                    // is shown.
                    if (validityPeriod != null) {
                        it.plus(DAY_IN_MILLISECOND * validityPeriod)
                    } else {
                        it
                    }
                }
            ).toFormattedDate(),
            priceTitle = InitializeLocalizationTopupKey.BOTTOMSHEET_AMOUNT_TITLE.localized(),
            price = viewModel.selectedCouponLiveData.value?.amount?.toString(),
            unitOfMeasurement = " ${Unit.HUF.value}",
            serviceType = "/ ${ServiceLocalizationKey.SERVICE_TYPE_ONE_TIME.localized().lowercase(Locale.ROOT)}",
            confirmText = InitializeLocalizationTopupKey.BOTTOMSHEET_TOPUP_BUTTON_TEXT.localized(),
            cancelText = InitializeLocalizationTopupKey.BOTTOMSHEET_CANCEL_BUTTON_TEXT.localized(),
            confirmAction = { confirmTopup() },
            cancelAction = {},
            screenName = getScreeName()
        )


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer explicitly in addition to the view-lifecycle binding, so a
        // recreated view does not leave a stale observer registered.
        removeObserves()
    }

    /**
     * Also passed to the confirmation sheet as its screen name.
     */
    override fun getScreeName(): String = ScreenName.TOPUP_CHOOSE_VALUE_NEW.value
    override fun getContentViewLayout(): Int = R.layout.fragment_topup_coupon_list
    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a Long so
         * multiplying by validity days cannot overflow Int.
         */
        private const val DAY_IN_MILLISECOND = 24 * 60 * 60 * 1000L
    }
}
