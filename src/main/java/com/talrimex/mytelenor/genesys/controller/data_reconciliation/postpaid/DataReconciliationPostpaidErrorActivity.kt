/*
 * Shows the data-reconciliation error screen and lets the user retry reconciliation for another
 * person or go to top-up. processIntent reads the reconciliation Lifecycle and a top-up flag from
 * the intent. createViewModel copies both into the view model and marks the run as not
 * self-reconciliation. These values reach the view model only if processIntent ran first;
 * otherwise it gets null and false. After authorization succeeds, control passes to
 * DataReconciliationValidationActivity and this screen closes. topup() instead returns RESULT_OK
 * to the caller.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationStartFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel
import app.core.CallTracer

class DataReconciliationPostpaidErrorActivity :
    FullscreenViewActivity<DataReconciliationViewModel, ActivityDataReconciliationBinding>() {

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }

    /**
     * Starts as null and stays null unless processIntent finds a PARCELABLE extra.
     */
    var dataReconciliationLifecycle: Lifecycle? = null
    var needTopup: Boolean = false

    /**
     * Reads dataReconciliationLifecycle and needTopup at creation time only. Values that
     * processIntent sets later do not reach an already created view model.
     */
    override fun createViewModel(): DataReconciliationViewModel =
        ViewModelProvider(this).get(DataReconciliationViewModel::class.java).apply {
            isSelfDataReconciliation = false
            this.dataReconciliationLifecycle = this@DataReconciliationPostpaidErrorActivity.dataReconciliationLifecycle
            this.needTopup = this@DataReconciliationPostpaidErrorActivity.needTopup
        }

    override fun getToolbar() = viewBinding.toolbarDataReconciliationActivity

    override fun setup() {
        super.setup()
        // postValue is delivered on the main thread later, so observers see the cleared lifecycle
        // after setup returns, not right away.
        viewModel.getLifecycleLiveData().postValue(null)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {

        // Sets the activity title from the localised reconciliation start text. Unlike the
        // postpaid start screen, it does not write straight into a toolbar text view.
        title = DependencyFactory.localisationManager.getText(getString(R.string.loc_reconciliation_start_title))
        setToolbarBackground(null)
        viewBinding.buttonDataReconciliation.setOnClickListener { instrumentedOnSetupButtonClick(it) }
        viewBinding.toolbarDataReconciliationActivity.hideIcon()
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    /**
     * A missing PARCELABLE extra gives null, and a missing top-up extra gives false. A null intent
     * leaves both fields at their defaults.
     */
    override fun processIntent(intent: Intent?) {
        intent?.let {
            dataReconciliationLifecycle =
                it.getParcelableExtra(BundleKey.PARCELABLE.value)
            needTopup = it.getBooleanExtra(BundleKey.ACTION_TOPUP.value, false)
        }
    }

    override fun getFragmentContainer(): Int =
        R.id.frameLayoutDataReconciliationActivityContainer

    override fun onInitialTransitionEnd() {
        navigateTo(
            DataReconciliationStartFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )

    }

    override fun createViewBinding(): ActivityDataReconciliationBinding =
        ActivityDataReconciliationBinding.inflate(layoutInflater)

    /**
     * Closing is the only effect: no result is set, so the caller gets the default result.
     */
    private fun onSetupButtonClick(view: View) {
        finish()
    }

    private fun handleServerError() {
        val fragment =
            navigationManager.getFragment(DataReconciliationStartFragment::class.java)

        fragment?.handleServerError()
    }

    /**
     * Response and error are handled independently. An error leaves this screen open, notifies the
     * start fragment and logs an analytics event.
     */
    fun dataReconciliationStartForOther() {
        viewModel.authorize { response: SSOAuthorizationResponse?, error: ServerError? ->

            // authorization response
            response?.let {
                // Clears the lifecycle value before leaving, the same way setup does.
                viewModel.getLifecycleLiveData().postValue(null)

                startActivity(
                    Intent(
                        this,
                        DataReconciliationValidationActivity::class.java
                    ).apply {
                        // The authorization response is passed on whole as the validation screen's
                        // parcelable extra.
                        putExtra(BundleKey.PARCELABLE.value, it)
                    })
                // Finishing after startActivity takes this error screen off the back stack, so
                // Back from validation does not return here.
                finish()

            }

            // error
            error?.let {
                handleServerError()
                AnalyticsManager.logAppEvent(ErrorApiMessageEvent(
                    ErrorCategory.CATEGORY_RECONCILIATION,
                    it.message,
                    it.statusCode)
                )
            }
        }
    }

    fun topup() {
        // The result intent has no extras, so the caller can only read RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    // wraps the click handler in the tracer's start/end calls
    private fun instrumentedOnSetupButtonClick(view: View) {
        CallTracer.onClickStart(view)
        try {
            onSetupButtonClick(view)
        } finally {
            CallTracer.onClickEnd()
        }
    }

}
