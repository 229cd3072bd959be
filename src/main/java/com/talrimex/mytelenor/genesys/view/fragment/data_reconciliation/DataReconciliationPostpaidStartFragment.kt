/*
 * Start screen for postpaid data reconciliation, showing a localised title and subtitle. Tapping
 * the button puts it into a loading state and asks the hosting DataReconciliationPostpaidActivity
 * to authorize. handleResponse and handleServerError both end that loading state.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationPostpaidStartBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel

class DataReconciliationPostpaidStartFragment :
    BaseViewBinderFragment<FragmentDataReconciliationPostpaidStartBinding>() {

    private lateinit var viewModel: DataReconciliationViewModel

    override fun getContentViewLayout(): Int = R.layout.fragment_data_reconciliation_postpaid_start

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the host and its other fragments share this view model
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(DataReconciliationViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Posts null on every resume; postValue delivers it to observers on the main thread later,
        // not immediately.
        viewModel.getLifecycleLiveData().postValue(null)
    }

    fun handleResponse() {
        binding?.buttonDataReconciliationStart?.finishLoading {}
    }

    fun handleServerError() {
        binding?.buttonDataReconciliationStart?.finishLoading {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string resource is passed through the localisation manager rather than shown
        // directly.
        setTitle(DependencyFactory.localisationManager.getText(requireActivity().getString(R.string.loc_reconciliation_start_title_postpaid)))
        setToolbarBackground(null)
        binding?.dataReconciliationPostpaidLabel?.setTextResource(R.string.loc_reconciliation_start_subtitle_postpaid)
        binding?.buttonDataReconciliationStart?.setOnClickListener {
            // The cast is safe, so under any other host authorize is never called and the button
            // stays loading.
            binding?.buttonDataReconciliationStart?.startLoading {
                (activity as? DataReconciliationPostpaidActivity)?.authorize()
            }
        }
    }


}
