/*
 * Lets the user choose a daily, weekly or monthly fee period for a mobile net order and stores the
 * choice in the view model that the host activity owns. The host activity is captured in onCreate
 * and its view model is read in onViewCreated, so this fragment only works inside a
 * MobileNetOrderActivity. Whenever one of the three cards changes its check state, it marks itself
 * as the only selected card, writes its period to the view model, and refreshes the info text and
 * icon from that view model. The action button logs the chosen card's title and then calls the
 * activity's showFilteredServices, while the cancel button goes back.
 */
package com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order

import android.os.Bundle
import android.view.View


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderMinutesBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.MobileNetOrderViewModel

class MobileNetOrderMinutesFragment : BaseFragment<FragmentMobileNetOrderMinutesBinding>() {
    /**
     * Set in onCreate only when an activity is attached, and the cast there throws if the host is
     * some other activity type.
     */
    lateinit var parentActivity: MobileNetOrderActivity
    private lateinit var viewModel: MobileNetOrderViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_mobile_net_order_minutes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { parentActivity = it as MobileNetOrderActivity }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreate having already set parentActivity; if it has not, reading the
        // lateinit property throws.
        viewModel = parentActivity.viewModel
        setupButtons()

        // Setup initial filter values
        viewModel.periodFilterType = ServiceFilterType.DAILYFEE
        // periodFilterType is set to daily on the line above before this call, because updateText
        // reads the text and icon from the current period.
        updateText()
        binding?.checkableCardViewMobileNetOrderMinutesDaily?.isSelected = true
        binding?.checkableCardViewMobileNetOrderMinutesWeekly?.isSelected = false
        binding?.checkableCardViewMobileNetOrderMinutesMonthly?.isSelected = false

        // Setup card change listener
        binding?.checkableCardViewMobileNetOrderMinutesDaily?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {
            // The checked flag is ignored, so any check change selects this card; tapping the card
            // that is already selected keeps it selected instead of clearing it.
            override fun onCheckChanged(checked: Boolean) {
                // Update selected card
                binding?.checkableCardViewMobileNetOrderMinutesDaily?.isSelected = true
                binding?.checkableCardViewMobileNetOrderMinutesWeekly?.isSelected = false
                binding?.checkableCardViewMobileNetOrderMinutesMonthly?.isSelected = false

                // Update viewModel card selection
                viewModel.periodFilterType = ServiceFilterType.DAILYFEE

                // Update info text based on selected card
                updateText()
            }
        }

        // Setup card change listener
        binding?.checkableCardViewMobileNetOrderMinutesWeekly?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {
            // This listener works like the daily one, except that weekly becomes the only selected
            // card.
            override fun onCheckChanged(checked: Boolean) {
                // Update selected card
                binding?.checkableCardViewMobileNetOrderMinutesDaily?.isSelected = false
                binding?.checkableCardViewMobileNetOrderMinutesWeekly?.isSelected = true
                binding?.checkableCardViewMobileNetOrderMinutesMonthly?.isSelected = false

                // Update viewModel card selection
                viewModel.periodFilterType = ServiceFilterType.WEEKLYFEE

                // Update info text based on selected card
                updateText()
            }
        }

        // Setup card change listener
        binding?.checkableCardViewMobileNetOrderMinutesMonthly?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {
            // This listener works like the daily one, except that monthly becomes the only
            // selected card.
            override fun onCheckChanged(checked: Boolean) {
                // Update selected card
                binding?.checkableCardViewMobileNetOrderMinutesDaily?.isSelected = false
                binding?.checkableCardViewMobileNetOrderMinutesWeekly?.isSelected = false
                binding?.checkableCardViewMobileNetOrderMinutesMonthly?.isSelected = true

                // Update viewModel card selection
                viewModel.periodFilterType = ServiceFilterType.MONTHLYFEE

                // Update info text based on selected card
                updateText()
            }
        }
    }

    /**
     * Setup cancel and next button callback
     */
    private fun setupButtons() {
        // The no-op onClickDisabled below means a disabled button reacts to no taps.
        binding?.telenorButtonMobileNetOrderMinutesCancel?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                activity?.onBackPressed()
            }

            override fun onClickDisabled(view: View) {}
        })

        binding?.telenorButtonMobileNetOrderMinutesAction?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                // Picks the title of the card that matches the stored period; any period other
                // than daily or weekly falls to the monthly card, and a missing binding or title
                // yields an empty string.
                val filterName: String = when (viewModel.periodFilterType) {
                    ServiceFilterType.DAILYFEE -> binding?.checkableCardViewMobileNetOrderMinutesDaily?.title
                    ServiceFilterType.WEEKLYFEE -> binding?.checkableCardViewMobileNetOrderMinutesWeekly?.title
                    else -> binding?.checkableCardViewMobileNetOrderMinutesMonthly?.title
                } ?: ""
                // Logs the filter action with the card title passed through getLocalizedString.
                AnalyticsManager.logQuickDataOrderEvent(AnalyticEvent(AnalyticsEventAction.FILTER_ACTION.value, getLocalizedString(filterName)))
                parentActivity.showFilteredServices()
            }

            override fun onClickDisabled(view: View) {}
        })
    }

    /**
     * Updates the info text and icon
     */
    private fun updateText() {
        // Both the text, which is rendered as HTML, and the drawable come from the view model, so
        // they follow whatever periodFilterType was stored last.
        binding?.textViewMobileNetOrderMinutesInfo?.text = viewModel.getMinutesInfoText().toHtmlString()
        binding?.imageViewMobileNetOrderMinutesIcon?.setImageResource(viewModel.getMinutesInfoDrawable())
    }

}
