/*
 * Hosts the prepaid data-reconciliation flow. It reads a Lifecycle parcel from the launching
 * intent, copies it into the view model together with a top-up flag, and shows the start fragment
 * once the opening transition ends. createViewModel copies the field only once, so the view model
 * carries the lifecycle only if processIntent has already run. authorize opens the progress screen
 * when an appsid is stored and otherwise shows an OAuth login sheet.
 * dataReconciliationStartForOther asks the view model to authorize, then shows a login sheet or
 * sends the error to whichever reconciliation fragments are present.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationBinding
import com.talrimex.mytelenor.genesys.extension.setupStatusBar
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationStartFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.validation.DataReconciliationCodeValidationFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationPrepaidActivity
    : Hilt_DataReconciliationPrepaidActivity<DataReconciliationViewModel, ActivityDataReconciliationBinding>() {

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }

    override fun createViewBinding() = ActivityDataReconciliationBinding.inflate(layoutInflater)

    // Stays null when the intent is null or has no parcelable extra; every later use reads it
    // null-safely.
    var dataReconciliationLifecycle: Lifecycle? = null

    override fun processIntent(intent: Intent?) {
        // A null intent leaves any previously set lifecycle unchanged.
        intent ?: return

        dataReconciliationLifecycle = intent.getParcelableExtra(BundleKey.PARCELABLE.value)
    }

    override fun createViewModel(): DataReconciliationViewModel = ViewModelProvider(this)[DataReconciliationViewModel::class.java].apply {
        this.dataReconciliationLifecycle = this@DataReconciliationPrepaidActivity.dataReconciliationLifecycle
        // The comparison is strict, so only a balance below -900.0 sets needTopup. For example,
        // -950.0 gives true and -900.0 gives false. A missing lifecycle or balance falls back to
        // 0.0, which gives false.
        this.needTopup = (this@DataReconciliationPrepaidActivity.dataReconciliationLifecycle?.balance ?: 0.0) < -900.0
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutDataReconciliationActivityContainer

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarDataReconciliationActivity

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun onInitialTransitionEnd() {
        // Fades are used for all four transitions, both when the start fragment is pushed and when
        // it is popped.
        navigateTo(
            DataReconciliationStartFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
        )
    }

    override fun setup() {
        super.setup()
        window.setupStatusBar(getStatusBarColorResource())

        // postValue delivers the null on a later main-thread pass, so observers see it after setup
        // returns.
        viewModel.getLifecycleLiveData().postValue(null)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setToolbarBackground(null)
        viewBinding.toolbarTitle.text =
            DependencyFactory.localisationManager.getText(getString(R.string.loc_reconciliation_start_title))
        // The close button clears the stored appsid2 value first and then finishes the activity.
        viewBinding.buttonDataReconciliation.setOnClickListener {
            CoreDependencyFactory.yettelPreferences.deleteAppsid2()
            finish()
        }
        viewBinding.toolbarDataReconciliationActivity.hideIcon()
    }

    private fun handleServerError(serverError: ServerError) {
        // Each lookup is null-safe, so only fragments the navigation manager currently holds are
        // notified. The start fragment is told about the error without its details.
        navigationManager.getFragment(DataReconciliationStartFragment::class.java)?.handleServerError()
        navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)?.handleServerError(serverError)
    }

    fun authorize() {
        val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()
        // When an appsid is stored, login is skipped. The lifecycle's ctn is passed as the number
        // extra and may be null.
        if (appsid != null) {
            startActivity(Intent(
                this@DataReconciliationPrepaidActivity,
                DataReconciliationProgressActivity::class.java
            ).apply {
                putExtra(BundleKey.EXTRA_NUMBER.value, dataReconciliationLifecycle?.ctn)
            })
        } else {
            // Without an appsid, the login sheet receives the current lifecycle.
            showBottomSheet(
                OAuthLoginFragment.newInstance(WebViewType.LOGIN_FOR_DATA_RECONCILIATION, dataReconciliationLifecycle),
                false,
                true,
                true,
            )
        }
    }

    fun dataReconciliationStartForOther() {
        // The two callback values are checked independently, so if both are non-null the sheet is
        // shown and the error is handled.
        viewModel.authorize { ssoAuthorizationResponse, serverError ->
            ssoAuthorizationResponse?.let {
                // Unlike authorize, this sheet is created without the lifecycle.
                showBottomSheet(
                    OAuthLoginFragment.newInstance(WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE),
                    false,
                    true,
                    true,
                )
            }
            serverError?.let {
                handleServerError(it)
                // The error is logged under the reconciliation category with its message and
                // status code, after the fragments have been notified.
                AnalyticsManager.logAppEvent(
                    ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, it.message, it.statusCode)
                )
            }
        }
    }

}
