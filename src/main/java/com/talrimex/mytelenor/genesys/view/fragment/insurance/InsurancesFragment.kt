/*
 * Shows the user's insurances in a RecyclerView, split into active and available sections that the
 * view model loads and fills. onViewCreated sets up the adapter, shows a skeleton placeholder,
 * attaches the observers and then starts loading. Whichever of the two LiveData observers fires
 * first removes the skeleton; each observer fills its section through the view model, which
 * reports changed ranges back to the adapter. Tapping an item either opens the native create or
 * detail flow, whose positive result reloads the list, or shows a promo dialog, depending on the
 * configured link open type.
 */
package com.talrimex.mytelenor.genesys.view.fragment.insurance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.insurance.InsuranceDetailActivity
import com.talrimex.mytelenor.genesys.controller.insurance.create.InsuranceCreateActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.InsurancesErrorEvent
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.databinding.FragmentInsurancesBinding
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoCAUpgradeActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoRegisterActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.PromoAction
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.adapter.InsurancesAdapter
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsurancesViewModel

class InsurancesFragment: BaseViewBinderFragment<FragmentInsurancesBinding>() {
    private lateinit var insurancesAdapter: InsurancesAdapter
    private lateinit var parentActivity: MainActivity
    private lateinit var viewModel: InsurancesViewModel
    private lateinit var yettelPromoManager: YettelPromoManager
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; a true result reloads the list with the skeleton shown
     * again.
     */
    private val insuranceDetailContract: ActivityResultLauncher<InsuranceListItem> = registerForActivityResult(InsuranceDetailActivity.InsuranceManipulateContract()){ isChange ->
        if (isChange) loadList(true)
    }
    /**
     * A true result from the create flow also switches the host activity to the dashboard before
     * reloading.
     */
    private val insuranceCreateContract: ActivityResultLauncher<InsuranceListItem> = registerForActivityResult(InsuranceCreateActivity.InsuranceCreateContract()){ isChange ->
        if (isChange) {parentActivity.showDashboard(); loadList(true)}
    }

    /**
     * Non-null only while the placeholder is showing; set in setupSkeletonScreen and cleared by
     * the first observer emission or by showEmptyView.
     */
    private var skeleton: Skeleton? = null

    /**
     * Re-read from the view model on each access; setupAdapter reads it once to build the adapter.
     */
    private val listModel
        get() = viewModel.getListInsurances()

    override fun getContentViewLayout() = R.layout.fragment_insurances

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not MainActivity; onCreate depends on this
        // field, and onAttach runs before it.
        parentActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because both the video chat component and the promo manager need
        // parentActivity, which is already set by onAttach.
        val vcc = VideoChatComponentNew(parentActivity).apply{ setup()}
        viewModel = ViewModelProvider(this)[InsurancesViewModel::class.java]
        val registerActionListener = object : PromoRegisterActionListener {
            override fun onLogin() = login()
            override fun onRegister() = register()
            override fun onRegisterFAQ() {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/account/faq")))
            }
        }
        val caUpgradeActionListener = object : PromoCAUpgradeActionListener {
            // promoType is ignored; any upgrade simply reloads the list.
            override fun onCAUpgrade(promoType: PromoType) {
                loadList(true)
            }
            override fun onCaFAQ() {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/account/faq")))
            }
            override fun onForgotPassword() {
            }
        }
        yettelPromoManager = YettelPromoManager(
            context = parentActivity,
            promoRegisterActionListener = registerActionListener,
            promoCAUpgradeActionListener = caUpgradeActionListener,
            videoChatComponent = vcc
        )
    }

    /**
     * Clears the list to its empty model and logs the error screen for any InsurancesErrorEvent
     * delivered on the bus.
     */
    @Subscribe
    fun onServerError(error: InsurancesErrorEvent){
        showEmptyView()
        AnalyticsManager.logScreenViewEvent(activity = requireActivity(), screen = ScreenName.INSURANCE_SHOW_OFFER_ERROR.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_insurance_offer_title))
        setToolbarBackground(true)
        setupAdapter()
        setupSkeletonScreen()
        setupObserversAndObserve()
        // false because the skeleton was already applied two lines above.
        loadList(false)
    }

    private fun loadActiveInsurances(list: List<InsuranceListItem>){
        // The callback notifies only the rows the view model reports as changed, not the whole
        // adapter.
        viewModel.makeActiveInsurancesList(list){ startIndex, itemCount -> insurancesAdapter.notifyItemRangeChanged(startIndex,itemCount) }
    }

    private fun loadAvailableInsurances(list: List<InsuranceListItem>){
        viewModel.makeAvailableInsurancesList(list){ startIndex, itemCount -> insurancesAdapter.notifyItemRangeChanged(startIndex,itemCount) }
    }

    /**
     * On a refresh the skeleton is applied again, because the observers set it to null after the
     * first load. The list is cleared and its rows notified before new data is requested.
     */
    private fun loadList(isRefresh: Boolean){
        if (isRefresh)
            setupSkeletonScreen()
        viewModel.clearList { startIndex, itemCount -> insurancesAdapter.notifyItemRangeChanged(startIndex,itemCount) }
        viewModel.loadInsurances(false)
    }

    private fun login(){
        showAccountLoginOrRegister(PromoAction.LOGIN_EMAIL)
    }

    private fun onInsuranceSelected(insurance: InsuranceListItem){
        // The account may be null, in which case a null subscription is passed on to the promo
        // dialog.
        AccountManager.getAccount(false){
            val selectedSubscription = it?.account?.selectedSubscription
            LinkOpenManager.getOpenType(RemoteConfigManager.getInsuranceOfferRedirectLevel()){ openType ->
                when(openType){
                    // Only the two web-view open types lead to the native create/detail flow;
                    // every other open type shows the insurance promo dialog instead.
                    LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION, LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION -> showInsuranceDetail(insurance)
                    else -> yettelPromoManager.buildAndShowPromoDialog(PromoType.INSURANCES,openType,selectedSubscription)
                }
            }
        }
    }

    private fun register(){
        showAccountLoginOrRegister(PromoAction.REGISTER)
    }

    private fun sendEvent(){
        // Logs only once both sections report loaded, and runs on every emission of either
        // observer. For example, active non-empty with available null or empty gives
        // ACTIVE_YES_OFFER_NO; active empty with available non-empty gives ACTIVE_NO_OFFER_YES.
        // Every other case, including both non-empty or a null active list, falls to
        // ACTIVE_NO_OFFER_NO.
        if (viewModel.isActiveInsurancesLoaded() && viewModel.isOfferInsurancesLoaded()){
            val name = if(!viewModel.getInsuranceActiveLiveData().value.isNullOrEmpty() && viewModel.getInsuranceAvailableLiveData().value.isNullOrEmpty()){
                ScreenName.INSURANCE_GENERAL_ACTIVE_YES_OFFER_NO
            }
            else if (viewModel.getInsuranceActiveLiveData().value?.isEmpty() == true && !viewModel.getInsuranceAvailableLiveData().value.isNullOrEmpty()){
                ScreenName.INSURANCE_GENERAL_ACTIVE_NO_OFFER_YES
            }
            else{
                 ScreenName.INSURANCE_GENERAL_ACTIVE_NO_OFFER_NO
            }
            AnalyticsManager.logScreenViewEvent(activity = requireActivity(), screen = name.value)
        }
    }

    private fun setupAdapter(){
        // The view model's make, clear and empty methods report changed ranges through callbacks,
        // which then notify this adapter.
        insurancesAdapter = InsurancesAdapter(listModel)
        // The header button opens the remote-config help link in the internal web view, passing on
        // whether that link needs custom cookies.
        insurancesAdapter.headerButtonClickCompletion = {
            RemoteConfigManager.getInsuranceOfferHelpLinkAndRedirectLevel().getOpenTypeAndLink{ link, url ->
                parentActivity.navigationManager.showInternalWebView(fragmentData = FragmentData(deepLink = url), customCookiesNeeded = link.isCustomCookiesNeeded)
            }
        }
        insurancesAdapter.insuranceClickListener = { insurance -> onInsuranceSelected(insurance)}
        // If the binding is already null, the adapter is not attached to any view.
        binding?.recyclerViewInsurances?.adapter = insurancesAdapter
    }

    private fun setupObserversAndObserve(){
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed
        // rather than the fragment.
        viewModel.setupLiveDataObservers(viewLifecycleOwner)
        viewModel.getInsuranceActiveLiveData().observe(viewLifecycleOwner){
            // The first emission restores the real list; the second finds skeleton already null,
            // so nothing changes.
            skeleton?.showOriginal()
            skeleton = null
            loadActiveInsurances(it)
            sendEvent()
        }
        viewModel.getInsuranceAvailableLiveData().observe(viewLifecycleOwner){
            skeleton?.showOriginal()
            skeleton = null
            loadAvailableInsurances(it)
            sendEvent()
        }
    }

    private fun setupSkeletonScreen(){
        // The skeleton uses the item layout as a static placeholder; shimmer is turned off before
        // it is shown.
        skeleton =  binding?.recyclerViewInsurances?.applySkeleton(R.layout.view_insurance_skeleton_item)
        skeleton?.showShimmer = false
        skeleton?.showSkeleton()
    }

    private fun showAccountLoginOrRegister(promoAction: PromoAction) {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the whole task, so the splash screen starts fresh and
        // reads the promo action from the extra. The current activity is then finished.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(BundleKey.PROMO_ACTION.value, promoAction.value)
        startActivity(intent)
        activity?.supportFinishAfterTransition()
    }

    private fun showEmptyView(){
        skeleton?.showOriginal()
        skeleton = null
        // Restores the list before replacing the model, so an error that arrives during loading
        // does not leave the placeholder showing.
        viewModel.emptyModel{ startIndex, itemCount ->  insurancesAdapter.notifyItemRangeChanged(startIndex,itemCount)}
    }

    private fun showInsuranceDetail(insurance: InsuranceListItem){
       // Inactive insurances go to the create flow; active ones go to the detail flow.
       if (!insurance.isActive){
           insuranceCreateContract.launch(insurance)
       }
        else {
           insuranceDetailContract.launch(insurance)
       }
    }
}
