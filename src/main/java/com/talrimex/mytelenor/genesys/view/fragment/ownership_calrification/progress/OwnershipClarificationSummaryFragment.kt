/*
 * Shows a read-only summary of the ownership clarification data held in a view model shared with
 * the hosting activity, and lets the user either go back to edit or submit. The address, mailing
 * and privacy values entered on earlier steps are read from that view model once, when the view is
 * built. Submitting shows a loader, starts the process through the view model and schedules a
 * one-shot timer. When the timer fires, the loader is hidden on the UI thread and a success dialog
 * appears unless a server error event arrived meanwhile. The serverErrorReceived flag links the
 * event handler with that timer callback.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSummaryBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel
import java.util.Timer
import java.util.TimerTask

class OwnershipClarificationSummaryFragment : BaseFragment<FragmentOwnershipClarificationSummaryBinding>() {
    private val TAG = OwnershipClarificationSummaryFragment::class.java.simpleName
    override fun getContentViewLayout() = R.layout.fragment_ownership_clarification_summary

    /**
     * Set in onCreate, so it is ready before onViewCreated reads values from it.
     */
    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    /**
     * Written by onServerError and read by the timer callback.
     */
    private var serverErrorReceived = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() gives the same instance the activity and its other
        // fragments use, and throws if the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Adatok ellenőrzése")
        observe()
        // Values are copied into the labels once and do not refresh if the view model changes
        // later.
        setupLabelValues()
        setupEditButton()
        setupActionButton()
    }

    private fun setupActionButton() {
        binding?.buttonOwnershipClarificationSummaryDone?.setOnClickListener {
            val dialog = LoaderFragment()
            dialog.message = getString(R.string.loc_reconciliation_loader_text_3)
            (activity as? BaseActivity<*, *>)?.showDialogFragment(dialog)

            // Reset before each submit so an error from an earlier attempt cannot suppress this
            // attempt's success dialog.
            serverErrorReceived = false
            viewModel.startOwnershipClarification()

            // Hide the loader after a fixed delay and show the success dialog unless a server error arrived
            val timer = Timer()
            // TimerTask runs on the Timer's background thread, hence runOnUiThread, and cancelling
            // inside run ends that thread after its single run 3000 ms later.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // If the fragment has been detached within the 3 seconds, activity is null and
                    // neither the loader hiding nor the dialog happens here.
                    activity?.runOnUiThread {
                        (activity as? OwnershipClarificationProgressActivity)?.navigationManager?.hideDialogFragment(
                            LoaderFragment::class.java
                        )

                        // Example: an error event at 1 s sets the flag and hides the loader, then
                        // at 3 s this callback returns without showing the success dialog.
                        if (serverErrorReceived) return@runOnUiThread
                        val baseActivity = activity as? BaseActivity<*, *> ?: return@runOnUiThread
                        val dialog = YtelDialog.Builder().build()
                        dialog.showOwnershipClarificationSuccess(baseActivity) {

                        }
                    }
                }
            }, 3000)
        }
    }

    private fun setupEditButton() {
        // Only an enabled click hands control to the activity's onEditSelected, and a click while
        // disabled is ignored.
        binding?.buttonOwnershipClarificationEdit?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                (activity as? OwnershipClarificationProgressActivity)?.onEditSelected()
            }

            override fun onClickDisabled(view: View) {
                // do nothing
            }
        })
    }

    private fun setupLabelValues() {
        // Six address parts are joined with single spaces in a fixed order, so an empty part
        // leaves a doubled or trailing space.
        binding?.labelValueAddress?.value =
            "${viewModel.getPostcode()} ${viewModel.getSettlement()} ${viewModel.getPublicPlaceName()} ${viewModel.getPublicPlaceType()} ${viewModel.getHouseNum()} ${viewModel.getFloorDoorValue()}"
        // When mailing matches the main address, the mailing name comes from reconciliationData
        // and the separate mailing address row is hidden.
        if (viewModel.isSameMailingAddress) {
            // hide mailing address label value
            binding?.labelValueMailingName?.value =
                "${viewModel.reconciliationData.lastName} ${viewModel.reconciliationData.firstName}"

            binding?.labelValueMailingAddress.gone()
        } else {
            // show mailing address
            binding?.labelValueMailingName?.value =
                "${viewModel.getMailingLastName()} ${viewModel.getMailingFirstName()}"
            // Made visible explicitly, since the row may have been hidden on an earlier pass.
            binding?.labelValueMailingAddress.visible()
            binding?.labelValueMailingAddress?.value =
                "${viewModel.getMailingPostcode()} ${viewModel.getMailingSettlement()} ${viewModel.getMailingPublicPlaceName()} ${viewModel.getMailingPublicPlaceType()} ${viewModel.getMailingHouseNum()} ${viewModel.getMailingFloorDoorValue()}"
        }
        // The secret flag only chooses between two fixed label texts.
        binding?.labelValueSecret?.value =
            if (viewModel.isSubscriptionContactListSecret) "Titkos" else "Megjelenhet a teljes cím"
    }

    private fun removeObservers() {
    }

    private fun initObservers() {
    }

    private fun observe() {
    }

    fun handleResponse() {
        // Ends the done button's loading state with an empty completion callback.
        binding?.buttonOwnershipClarificationSummaryDone?.finishLoading {

        }
    }

    fun handleServerError(serverError: ServerError) {
        binding?.buttonOwnershipClarificationSummaryDone?.finishLoading {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        serverErrorReceived = true
        (activity as? BaseActivity<*, *>)?.navigationManager?.hideDialogFragment(LoaderFragment::class.java)
    }
}
