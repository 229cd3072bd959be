/*
 * A wizard step that shows three consent checkboxes for sending information, making contact and
 * evaluating data. The checkboxes are filled from the activity-scoped progress view model when the
 * view is created. Tapping next writes their states back to the same view model and asks the
 * hosting progress activity to show the summary step. The view model is shared with the activity
 * and the other steps, so it must be fetched in onCreate before onViewCreated reads it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSalesAndBusinessContatsBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class OwnershipClarificationSalesAndBusinessContactFragment : BaseFragment<FragmentOwnershipClarificationSalesAndBusinessContatsBinding>() {

    /**
     * Scoped to the activity rather than the fragment, so the consent flags outlive this step;
     * lateinit, so it is only usable after onCreate.
     */
    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    private val TAG = OwnershipClarificationSalesAndBusinessContactFragment::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)

    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, after onViewCreated has built the view.
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Értékesítési és üzleti megkereshetőség")
        setupCheckBoxes()
        setupActionButton()
    }


    //region ActionButton management
    private fun setupActionButton() {
        //Binding setup
        binding?.let {

            //click actions setup
            it.buttonOwnershipClarificationSaleContactNext?.setOnClickListener {
                // Comparing with true turns a missing binding or checkbox into false, so each flag
                // is stored as checked only when the box exists and is ticked.
                viewModel.isSendInfoAccepted = binding?.checkBoxSendInfoAccept?.isChecked == true
                viewModel.isMakeContactAccepted = binding?.checkBoxMakeContactAccept?.isChecked == true
                viewModel.isDataEvaluateAccepted = binding?.checkBoxDataEvaluateAccept?.isChecked == true
                // The choices are saved either way, but the flow moves to the summary only when
                // the host is the progress activity.
                if (activity is OwnershipClarificationProgressActivity) {
                    (activity as OwnershipClarificationProgressActivity).showSummaryFragment()
                }
            }

        }
    }
    //endregion

 private fun setupCheckBoxes(){
         // Restores earlier choices, so returning to this step shows what was last saved to the
         // view model.
         binding?.checkBoxSendInfoAccept?.setChecked (viewModel.isSendInfoAccepted)
     binding?.checkBoxMakeContactAccept?.setChecked(viewModel.isMakeContactAccepted)
     binding?.checkBoxDataEvaluateAccept?.setChecked(viewModel.isDataEvaluateAccepted)
    }


    private fun validateButton() {

    }


    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }


    override fun getContentViewLayout() = R.layout.fragment_ownership_clarification_sales_and_business_contats
}
