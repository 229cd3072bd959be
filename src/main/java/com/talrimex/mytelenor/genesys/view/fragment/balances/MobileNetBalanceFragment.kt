/*
 * Shows the mobile data balance of the signed-in user: a central circle ("potato") with the main
 * value and a bottom caption, three quota lists inside flack containers, and a button that opens
 * ServicesFragmentv2. onCreate takes the MainActivity host and the fragment-scoped
 * BalancesViewModel, and builds both observers once. onViewCreated attaches them to the view
 * model's LiveData, so the observers must exist before the view is made. The balances observer
 * picks the fill path and the button by the profile type stored in preferences. The loading
 * observer switches the two loaders and stops the swipe spinner. A swipe gesture goes back to the
 * view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BalanceEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BalanceEventLabel
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Circle
import com.talrimex.mytelenor.genesys.core.model.Quota
import com.talrimex.mytelenor.genesys.core.model.enumeration.BottomType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetBalanceBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.withUnit
import com.talrimex.mytelenor.genesys.view.adapter.BalanceDataAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.viewmodel.BalancesViewModel
import java.util.ArrayList

class MobileNetBalanceFragment : Fragment() {

    private lateinit var viewModel: BalancesViewModel
    lateinit var parentActivity: MainActivity
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var balancesObserver : Observer<BalanceAndQuotas>
    lateinit var binding: FragmentMobileNetBalanceBinding
    private val TAG = MobileNetBalanceFragment::class.java.simpleName

    /**
     * Builds the caption under the circle. Date types put the label first and the value on a
     * second line. Day and renewal types append the label straight after the value, so "5" with
     * VALIDITY_DAYS gives "5" plus the localised text, with no space added here. The when is an
     * expression, so Kotlin requires it to cover every BottomType value.
     */
    private fun getPotatoBottomText(bottomType: BottomType, bottomValue: String) =
        when (bottomType) {
            BottomType.CYCLE_START_DATE ->
                DependencyFactory.localisationManager.getText(R.string.loc_balance_cycle_start_date) + "\n" + bottomValue
            BottomType.VALIDITY_END_DATE ->
                DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_end_date) + "\n" + bottomValue
            BottomType.VALIDITY_DAYS ->
                bottomValue + DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_days)
            BottomType.RENEWAL ->
                bottomValue + DependencyFactory.localisationManager.getText(R.string.loc_balance_renewal)
        }

    private fun initBalancesObserver() {
        // Null emissions are ignored. If no profile type is stored, nothing is drawn and no button
        // is set, even when balances arrive.
        balancesObserver = Observer {
            it?.let {balances->
                Log.d(TAG,balances.toString())
                CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
                    // POSTPAID goes to setPostpaidMobileNet and every other type to
                    // setPrepaidMobileNet. The two fill the same views from the same mobileNet
                    // fields.
                    if(ProfileType.getProfileType(it) == ProfileType.POSTPAID) {
                        setPostpaidMobileNet(balances)
                    } else {
                        setPrepaidMobileNet(balances)
                    }
                    // The same stored value is mapped again for the button. PREPAID and any type
                    // not listed get the services button, which opens ServicesFragmentv2 with
                    // FragmentData(2).
                    when (ProfileType.getProfileType(it)) {
                        ProfileType.PREPAID -> {
                            setButton(binding.greenButton, R.string.loc_dashboard_balance_button_mobilenet, {
                                parentActivity.navigateTo(ServicesFragmentv2::class.java, data = FragmentData(2))
                            }, BalanceEventLabel.MOBILEDATASERVICES_LABEL)
                        }
                        // No button for these profile types
                        ProfileType.SOHO2 -> {
                        }
                        ProfileType.SME_KAC_FLEET -> {
                        }
                        else -> {
                            setButton(binding.greenButton, R.string.loc_dashboard_balance_button_mobilenet, {
                                parentActivity.navigateTo(ServicesFragmentv2::class.java, data = FragmentData(2))
                            }, BalanceEventLabel.MOBILEDATASERVICES_LABEL)
                        }
                    }
                }

            }

        }
    }

    private fun initLoadingObserver() {
        // LARGE and SMALL each show one loader and hide the other. Every other status, SWIPED
        // included, hides both loaders, since the swipe layout's own spinner shows progress then.
        loadingObserver = Observer {
            when (it) {
                LoadingStatus.LARGE -> {
                    binding.largeLoader.visible()
                    binding.smallLoader.gone()
                }
                LoadingStatus.SMALL -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.visible()
                }
                else -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.gone()
                }
            }
            // A SWIPED status leaves the refresh spinner running. Any other status ends it, so the
            // swipe spinner stops on the next non-SWIPED status.
            if (it != LoadingStatus.SWIPED) binding.swipeRefreshLayout?.isRefreshing = false
        }
    }


    /**
     * Gives the button a title and a click handler, then shows it. Only enabled clicks log a
     * PRESS_ACTION balance event with the given label and then run the action. Disabled clicks do
     * nothing. This method never hides the button.
     */
    private fun setButton(button: YettelButton?, stringId: Int, action: () -> Unit, event: BalanceEventLabel) {

        button?.setText(stringId)
        button?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                AnalyticsManager.logBalanceEvent(
                    BalanceEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        event.value
                    )
                )
                action()
            }

            override fun onClickDisabled(v: View) {
            }
        })
        button?.visible()
    }


    private fun setFlackWithRecyclerView(
        flack: ContainerFlackView?, stringId: Int, recyclerView: RecyclerView?,
        dataItemModels: ArrayList<BalanceDataItemModel>
    ) {
        // For an empty list the flack is left untouched, so a section with no quotas keeps the
        // visibility it already has. A non-empty list gets its title and a new adapter each time
        // balances are emitted.
        if (dataItemModels.size > 0) {
            flack?.setFlackTitle(DependencyFactory.localisationManager.getText(stringId))
            recyclerView?.adapter = BalanceDataAdapter(dataItemModels)
            flack.visible()
        }
    }

    private fun setPostpaidMobileNet(balances: BalanceAndQuotas) {
        binding.tabTitle?.text = DependencyFactory.localisationManager.getText(R.string.loc_balance_usable_balance)
        // The circle, the usable-balance title and the three sections (main, thematic and roaming
        // quotas) are filled in that order. A null mobileNet gives a zero circle and three empty
        // lists, so no section is changed.
        setPotato(balances.mobileNet?.circle)
        setFlackWithRecyclerView(
            binding.balanceDetailsFlack,
            R.string.loc_balance_mobile_details,
            binding.balanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.balanceQuotas)
        )
        setFlackWithRecyclerView(
            binding.thematicBalanceDetailsFlack,
            R.string.loc_balance_thematic_details,
            binding.thematicBalanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.thematicQuotas)
        )

        setFlackWithRecyclerView(
            binding.roamingBalanceDetailsFlack,
            R.string.loc_balance_roaming_details,
            binding.roamingBalanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.roamingQuotas)
        )

    }

    private fun setPotato(circle: Circle?) {
        // The text size is set again in every branch because a TextView keeps its last size.
        // Without this, a switch from unlimited to a number would keep the unlimited size.
        binding.potatoFrameLayout.visible()
        binding.potatoMainText?.let { potatoTextView->
            potatoTextView.text = when {
                // Unlimited wins over any middleValue. A circle with no middleValue, or a null
                // circle, shows zero megabytes.
                circle?.isUnlimited == true -> {
                    potatoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size_unlimited))
                    "\u221E"
                }
                circle?.middleValue != null -> {
                    potatoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
                    (circle.middleValue ?: 0.0).withUnit(circle.middleUnit)
                }
                else -> {
                    potatoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
                    0.0.withUnit(com.talrimex.mytelenor.genesys.core.model.enumeration.Unit.MB)
                }
            }
        }
        // The caption is written only when both bottomType and bottomValue are present. Otherwise
        // it keeps its earlier text.
        circle?.bottomType?.let { bottomType ->
            circle.bottomValue?.let { bottomValue ->
                binding.potatoBottomText?.text = getPotatoBottomText(bottomType, bottomValue)
            }
        }
    }

    private fun setPrepaidMobileNet(balances: BalanceAndQuotas) {
        binding.tabTitle?.text = DependencyFactory.localisationManager.getText(R.string.loc_balance_usable_balance)
        // Fills the same views as the postpaid path, in the same order.
        setPotato(balances.mobileNet?.circle)
        setFlackWithRecyclerView(
            binding.balanceDetailsFlack,
            R.string.loc_balance_mobile_details,
            binding.balanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.balanceQuotas)
        )
        setFlackWithRecyclerView(
            binding.thematicBalanceDetailsFlack,
            R.string.loc_balance_thematic_details,
            binding.thematicBalanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.thematicQuotas)
        )
        setFlackWithRecyclerView(
            binding.roamingBalanceDetailsFlack,
            R.string.loc_balance_roaming_details,
            binding.roamingBalanceDetailsRecyclerView,
            setQuotas(balances.mobileNet?.roamingQuotas)
        )
    }

    /**
     * Maps each quota to one row, in the order given. A null list gives an empty list.
     */
    private fun setQuotas(quotas: List<Quota>?): ArrayList<BalanceDataItemModel> {
        val dataItemModels = ArrayList<BalanceDataItemModel>()
        quotas?.forEach {
            dataItemModels.add(
                BalanceDataItemModel(
                    it.name, when {
                        // Unlimited quotas show the infinity sign. Otherwise the remaining amount
                        // is turned to a Double and formatted with its unit. A missing remaining
                        // or amount gives a null value for that row.
                        it.isUnlimited == true ->
                            "\u221E"
                        else ->
                            it.remaining?.let { remaining ->
                                remaining.amount?.let { amount ->
                                    amount.toDouble()
                                        .withUnit(remaining.unit)
                                }

                            }
                    }, it.endDate?.let {
                        // The validity text is the localised "valid to" label, two spaces, then
                        // endDate as it is. A null endDate gives null. The badge URL is passed
                        // through unchanged.
                        DependencyFactory.localisationManager.getText(R.string.loc_balance_valid_to) + "  " + it
                    }, it.badgeUrl
                )
            )
        }
        return dataItemModels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not MainActivity, or if there is no activity.
        // navigateTo in the button actions relies on this field.
        parentActivity = activity as MainActivity
        // of(this) scopes the view model to this fragment, so it outlives view recreation but not
        // the fragment.
        viewModel = ViewModelProviders.of(this).get(BalancesViewModel::class.java)
        // The observers are built here, before any view exists. onViewCreated needs them ready,
        // and the same instances are registered again for each new view.
        initLoadingObserver()
        initBalancesObserver()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_net_balance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered here with the view lifecycle as owner, since they write
        // to binding. A recreated view registers them again and receives the latest values.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.balancesLiveData.observe(viewLifecycleOwner, balancesObserver)
        // Only the refresh request is made here. The spinner is stopped by the loading observer
        // once a status other than SWIPED comes in.
        binding.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }
    }

}
