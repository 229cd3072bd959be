/*
 * Shows one page of the dashboard balance carousel, chosen by an optional INDEX argument. Once the
 * view exists, it observes balances from a DashboardViewModel scoped to the activity. Each update
 * builds three page models for the stored user profile type and takes the one at the index. That
 * model fills the title, the action button and its click target, while the large value text comes
 * from the summary, mobile-net or voice circle for pages 0, 1 and 2. The observer is registered
 * against the activity's lifecycle, so onDestroyView removes it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.DashBoardEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.DashboardEventLabel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.balance.Circle
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.FragmentCarouselPageBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment
import com.talrimex.mytelenor.genesys.viewmodel.DashboardViewModel

class CarouselPageFragment : Fragment() {

    private lateinit var binding: FragmentCarouselPageBinding
    /**
     * Page position inside the carousel, 0 to 2. It must stay within that range because every
     * page-model list holds three entries.
     */
    private var index = 0
    /**
     * Holds the last value text written by setCarouselValueText.
     */
    private var carouselValueText: String? = null

    private lateinit var viewModel: DashboardViewModel
    private lateinit var balancesObserver: Observer<BalanceAndQuotas>

    private lateinit var parentActivity: MainActivity
    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the host to be MainActivity; any other host throws here. The activity
        // is used later for navigation from the button.
        parentActivity = getActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel_page, container, false)

        // When the INDEX key is absent, index keeps its default of 0, so the page shows the
        // summary circle.
        arguments?.let { bundle ->
            if (bundle.containsKey(BundleKey.INDEX.value)) {
                index = bundle.getInt(BundleKey.INDEX.value)
            }
        }

        rootView = binding.root

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to the activity's lifecycle, not the view's, so without this
        // removal it would keep writing into a destroyed binding. viewModel is assigned only when
        // activity was non-null in init.
        viewModel.balancesLiveData.removeObserver(balancesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // This must run before observe below, because balancesObserver is lateinit and is passed
        // there.
        initObserver()

        activity?.let {
            // The ViewModel is scoped to the activity, so every carousel page and any other
            // fragment in that activity share the same balances LiveData.
            viewModel = ViewModelProviders.of(it).get(DashboardViewModel::class.java)
            viewModel.balancesLiveData.observe(it, balancesObserver)
        }
    }

    private fun initObserver() {
        balancesObserver = Observer { balances ->

            balances ?: return@Observer

            //1.Create a list of CarouselPageModels according to the userProfileType
            val userProfileType = CoreDependencyFactory.yettelPreferences.getUserProfileType().let {
                // With no stored profile type, the update is skipped and the shimmer placeholders
                // stay visible.
                it ?: return@Observer
            }

            // PREPAID and the two B2B types (SOHO2, SME_KAC_FLEET) get their own lists, and every
            // other type falls back to the postpaid list.
            val carouselPageModels = when (ProfileType.getProfileType(userProfileType)) {
                ProfileType.PREPAID -> createCarouselPageModelsForPrepaid()
                ProfileType.SOHO2, ProfileType.SME_KAC_FLEET -> createCarouselPageModelsForB2B()

                else -> createCarouselPageModelsForPostpaid()
            }

            //2.Set the texts according to the corresponding index
            val carouselPageModelCurrent = carouselPageModels[index]
            // leadResId is a string resource id, but the text is resolved through the localisation
            // manager rather than directly from resources.
            binding.carouselTitle?.text = DependencyFactory.localisationManager.getText(carouselPageModelCurrent.leadResId)

            //3.Set the button's text and click listener
            binding.carouselButton?.visible()
            binding.carouselButton?.setText(carouselPageModelCurrent.buttonResId)

            binding.carouselButton?.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(v: View) {
                    // Logs the page's analytics label, then opens the page's screen with its data.
                    AnalyticsManager.logDashboardEvent(DashBoardEvent(AnalyticsEventAction.PRESS_ACTION.value, carouselPageModelCurrent.event.value))
                    // fragmentData is passed through unchanged. Its number differs per page, for
                    // example 0 for top-up and 2 or 3 for the services screen in the prepaid list.
                    parentActivity.navigateTo(carouselPageModelCurrent.fragmentClass, fragmentData = carouselPageModelCurrent.fragmentData)
                }

                override fun onClickDisabled(v: View) {}
            })

            //4.Adapt texts for upper CAROUSEL according to index
            val carouselText = when (index) {
                // The index picks which part of BalanceAndQuotas feeds the value. For example,
                // index 1 reads mobileNet.circle, and a missing circle shows as zero MB rather
                // than a dash.
                0 -> getMiddleTextFromCircle(balances.summary?.circle) //Usage
                1 -> getMiddleTextFromCircleForMobileNet(balances.mobileNet?.circle) //Usable data
                2 -> getMiddleTextFromCircle(balances.voice?.circle) //Voice
                else -> ""
            }

            // Writing the value also hides the shimmer, so the loading placeholder disappears only
            // after the first non-null balances with a known profile type.
            setCarouselValueText(carouselText)

            setUpPotatoClick()
        }
    }

    private fun setCarouselValueText(value: String) {
        carouselValueText = value
        binding.carouselValue?.text = value
        // Both the shimmer container and the shimmer view are hidden, and they stay gone on later
        // updates.
        binding.cardViewCarouselShimmerContainer?.gone()
        binding.shimmerViewCarousel?.gone()
    }

    private fun setUpPotatoClick() {
    }

    /**
     * Returns the infinity sign for an unlimited circle, otherwise the middle value formatted with
     * its unit by withUnit, otherwise "-" when the circle or its middleValue is null. The text
     * size changes with each case.
     */
    private fun getMiddleTextFromCircle(circle: Circle?): String {

        return if (circle?.isUnlimited == true) {
            // getDimension returns pixels, which is why the unit passed to setTextSize is
            // COMPLEX_UNIT_PX. Only the unlimited case uses the larger dimen.
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size_unlimited))
            "\u221E"
        } else if (circle?.middleValue != null) {
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))

            withUnit(circle.middleValue ?: 0.0, circle.middleUnit)
        } else {
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))

            "-"
        }
    }

    /**
     * Behaves like getMiddleTextFromCircle except for the fallback. A null circle or a null
     * middleValue yields withUnit(0.0, Unit.MB) instead of "-".
     */
    private fun getMiddleTextFromCircleForMobileNet(circle: Circle?): String {

        return if (circle?.isUnlimited == true) {
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size_unlimited))

            "\u221E"
        } else if (circle?.middleValue != null) {
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
            withUnit(circle.middleValue ?: 0.0, circle.middleUnit)
        } else {
            binding.carouselValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
            withUnit(0.0, Unit.MB)
        }
    }

    /**
     * Prepaid pages in index order: 0 usable money opens top-up, 1 mobile net opens services with
     * FragmentData(2), and 2 talk minutes opens services with FragmentData(3). The list order must
     * match the index switch in the observer.
     */
    private fun createCarouselPageModelsForPrepaid(): ArrayList<CarouselPageModel> {

        val carouselPageModel0Talk = CarouselPageModel(
            R.string.loc_dashboard_balance_usable_money_text,
            R.string.loc_dashboard_balance_button_topup,
            YettelTopupFragment::class.java,
            FragmentData(0),
            DashboardEventLabel.TOPUP_LABEL
        )
        val carouselPageModel1MobileNet = CarouselPageModel(
            R.string.loc_dashboard_balance_usable_mobilenet_text,
            R.string.loc_dashboard_balance_button_mobilenet,
            ServicesFragmentv2::class.java,
            FragmentData(2),
            DashboardEventLabel.MOBILEDATA_LABEL
        )
        val carouselPageModel2Money = CarouselPageModel(
            R.string.loc_dashboard_balance_talkable_minute_text,
            R.string.loc_dashboard_balance_button_minutes,
            ServicesFragmentv2::class.java,
            FragmentData(3),
            DashboardEventLabel.VOICE_LABEL
        )

        return arrayListOf(carouselPageModel0Talk, carouselPageModel1MobileNet, carouselPageModel2Money)
    }

    /**
     * Postpaid pages differ only in the lead text. All three use the mobile-net button, open
     * ServicesFragmentv2 with FragmentData(2) and log MOBILEDATA_LABEL.
     */
    private fun createCarouselPageModelsForPostpaid(): ArrayList<CarouselPageModel> {

        val carouselPageModel0Talk = CarouselPageModel(
            R.string.loc_dashboard_balance_usage_text,
            R.string.loc_dashboard_balance_button_mobilenet,
            ServicesFragmentv2::class.java,
            FragmentData(2),
            DashboardEventLabel.MOBILEDATA_LABEL
        )
        val carouselPageModel1MobileNet = CarouselPageModel(
            R.string.loc_dashboard_balance_usable_mobilenet_text,
            R.string.loc_dashboard_balance_button_mobilenet,
            ServicesFragmentv2::class.java,
            FragmentData(2),
            DashboardEventLabel.MOBILEDATA_LABEL
        )
        val carouselPageModel2Money = CarouselPageModel(
            R.string.loc_dashboard_balance_talkable_balance_text,
            R.string.loc_dashboard_balance_button_mobilenet,
            ServicesFragmentv2::class.java,
            FragmentData(2),
            DashboardEventLabel.MOBILEDATA_LABEL
        )

        return arrayListOf(carouselPageModel0Talk, carouselPageModel1MobileNet, carouselPageModel2Money)
    }

    /**
     * B2B pages all use the details button and open BalancesFragment with FragmentData(0). Only
     * the lead text and the analytics label change per index: usage info, then mobile data, then
     * voice.
     */
    private fun createCarouselPageModelsForB2B(): ArrayList<CarouselPageModel> {

        val carouselPageModel0Talk = CarouselPageModel(
            R.string.loc_dashboard_balance_usage_text,
            R.string.loc_dashboard_balance_button_details,
            BalancesFragment::class.java,
            FragmentData(0),
            DashboardEventLabel.USAGEINFO_LABEL
        )
        val carouselPageModel1MobileNet = CarouselPageModel(
            R.string.loc_dashboard_balance_usable_mobilenet_text,
            R.string.loc_dashboard_balance_button_details,
            BalancesFragment::class.java,
            FragmentData(0),
            DashboardEventLabel.MOBILEDATA_LABEL
        )
        val carouselPageModel2Money = CarouselPageModel(
            R.string.loc_dashboard_balance_talkable_balance_text,
            R.string.loc_dashboard_balance_button_details,
            BalancesFragment::class.java,
            FragmentData(0),
            DashboardEventLabel.VOICE_LABEL
        )

        return arrayListOf(carouselPageModel0Talk, carouselPageModel1MobileNet, carouselPageModel2Money)
    }
}
