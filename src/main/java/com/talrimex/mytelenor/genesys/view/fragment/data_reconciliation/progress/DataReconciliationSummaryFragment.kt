/*
 * Shows a read-only summary of the reconciliation data and lets the user either go back to edit it
 * or submit it. The data comes from the DataReconciliationProgressViewModel owned by the hosting
 * DataReconciliationProgressActivity, so every step of the flow works on one shared state.
 * Pressing Done shows a LoaderFragment and starts the reconciliation. Any non-null emission of the
 * view model's live data is then passed to the activity's onSuccess. An Otto ServerErrorEvent
 * hides the loader instead.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationSummaryBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationSummaryFragment: Hilt_DataReconciliationSummaryFragment<FragmentDataReconciliationSummaryBinding>() {
    override fun getContentViewLayout(): Int = R.layout.fragment_data_reconciliation_summary

    override fun getScreeName(): String = ScreenName.RECONCILIATION_SUMMARY.value

    /**
     * Borrowed from the host activity rather than created here. Every later use assumes onCreate
     * found a DataReconciliationProgressActivity; otherwise reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DataReconciliationProgressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves viewModel unassigned when the host is any other activity.
        if (activity != null) {
            (activity as? DataReconciliationProgressActivity)?.let {
                viewModel = it.viewModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_summary_title))
        setToolbarBackground(null)

        (activity as? DataReconciliationProgressActivity)?.setStepProgress(7)

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on each onViewCreated without duplicate callbacks.
        observe()

        binding?.let {
            // Only the phone number is formatted. The other fields are shown through toString.
            it.labelValuePhone?.value = viewModel.ctn.phoneNumberFormat()
        }
        binding?.let {
            it.labelValueFirstName?.value = viewModel.firstName.toString()
        }
        binding?.let {
            it.labelValueSurname?.value = viewModel.lastName.toString()
        }
        binding?.let {
            it.labelValueMothersName?.value = viewModel.motherName.toString()
        }
        binding?.let {
            it.labelValueBirthPlace?.value = viewModel.birthPlaceName.toString()
        }
        binding?.let {
            it.labelValueBirthDate?.value = viewModel.birthDate.toString()
        }
        binding?.let {
            it.labelValueIdNumber?.value = viewModel.identifierNumber.toString()
        }
        binding?.let {
            it.buttonDataReconciliationEdit?.setOnclickListener(object :
                YtelOnClickListener {
                // Clicks on the disabled Edit button are deliberately ignored.
                override fun onClickDisabled(view: View) {

                }

                override fun onClickEnabled(view: View) {
                    (activity as? DataReconciliationProgressActivity)?.onEditSelected()
                }
            })
        }
        binding?.let {
            it.buttonDataReconciliationSummaryDone?.setOnClickListener { view -> onDoneClicked(view) }
        }
    }

    /**
     * Subscribed through Otto, so it fires for any ServerErrorEvent posted while this fragment is
     * registered. It hides the loader opened by onDoneAction so it does not stay on screen after a
     * failed request.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        (activity as? BaseActivity<*, *>)?.navigationManager?.hideDialogFragment(LoaderFragment::class.java)
    }

    private fun observe() {
        viewModel.dataReconciliationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are skipped. Any non-null value is treated as a finished
                // reconciliation.
                it?.let {
                    (activity as? DataReconciliationProgressActivity)?.onSuccess()
                }
            }
        )
    }

    private fun onDoneClicked(view: View) {
        onDoneAction()
    }

    private fun onDoneAction() {
        // The loader is shown before the request starts, so it is already visible while the call
        // runs.
        val loaderFragment = LoaderFragment()
        loaderFragment.message = getString(R.string.loc_reconciliation_loader_text_2)
        (activity as? BaseActivity<*, *>)?.navigationManager?.showDialog(loaderFragment)
        viewModel.startDataReconciliation()
    }

    /**
     * Stops the Done button's loading animation with an empty completion callback.
     */
    fun handleResponse(){
        binding?.let {
            it.buttonDataReconciliationSummaryDone?.finishLoading {  }
        }
    }

    /**
     * Does the same as handleResponse and stops the Done button's loading animation.
     */
    fun handleServerError(serverError: ServerError) {
        binding?.let {
            it.buttonDataReconciliationSummaryDone?.finishLoading {  }
        }
    }
}
