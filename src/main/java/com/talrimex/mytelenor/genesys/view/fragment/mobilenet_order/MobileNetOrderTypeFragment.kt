/*
 * Lets the user choose between a one-time and a renewable service and stores the choice as type on
 * the view model shared with the hosting MobileNetOrderActivity. The initial card selection is
 * taken from the type already in the view model, and tapping a card switches the type and
 * refreshes the info text and icon. The action button logs an analytics event with the chosen
 * card's title and then asks the activity for the next screen, chosen from the profile type and
 * the service type. Cancel finishes the activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderTypeBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.MobileNetOrderViewModel

class MobileNetOrderTypeFragment : BaseFragment<FragmentMobileNetOrderTypeBinding>() {

    private lateinit var viewModel: MobileNetOrderViewModel
    lateinit var parentActivity: MobileNetOrderActivity

    private fun setupButtons() {
        binding?.telenorButtonMobileNetOrderTypeCancel?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                // Finishes the whole activity rather than stepping back.
                activity?.finish()
            }
            override fun onClickDisabled(v: View) {}
        })

        binding?.telenorButtonMobileNetOrderTypeAction?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                // RENEWABLE takes the renewable card's title; ONETIME or any other value takes the
                // single card's title, and a missing binding or title gives an empty string.
                val typeName = when(viewModel.type) {
                    ServiceFilterType.RENEWABLE -> binding?.checkableCardViewMobileNetTypeRenewable?.title
                    else -> binding?.checkableCardViewMobileNetTypeSingle?.title
                } ?: ""

                AnalyticsManager.logQuickDataOrderEvent(AnalyticEvent(AnalyticsEventAction.FILTER_ACTION.value,
                        getLocalizedString(typeName)))
                // The postpaid check comes first, so postpaid users never reach the minutes
                // screens. For example, postpaid with RENEWABLE shows filtered services,
                // non-postpaid with RENEWABLE shows the minutes question, and non-postpaid with
                // ONETIME shows the minutes order.
                if (viewModel.getUserProfileType() == ProfileType.POSTPAID) {
                    parentActivity.showFilteredServices()
                } else if (viewModel.type == ServiceFilterType.RENEWABLE) {
                    parentActivity.showMinutesQuestion()
                } else {
                    parentActivity.showMinutesOrder()
                }
            }
            override fun onClickDisabled(v: View) {}
        })
    }

    private fun updateText() {
        // Called again after each type change so the text and icon are fetched from the view model
        // for the current choice.
        binding?.textViewMobileNetOrderTypeInfo?.text = viewModel.getInfoText().toHtmlString()
        binding?.imageViewMobileNetOrderTypeIcon?.setImageResource(viewModel.getInfoDrawable())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The cast throws ClassCastException if the host is any other activity; parentActivity
            // stays unset if there is no activity.
            parentActivity = it as MobileNetOrderActivity
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_mobile_net_order_type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupButtons and updateText, which both read viewModel.
        viewModel = parentActivity.viewModel

        setupButtons()
        updateText()

        // Both flags come from the same comparison, so exactly one card starts selected; any type
        // other than RENEWABLE shows the single card.
        binding?.checkableCardViewMobileNetTypeSingle?.isSelected = viewModel.type != ServiceFilterType.RENEWABLE
        binding?.checkableCardViewMobileNetTypeRenewable?.isSelected = viewModel.type == ServiceFilterType.RENEWABLE

        // The checked argument is ignored: any check change on a card makes that card the only
        // selected one.
        binding?.checkableCardViewMobileNetTypeSingle?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                binding?.checkableCardViewMobileNetTypeSingle?.isSelected = true
                binding?.checkableCardViewMobileNetTypeRenewable?.isSelected = false
                // Set explicitly, so after a tap type is either ONETIME or RENEWABLE and never an
                // earlier default.
                viewModel.type = ServiceFilterType.ONETIME
                updateText()
            }
        }
        binding?.checkableCardViewMobileNetTypeRenewable?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                binding?.checkableCardViewMobileNetTypeSingle?.isSelected = false
                binding?.checkableCardViewMobileNetTypeRenewable?.isSelected = true
                viewModel.type = ServiceFilterType.RENEWABLE
                updateText()
            }
        }
    }
}
