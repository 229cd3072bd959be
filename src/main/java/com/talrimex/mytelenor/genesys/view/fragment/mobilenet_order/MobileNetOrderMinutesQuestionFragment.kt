/*
 * Asks whether the mobile-net order should include minutes and stores the answer as needMinutes on
 * the view model it shares with the hosting MobileNetOrderActivity. onCreate captures the host
 * activity, and onViewCreated then takes its view model, wires the buttons, resets the answer to
 * yes and installs card listeners. Each card listener selects its own card, deselects the other,
 * updates needMinutes and refreshes the info text and icon. The action button logs an analytics
 * event labelled by the answer and hands control back to the activity, while cancel goes back.
 */
package com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderMinutesQuestionBinding
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.MobileNetOrderViewModel

class MobileNetOrderMinutesQuestionFragment : BaseFragment<FragmentMobileNetOrderMinutesQuestionBinding>() {

    private lateinit var viewModel: MobileNetOrderViewModel
    /**
     * Assigned only in onCreate when the fragment has an activity; onViewCreated reads it, so it
     * must be set before the view is created.
     */
    lateinit var parentActivity: MobileNetOrderActivity

    private fun setupButtons() {
        binding?.telenorButtonMobileNetOrderMinutesQuestionCancel?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                activity?.onBackPressed()
            }
            override fun onClickDisabled(v: View) {}
        })

        binding?.telenorButtonMobileNetOrderMinutesQuestionAction?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                // Picks the event label from the current answer, which is the last card tapped or
                // the yes default set in onViewCreated.
                if (viewModel.needMinutes) {
                    AnalyticsManager.logQuickDataOrderEvent(AnalyticEvent(AnalyticsEventAction.FILTER_ACTION.value, "Kérek perceket"))
                } else {
                    AnalyticsManager.logQuickDataOrderEvent(AnalyticEvent(AnalyticsEventAction.FILTER_ACTION.value, "Nem kérek perceket"))
                }
                // Both answers lead to the same step; the activity gets the choice only through
                // the shared view model.
                parentActivity.showFilteredServices()
            }
            override fun onClickDisabled(v: View) {}
        })
    }

    private fun updateText() {
        // Called after every change of needMinutes so the shown text and icon are fetched again
        // from the view model.
        binding?.textViewMobileNetMinutesQuestionInfo?.text = viewModel.getQuestionInfoText().toHtmlString()
        binding?.imageViewMobileNetOrderMinutesQuestionIcon?.setImageResource(viewModel.getQuestionInfoDrawable())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The cast throws ClassCastException if the host is any other activity.
            parentActivity = it as MobileNetOrderActivity
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_mobile_net_order_minutes_question
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupButtons and updateText, which both read viewModel; sharing the
        // activity's instance lets later screens see the answer.
        viewModel = parentActivity.viewModel

        setupButtons()
        updateText()

        // The answer is forced to yes each time the view is created, so an earlier no in the
        // shared view model is overwritten when this screen is shown again.
        viewModel.needMinutes = true
        binding?.checkableCardViewMobileNetMinutesQuestionYes?.isSelected = true
        binding?.checkableCardViewMobileNetMinutesQuestionNo?.isSelected = false

        // The checked argument is ignored: any check change on a card makes that card the only
        // selected one.
        binding?.checkableCardViewMobileNetMinutesQuestionYes?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                binding?.checkableCardViewMobileNetMinutesQuestionYes?.isSelected = true
                binding?.checkableCardViewMobileNetMinutesQuestionNo?.isSelected = false
                viewModel.needMinutes = true
                updateText()
            }
        }
        binding?.checkableCardViewMobileNetMinutesQuestionNo?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                binding?.checkableCardViewMobileNetMinutesQuestionYes?.isSelected = false
                binding?.checkableCardViewMobileNetMinutesQuestionNo?.isSelected = true
                viewModel.needMinutes = false
                updateText()
            }
        }
    }

}
