/*
 * Runs a seven-step data reconciliation form in one activity, with each step a fragment pushed
 * onto the back stack and a step progress bar in the binding. The number read from the launching
 * intent is copied into the view model when the view model is created, so processIntent must set
 * ctn before createViewModel runs. Error and success events come over the event bus only between
 * onResume and onPause, and the bus handlers hide the loader and show a dialog. The dialog actions
 * and finish clear the stored appsid2 value, and most of them restart MainActivity as a fresh
 * task.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.core.CallTracer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.DataReconciliationErrorEvent
import com.talrimex.mytelenor.genesys.core.event.NoDataEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationProgressBinding
import com.talrimex.mytelenor.genesys.databinding.ViewDatareconciliationUpsellLayoutBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationSuccessFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationBirthDateSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationBirthPlaceSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationCardIdentifierNumberFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationIdentifierCardSelectorFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationMotherNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationSummaryFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationProgressActivity :
    Hilt_DataReconciliationProgressActivity<DataReconciliationProgressViewModel, ActivityDataReconciliationProgressBinding>() {

    /**
     * Set only from the intent extra in processIntent. Reading it before then throws
     * UninitializedPropertyAccessException, so createViewModel depends on that order.
     */
    lateinit var ctn:String

    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }

    override fun createViewBinding() = ActivityDataReconciliationProgressBinding.inflate(layoutInflater)
    override fun getFragmentContainer(): Int = R.id.frameLayoutDataReconciliationActivityContainer
    /**
     * ViewModelProvider(this) keeps the same view model across configuration changes of this
     * activity, and ctn is written into it again each time this runs.
     */
    override fun createViewModel(): DataReconciliationProgressViewModel = ViewModelProvider(this).get(
        DataReconciliationProgressViewModel::class.java).apply {
        ctn = this@DataReconciliationProgressActivity.ctn
    }

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarDataReconciliationActivity

    override fun getExpandedToolbar(): YtelTextView? = null

    /**
     * Hides the loader and shows the ownership clarification error dialog
     */
    @Subscribe
    fun onDataReconciliationErrorEvent(event: DataReconciliationErrorEvent) {
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
        AnalyticsManager.logScreenViewEvent(this, ScreenName.RECONCILIATION_ERROR.value)
        // Nothing happens when serverError is null. Any status other than the ownership
        // clarification status only hides the loader and logs the screen, with no dialog.
        event.serverError?.let {
            if (event.serverError?.statusCode == StatusCode.ERR_DATA_RECONCILIATION_NEED_OWNERSHIP_CLARIFICATION.value)
                // The first callback drops appsid2 and restarts the dashboard. The second opens
                // the external page and closes this activity, and closing also clears appsid2
                // through the finish override.
                viewModel.processDataReconciliationError(event.serverError).showDataReconciliationError(this,{
                    CoreDependencyFactory.yettelPreferences.deleteAppsid2()
                    showDashboard()
                }, {
                    navigationManager.navigateToBrowser("https://online.example/adategyeztetes/")
                    finish()
                })
        }
    }

    /**
     * Reacts only to the four reconciliation statuses below. Any other status, or a null
     * serverError, falls through the when with no action, so the loader stays as it was.
     */
    @Subscribe
    fun onDataReconciliationGeneralErrorEvent(event: NoDataEvent){
        when(event.serverError?.statusCode){
            StatusCode.ERR_DATA_RECONCILIATION_INVALID_PRECONDITION.value,
            StatusCode.ERR_DATA_RECONCILIATION_INVALID_LIFECYCE.value,
            StatusCode.ERR_DATA_RECONCILIATION_OVER_LIMIT.value,
            StatusCode.ERR_DATA_RECONCILIATION_DATACHECK_NOT_VALID.value ->{
                navigationManager.hideDialogFragment(LoaderFragment::class.java)
                AnalyticsManager.logScreenViewEvent(this, ScreenName.RECONCILIATION_ERROR.value)
                showErrorDialog(viewModel.processDataReconciliationError(event.serverError))
            }
        }
    }

    /**
     * Pops every back-stack entry down to and including the one named by the mother name
     * fragment's simple class name, so all later steps go too. If no entry has that name,
     * FragmentManager pops nothing.
     */
    fun onEditSelected() {
        supportFragmentManager.popBackStack(
            DataReconciliationMotherNameSetFragment::class.java.simpleName,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Clears appsid2, the same as the finish override does.
     */
    override fun onFinish() {
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
    }


    override fun onInitialTransitionEnd() {
        // The first form step replaces the screen that was shown during the initial transition.
        navigateTo(
            fragmentClass = DataReconciliationNameSetFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in
        )
    }

    /**
     * Unregistering here pairs each onResume registration with an unregistration, so the paused
     * activity receives no bus events.
     */
    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    /**
     * appsid2 must be read before it is deleted two lines later. A null value means the number is
     * the user's own, and only then is upsell content added to the success dialog.
     */
    fun onSuccess() {
        val isOwnNumber = CoreDependencyFactory.yettelPreferences.getAppsid2() == null
        AnalyticsManager.logScreenViewEvent(this,  ScreenName.RECONCILIATION_SUCCESS.value)
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
        showSuccessDialog(viewModel.onSuccessDataReconciliation(), isOwnNumber)
    }

    override fun processIntent(intent: Intent?) {
        intent?.let {
            // The !! throws NullPointerException if the extra is missing. A null intent leaves ctn
            // unset.
            ctn = intent.getStringExtra(BundleKey.EXTRA_NUMBER.value)!!
        }
    }

    /**
     * Callers count steps from 1 and the progress bar counts from 0. For example,
     * setStepProgress(1) calls setStep(0), and setStepProgress(7) calls setStep(6).
     */
    fun setStepProgress(progress: Int) {
        viewBinding.progressBarDataReconciliation.viewModel.setStep(progress.minus(1))
    }

    override fun setup() {
        super.setup()
        this.setTitle(viewModel.toolbarTitle)
        this.setToolbarBackground(null)
        // Seven steps in all, starting on the first.
        viewBinding.progressBarDataReconciliation.viewModel.setStepCount(7)
        setStepProgress(1)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        this.setTitle(viewModel.toolbarTitle)
        this.setToolbarBackground(null)
        // The left toolbar button sends back presses through onBackPressed.
        viewBinding.toolbarDataReconciliationActivity.setLeftActionButton(
            resourceIdIcon = ThemeManager.backIcon,
            onClickHandler = {
                onBackPressed()
            }
        )
        viewBinding.toolbarDataReconciliationActivity.hideIcon()
        toolbar.setLeftActionButtonTint(R.color.balancesAndQuotasTextColor)
        toolbar.setRightActionButtonTint(R.color.balancesAndQuotasTextColor)
        toolbar.setTitleColor(R.color.balancesAndQuotasTextColor)

    }

    fun showBirthDateFragment() {
        navigateTo(
            fragmentClass = DataReconciliationBirthDateSetFragment::class.java,
            addToBackStack = true
        )
    }

    fun showBirthPlaceFragment() {
        navigateTo(
            fragmentClass = DataReconciliationBirthPlaceSetFragment::class.java,
            addToBackStack = true
        )
    }

    fun showIdentifierCardFragment() {
        navigateTo(
            fragmentClass = DataReconciliationCardIdentifierNumberFragment::class.java,
            addToBackStack = true
        )
    }

    fun showIdentifierCardSelectorFragment() {
        navigateTo(
            fragmentClass = DataReconciliationIdentifierCardSelectorFragment::class.java,
            addToBackStack = true
        )
    }

    fun showMotherNameSetFragment() {
        navigateTo(
            fragmentClass = DataReconciliationMotherNameSetFragment::class.java,
            addToBackStack = true
        )
    }

    fun showSummaryFragment() {
        navigateTo(
            fragmentClass = DataReconciliationSummaryFragment::class.java,
            addToBackStack = true,
        )
    }

    /**
     * Resets the view model's live data, drops appsid2 and loads the intent filter config for this
     * package. It then starts MainActivity with NEW_TASK and CLEAR_TASK, which removes this task
     * so the user cannot return into the form.
     */
    private fun showDashboard(){
        viewModel.resetAllLiveData()
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppMainFilter(
                true,
                packageName
            )
        )
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The dialog's only action leads to the dashboard.
     */
    private fun showErrorDialog(ytelErrorDialog: YtelDialog){
        ytelErrorDialog.showDataReconciliationError(this,{
            showDashboard()
        })
    }

    private fun showSuccessDialog(ytelSuccessDialog: YtelDialog, isOwnNumber:Boolean){
        val fragment = ytelSuccessDialog.showDataReconciliationSuccess(this,{
            showDashboard()
        })
        // The upsell content is added only for the user's own number. It is deferred to the
        // fragment's inflate-complete callback, where the fragment's binding is read to reveal the
        // scroll container and fill it.
        if (isOwnNumber) fragment.onInflateCompleteListener = {
            val content = fragment.binding.linearLayoutDialogContainer
            fragment.binding.scrollViewDialogContainer.visible()
            getContentViewForDialog(content, fragment)
        }
    }

    private fun getContentViewForDialog(
        viewGroup: ViewGroup,
        showDataReconciliationSuccess: DataReconciliationSuccessFragment
    ): View {
        // The two-argument generated inflate attaches the layout to viewGroup, which is how it
        // reaches the dialog. The caller discards the returned root.
        val binding = ViewDatareconciliationUpsellLayoutBinding.inflate(
            LayoutInflater.from(this),
            viewGroup
        )
        binding.textViewUpsellButton.setOnClickListener { view ->
            CallTracer.onClickEnter(view)
            // The try/finally makes onClickExit run even when the click handling throws, so every
            // onClickEnter is matched.
            try {
                traceUpsellClick(showDataReconciliationSuccess, this)
            } finally {
                CallTracer.onClickExit()
            }
        }
        return binding.root
    }

    /**
     * Dismisses the dialog while allowing state loss, so it works even after state has been saved.
     * It then does what showDashboard does, except that it skips loading the intent filter config.
     */
    private fun traceUpsellClick(
        fragment: DataReconciliationSuccessFragment,
        activity: DataReconciliationProgressActivity
    ) {
        fragment.dismissAllowingStateLoss()
        activity.viewModel.resetAllLiveData()
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * appsid2 is cleared after super.finish, so every close that goes through finish drops the
     * stored value.
     */
    override fun finish() {
        super.finish()
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
    }
}
