/*
 * Shows a step-based progress screen for reconciling one number, given as ctn. processIntent takes
 * ctn from the EXTRA_NUMBER extra, and createViewModel passes it into the progress view model.
 * setup then sets the toolbar title from the view model and gives the progress bar seven steps. No
 * fragment is shown after the opening transition.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationProgressBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationPostpaidProgressActivity :
    Hilt_DataReconciliationPostpaidProgressActivity<DataReconciliationProgressViewModel, ActivityDataReconciliationProgressBinding>() {

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
        const val NUMBER_OF_STEPS = 7
    }

    /**
     * Reading this before processIntent has assigned it throws
     * UninitializedPropertyAccessException. createViewModel reads it, so the intent must be
     * processed first.
     */
    lateinit var ctn: String

    override fun createViewModel(): DataReconciliationProgressViewModel =
        ViewModelProvider(this)
            .get(DataReconciliationProgressViewModel::class.java).apply {
                this.ctn = this@DataReconciliationPostpaidProgressActivity.ctn
            }

    override fun getToolbar() = viewBinding.toolbarDataReconciliationActivity

    /**
     * Needs the view model already created, because the title comes from viewModel.toolbarTitle.
     */
    override fun setup() {
        super.setup()

        title = viewModel.toolbarTitle
        setToolbarBackground(null)

        // The progress bar's own view model gets NUMBER_OF_STEPS, so it shows 7 steps.
        viewBinding.progressBarDataReconciliation.viewModel.setStepCount(NUMBER_OF_STEPS)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
        setToolbarBackground(null)
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun processIntent(intent: Intent?) {
        intent?.let {
            // A missing EXTRA_NUMBER extra makes getStringExtra return null, and !! then throws
            // NullPointerException.
            ctn = it.getStringExtra(BundleKey.EXTRA_NUMBER.value)!!
        }
    }

    override fun getFragmentContainer(): Int =
        R.id.frameLayoutDataReconciliationActivityContainer

    /**
     * Left empty, so the fragment container stays blank.
     */
    override fun onInitialTransitionEnd() {

    }

    override fun createViewBinding(): ActivityDataReconciliationProgressBinding =
        ActivityDataReconciliationProgressBinding.inflate(layoutInflater)
}
