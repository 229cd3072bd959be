/*
 * Hosts a stepped progress flow in a full-screen activity. processIntent reads a required string
 * extra into ctn, and createViewModel copies it into DataReconciliationProgressViewModel. Because
 * of this, the intent must be processed before the view model is created. setup sets the title and
 * fixes the progress bar at seven steps, and callers move it with setStepProgress. No fragment is
 * added by this class.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationProgressBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel

class DataReconciliationPostpaidProrgressActivity :
    FullscreenViewActivity<DataReconciliationProgressViewModel, ActivityDataReconciliationProgressBinding>() {

    override fun getContentView(): Int = R.layout.activity_data_reconciliation_progress
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarDataReconciliationActivity
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getAppBar(): AppBarLayout? = null
    override fun getToolbarView(): ToolbarView? = null
    override fun getFragmentContainer(): Int = R.id.frameLayoutDataReconciliationActivityContainer

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }

    /**
     * Reading this lateinit field before processIntent assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctn: String

    override fun processIntent(intent: Intent?) {
        intent?.let {
            // The !! throws if the EXTRA_NUMBER extra is absent. A null intent skips the
            // assignment entirely and leaves ctn unset.
            ctn = it.getStringExtra(BundleKey.EXTRA_NUMBER.value)!!
        }
    }

    override fun addFirstFragment() { }
    override fun onInitialTransitionEnd() {  }
    override fun onFinishTransitionEnd(fragment: Fragment) {}
    override fun onFinish() {}

    fun setStepProgress(progress: Int) {
        // The step is forwarded to the progress bar's own view model, which is separate from this
        // activity's viewModel.
        viewBinding.progressBarDataReconciliation.viewModel.setStep(progress)
    }

    override fun setup() {
        super.setup()

        setTitle(viewModel.toolbarTitle)
        // The step count is set once at setup, so calls to setStepProgress are counted against
        // these seven steps.
        viewBinding.progressBarDataReconciliation.viewModel.setStepCount(7)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
    }

    override fun createViewBinding() = ActivityDataReconciliationProgressBinding.inflate(layoutInflater)
    /**
     * The number is copied at creation time, so a later change to ctn does not reach the view
     * model.
     */
    override fun createViewModel() = ViewModelProvider(this).get(DataReconciliationProgressViewModel::class.java).apply {
        ctn = this@DataReconciliationPostpaidProrgressActivity.ctn
    }
}
