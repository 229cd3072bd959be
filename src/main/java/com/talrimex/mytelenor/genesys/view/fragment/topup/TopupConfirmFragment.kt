/*
 * Shows the confirmation step of a top-up, taking the selected coupon and contact from the
 * TopupViewModel that belongs to the hosting TopupActivity. It fills in the price, the voucher's
 * usable-until date and the formatted phone number. When the button is pressed, it stores the
 * transaction in the view model, clears the navigation stack and opens the payment page. onCreate
 * must run before onViewCreated, because it is where the activity and view model are taken. Server
 * errors arrive through an Otto @Subscribe handler, which stops the button's loading state, shows
 * the activity's default error and logs it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import com.squareup.otto.Subscribe
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.ActivityTopupBinding
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupConfirmBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopupConfirmFragment : Hilt_TopupConfirmFragment<FragmentTopupConfirmBinding>(){
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, used to move the current time forward by whole days.
     */
    private val DAY_IN_MILLISEC = 24 * 60 * 60 * 1000L
    lateinit var parentActivity: TopupActivity
    private lateinit var viewModel: TopupViewModel

    override fun getContentViewLayout() = R.layout.fragment_topup_confirm
    override fun getScreeName() = ScreenName.TOPUP_CONFIRM.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast fails if the fragment is hosted by any activity other than TopupActivity, so
        // the fragment is tied to that host.
        parentActivity = activity as TopupActivity
        viewModel = parentActivity.viewModel
    }

    /**
     * Does nothing when no coupon is selected, so no analytics event, transaction or navigation
     * happens in that case.
     */
    private fun confirmTopup() {
        val coupon = viewModel.selectedCouponLiveData.value
        if (coupon != null) {
            val amount = coupon.amount
            AnalyticsManager.logAppEvent(TopUpEvent(AnalyticsEventAction.CONFIRM_ACTION.value, amount.toString()))
            // A missing contact gives a null msisdn, which is passed unchanged into TopupData.
            val msisdn = viewModel.selectedContact?.msisdn
            viewModel.setTopupTransaction(TopupData(msisdn, amount))
            val baseActivity = activity as BaseActivity<*, *>
            // Clears the navigation stack first, then navigates to the payment page.
            baseActivity.navigationManager.clearStack()
            baseActivity.navigateTo(TopupPaymentFragment::class.java)
        }
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // The empty completion block only ends the button's loading state so the user can press it
        // again.
        binding?.telenorButtonTopupConfirmUpload?.finishLoading {
        }
        parentActivity.showDefaultTopupError()
    // The top-up category, the server's localized message and its status code are sent together as
    // one analytics event.
    AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_TOP_UP, event.serverError.localizedMessage,event.serverError.statusCode))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentActivity.viewBinding as ActivityTopupBinding).rootActivityTopup.setBackgroundDrawable(
            ContextCompat.getDrawable(parentActivity, R.drawable.background_main_view))
        setTitle(viewModel.toolbarTitleConfirm)
        setToolbarBackground(true)
        val topupData = viewModel.selectedCouponLiveData.value
        // The amount is converted to Double so it can be shown with the HUF unit.
        val amount = topupData?.amount?.toDouble()
        binding?.labelValueTopupConfirmPrice?.label = InitializeLocalizationFaceliftedTopupKey.TOPUP_CONFIRM_AMOUNT_TEXT.localized()
        binding?.labelValueTopupConfirmPrice?.value = amount?.withUnit(Unit.HUF).toString()
        binding?.hintView?.setHintText(InitializeLocalizationFaceliftedTopupKey.TOPUP_CONFIRM_TIP_TEXT.localized(), null)
        val todayDate = System.currentTimeMillis()
        val validityPeriodDay = viewModel.selectedCouponLiveData.value?.validityPeriod
        // A validityPeriod of 30 gives today plus 30 × 86,400,000 = 2,592,000,000 ms. A null
        // period falls back to today's date.
        val voucherDate = validityPeriodDay?.let { todayDate + it * DAY_IN_MILLISEC } ?: todayDate
        val date = voucherDate.toFormattedDate()
        binding?.labelValueTopupConfirmAvailableDate?.label = InitializeLocalizationFaceliftedTopupKey.TOPUP_CONFIRM_CARD_USABILITY_TEXT.localized()
        binding?.labelValueTopupConfirmAvailableDate?.value = date
        val msisdn = viewModel.selectedContact?.msisdn
        // The country ISO code from the activity decides how the number is grouped and formatted.
        val formatNumber = PhoneNumberUtils.formatNumber(msisdn, activity?.getIsoCountryCode())

        binding?.textViewTopupConfirmPhoneNumber?.text = formatNumber
        // Runs localisation over the whole view tree after the screen values have been set.
        DependencyFactory.localisationManager.setTexts(view as ViewGroup)

        binding?.telenorButtonTopupConfirmUpload?.setLoadingButtonLabel(InitializeLocalizationFaceliftedTopupKey.TOPUP_CONFIRM_NEXT_BUTTON_TEXT.localized())
        // confirmTopup runs inside startLoading's block, and within this class the loading state
        // is ended only by onServerError.
        binding?.telenorButtonTopupConfirmUpload?.setOnClickListener {
            binding?.telenorButtonTopupConfirmUpload?.startLoading{
                confirmTopup()
            }
        }
        val contactId = viewModel.selectedContact?.id
        // Contact ids 0 and -1 both make the phone number visible. Any other id leaves the
        // visibility set by the layout.
        if(contactId == 0L){
            binding?.textViewTopupConfirmPhoneNumber?.visible()
        }else if(contactId == -1L){
            binding?.textViewTopupConfirmPhoneNumber?.visible()
        }
    }
}
