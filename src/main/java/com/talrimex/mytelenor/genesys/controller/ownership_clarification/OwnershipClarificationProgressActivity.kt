package com.talrimex.mytelenor.genesys.controller.ownership_clarification

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.DatareconciliationEventLabel
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoDataEvent
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.databinding.ActivityOwnershipClarificationProgressBinding
import com.talrimex.mytelenor.genesys.databinding.ViewDatareconciliationUpsellLayoutBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationSuccessFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.map.ShopFinderMapFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationFloorDoorSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationHouseNumberSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationMailingAddressSelectorFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPostcodeSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPublicSpaceNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPublicSpaceTypeSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationSalesAndBusinessContactFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationSettlementNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationSubscriptionContactSelectorFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationSummaryFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipInfoAddressPresentationSelectorFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressFloorDoorSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressHouseNumberSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressPostcodeSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressPublicPlaceNameSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressPublicPlaceTypeSetFragment
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address.MailingAddressSettlementNameSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

/**
 * Each null returned by the toolbar and app bar getters below means this screen has none of those
 * views; only the compact toolbar from the binding is used.
 */
class OwnershipClarificationProgressActivity : FullscreenViewActivity<OwnershipClarificationProgressViewModel, ActivityOwnershipClarificationProgressBinding>() {

    override fun getContentView(): Int = R.layout.activity_ownership_clarification_progress
    override fun getToolbarView(): ToolbarView? = null
    override fun getToolbar(): YtelToolbar? = viewBinding.toolbarOwnershipClarificationActivity
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getAppBar(): AppBarLayout? = null

    override fun onFinish() {

    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    override fun createViewBinding(): ActivityOwnershipClarificationProgressBinding =
            ActivityOwnershipClarificationProgressBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider(this) hands back the same view model instance across configuration
     * changes, and apply copies ctn and data into it on every call. Both lateinit fields must
     * already be set when this runs, or reading them throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): OwnershipClarificationProgressViewModel {
        return ViewModelProvider(this).get(OwnershipClarificationProgressViewModel::class.java).apply {
            this.ctn = this@OwnershipClarificationProgressActivity.ctn
            this.reconciliationData = this@OwnershipClarificationProgressActivity.data
        }
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutOwnershipClarificationActivityContainer

    /**
     * The toolbar parameter is ignored, and the binding's toolbar (the one getToolbar returns) is
     * set up instead. Its left back icon goes through onBackPressed, so pressing it pops the
     * current step off the fragment back stack like the system back key.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        viewBinding.toolbarOwnershipClarificationActivity
            .setLeftActionButton(ThemeManager.backIcon) {
                onBackPressed()
            }
        viewBinding.toolbarOwnershipClarificationActivity.hideIcon()
    }

    /**
     * Nothing is added here; the first step is shown from onInitialTransitionEnd instead.
     */
    override fun addFirstFragment() {

    }

    /**
     * The postcode step opens the flow. It fades in and out both when it is shown and when it is
     * popped.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(OwnershipClarificationPostcodeSetFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    /**
     * Phone number string read from the intent extras and passed on to the view model.
     */
    lateinit var ctn: String
    /**
     * Reconciliation payload read from the intent. The view model gets the same reference through
     * createViewModel.
     */
    lateinit var data: DataReconciliationData

    /**
     * If intent is null, neither field is assigned, and any later read of them throws. A missing
     * number extra becomes the text "null", because Kotlin's toString on a null String? returns
     * that text. A missing parcelable throws NullPointerException at the !! operator.
     */
    override fun processIntent(intent: Intent?) {
        intent?.let {
            ctn = it.getStringExtra(BundleKey.EXTRA_NUMBER.value).toString()
            data = it.getParcelableExtra(BundleKey.PARCELABLE.value)!!

        }
    }

    /**
     * Pops back to the back stack entry named after the settlement-name step's simple class name.
     * Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry is removed too and the
     * step below it shows. If no entry has that name, nothing is popped.
     */
    fun onEditSelected(){
        supportFragmentManager.popBackStack(OwnershipClarificationSettlementNameSetFragment::class.java.simpleName,1)
    }

    /**
     * Otto delivers NoDataEvent here only while the activity is registered on the bus, which is
     * between onResume and onPause. The handler takes down the loader dialog.
     */
    @Subscribe
    fun onNoDataError(event: NoDataEvent) {
        navigationManager.hideDialogFragment(LoaderFragment::class.java)
        val serverError = event.serverError

    }

    /**
     * Unregistering here matches the register call in onResume. Otto throws if an object is
     * registered twice or unregistered when it is not registered, so the two calls must stay
     * paired.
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
     * Shows the reconciliation success dialog. Only when ownNumber is true does it add the upsell
     * content once the dialog's layout has inflated. The listener is assigned after the show call
     * returns, so it takes effect only if inflation finishes after that point.
     */
    private fun showSuccessDialog(content: YtelDialog, ownNumber: Boolean) {
        val film = content.showDataReconciliationSuccess(this)
        if (ownNumber) {
            film.onInflateCompleteListener = {
                film.binding.linearLayoutDialogContainer.let {
                    // The scroll container is made visible before the upsell views are inflated
                    // into the linear layout inside it.
                    film.binding.scrollViewDialogContainer.visible()
                    getContentViewForDialog(it, film)
                }
            }
        }
    }

    /**
     * Inflates the upsell layout into container through the binding's two-argument inflate. It
     * then wires the upsell button so that tapping it leaves the whole flow for the main screen.
     */
    private fun getContentViewForDialog(
        container: ViewGroup,
        fragment: DataReconciliationSuccessFragment
    ): View {
        val viewBinding =
            ViewDatareconciliationUpsellLayoutBinding.inflate(LayoutInflater.from(this), container)

        viewBinding.textViewUpsellButton.setOnClickListener{
            // dismissAllowingStateLoss lets the dialog close even after the activity's state has
            // been saved, without an IllegalStateException.
            fragment.dismissAllowingStateLoss()
           AnalyticsManager.logDataReconciliationEvent(
               AnalyticEvent(
                   AnalyticsEventAction.PRESS_ACTION.value,
                   DatareconciliationEventLabel.UPSELL_MINUTE_AND_NET.value
               )
           )
            // The stored appsid2 value is deleted before MainActivity is relaunched.
            CoreDependencyFactory.yettelPreferences.deleteAppsid2()
            // Inside apply, data resolves to the Intent's data URI, not to this activity's data
            // field, because the Intent is the receiver. The URI comes from remote config.
            Intent(this, MainActivity::class.java).apply {
                data = Uri.parse(RemoteConfigManager.reconciliationUpsellLink)
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
                // this one and its step back stack included, so MainActivity starts as the new
                // root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { startActivity(it) }
        }

        return viewBinding.root
    }

    /**
     * Each show function pushes its step onto the back stack. Earlier steps stay on the back
     * stack, which onEditSelected relies on to return to them.
     */
    fun showPointOfSaleSelectorFragment() {
        // Opens the shop map step. Choosing a shop there is expected to come back through
        // setSelectedShop.
        navigateTo(fragmentClass = ShopFinderMapFragment::class.java, addToBackStack = true)
    }

    fun showSettlementNameSetFragment() {
        navigateTo(fragmentClass = OwnershipClarificationSettlementNameSetFragment::class.java, addToBackStack = true)
    }

    fun showPublicSpaceTypeSetFragment() {
        navigateTo(fragmentClass = OwnershipClarificationPublicSpaceTypeSetFragment::class.java, addToBackStack = true)
    }

    fun showPublicSpaceSetFragment() {
        navigateTo(fragmentClass = OwnershipClarificationPublicSpaceNameSetFragment::class.java, addToBackStack = true)
    }

    fun showHouseNumberSetFragment() {
        navigateTo(fragmentClass = OwnershipClarificationHouseNumberSetFragment::class.java, addToBackStack = true)
    }

    fun showFloorDoorSetFragment() {
        navigateTo(fragmentClass = OwnershipClarificationFloorDoorSetFragment::class.java, addToBackStack = true)
    }

    /**
     * Private, so the subscription contact step is reached only through setSelectedShop, after a
     * shop has been stored.
     */
    private fun showSubscriptionContactSelectorFragmentFragment() {
        navigateTo(fragmentClass = OwnershipClarificationSubscriptionContactSelectorFragment::class.java, addToBackStack = true)
    }

    fun showSummaryFragment() {
        navigateTo(fragmentClass = OwnershipClarificationSummaryFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressSelectorFragment() {
        navigateTo(fragmentClass = OwnershipClarificationMailingAddressSelectorFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressSettlementSetFragment() {
        navigateTo(fragmentClass = MailingAddressSettlementNameSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressPublicPlaceTypeSetFragment() {
        navigateTo(fragmentClass = MailingAddressPublicPlaceTypeSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressPublicPlaceNameSetFragment() {
        navigateTo(fragmentClass = MailingAddressPublicPlaceNameSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressPostcodeSetFragment() {
        navigateTo(fragmentClass = MailingAddressPostcodeSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressNameSetFragment() {
        navigateTo(fragmentClass = MailingAddressNameSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressHouseNumberSetFragment() {
        navigateTo(fragmentClass = MailingAddressHouseNumberSetFragment::class.java, addToBackStack = true)
    }

    fun showMailingAddressFloorDoorSetFragment() {
        navigateTo(fragmentClass = MailingAddressFloorDoorSetFragment::class.java, addToBackStack = true)
    }

    fun showSalesAndBusinessContactFragment() {
        navigateTo(fragmentClass = OwnershipClarificationSalesAndBusinessContactFragment::class.java, addToBackStack = true)
    }

    fun showHowPresentTheAddressFragment() {
        navigateTo(fragmentClass = OwnershipInfoAddressPresentationSelectorFragment::class.java, addToBackStack = true)
    }

    /**
     * The shop is stored in the view model before navigating, so the subscription contact step
     * that follows can read it from the shared view model.
     */
    fun setSelectedShop(model: Shop){
        viewModel.setSelectedShop(model)
       showSubscriptionContactSelectorFragmentFragment()
    }

    /**
     * Hides the loader dialog once the flow reports success.
     */
    fun onSuccess(){
        val appsid2 = CoreDependencyFactory.yettelPreferences.getAppsid2()
        navigationManager.hideDialogFragment(LoaderFragment::class.java)

    }

}
