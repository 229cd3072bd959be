/*
 * Hosts the postpaid data-reconciliation start screen. Once the opening transition ends, it shows
 * DataReconciliationPostpaidStartFragment in the container, and the toolbar button clears the
 * stored AppSid2 and then closes the activity. authorize() asks the view model to authorize and
 * reports the outcome back to that start fragment, which it finds through navigationManager. A
 * response also opens an OAuth login bottom sheet. An error is logged to analytics.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationBinding
import com.talrimex.mytelenor.genesys.extension.setupStatusBar
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationPostpaidStartFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.core.CallTracer

@AndroidEntryPoint
class DataReconciliationPostpaidActivity :
    Hilt_DataReconciliationPostpaidActivity<DataReconciliationViewModel, ActivityDataReconciliationBinding>() {

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }

    override fun createViewModel(): DataReconciliationViewModel =
        ViewModelProvider(this).get(DataReconciliationViewModel::class.java)

    override fun getToolbar() = viewBinding.toolbarDataReconciliationActivity

    /**
     * Colours the status bar with getStatusBarColorResource() only after the base setup has run.
     */
    override fun setup() {
        super.setup()
        window.setupStatusBar(getStatusBarColorResource())
    }

    /**
     * The title text comes from the localisation manager, with a string resource as its key. The
     * button click goes through the traced wrapper, not straight to onSetupButtonClick.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        setToolbarBackground(null)
        viewBinding.toolbarTitle.text =
            DependencyFactory.localisationManager.getText(getString(R.string.loc_reconciliation_start_title_postpaid))
        viewBinding.buttonDataReconciliation.setOnClickListener { instrumentedOnSetupButtonClick(it) }
        viewBinding.toolbarDataReconciliationActivity.hideIcon()
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    /**
     * No extras are read, so this screen behaves the same whatever intent started it.
     */
    override fun processIntent(intent: Intent?) {
    }

    override fun getFragmentContainer(): Int =
        R.id.frameLayoutDataReconciliationActivityContainer

    /**
     * Shows the start fragment with fade animations for enter, exit and both pop transitions.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            DataReconciliationPostpaidStartFragment::class.java,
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

    private fun onSetupButtonClick(view: View) {

        // forget AppSid2 before leaving
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()

        finish()
    }

    /**
     * If the start fragment is not in the navigation manager, the lookup returns null and the
     * error is not shown anywhere.
     */
    private fun handleServerError() {
        val fragment =
            navigationManager.getFragment(DataReconciliationPostpaidStartFragment::class.java)

        fragment?.handleServerError()
    }

    /**
     * The callback checks response and error independently. If both are set, both branches run. If
     * both are null, nothing happens and no analytics event is logged.
     */
    fun authorize() {
        viewModel.authorize { response: SSOAuthorizationResponse?, error: ServerError? ->

            // authorization response
            response?.let {
                onAuthorizationResponseReceived()
            }

            // error
            error?.let {
                // The fragment is told about the failure before the analytics event is sent. The
                // event carries the server message and status code under the reconciliation
                // category.
                handleServerError()
                AnalyticsManager.logAppEvent(ErrorApiMessageEvent(
                    ErrorCategory.CATEGORY_RECONCILIATION,
                    it.message,
                    it.statusCode)
                )
            }
        }
    }

    /**
     * The start fragment handles the response first. Then the login web view opens as a bottom
     * sheet, typed for reconciling data for someone else.
     */
    private fun onAuthorizationResponseReceived() {
        val fragment =
            navigationManager.getFragment(DataReconciliationPostpaidStartFragment::class.java)

        fragment?.handleResponse()

        val newFragment =
            OAuthLoginFragment.newInstance(WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE)

        showBottomSheet(newFragment)

    }

    // wraps the click handler in the tracer's start/end calls
    private fun instrumentedOnSetupButtonClick(view: View) {
        CallTracer.onClickStart(view)
        // Because onClickEnd sits in finally, it runs even when the handler throws, so every
        // onClickStart is paired with an end call.
        try {
            onSetupButtonClick(view)
        } finally {
            CallTracer.onClickEnd()
        }
    }

}
