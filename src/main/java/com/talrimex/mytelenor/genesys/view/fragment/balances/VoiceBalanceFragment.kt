/*
 * Shows the voice balance screen: a circular "potato" summary, a list of quota details and at most
 * one action button, all fed by LiveData from BalancesViewModel. Observers are built in onCreate
 * but attached in onViewCreated to the view lifecycle, because they write into the binding
 * inflated in onCreateView. Each balances value is rendered by the stored user profile type:
 * setPotato fills the circle, and setQuotas with setFlackWithRecyclerView fills the details list.
 * The loading observer switches between large and small loaders and ends the swipe-refresh
 * spinner; a swipe asks the view model to refresh.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.os.Bundle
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
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Circle
import com.talrimex.mytelenor.genesys.core.model.Quota
import com.talrimex.mytelenor.genesys.core.model.enumeration.BottomType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentVoiceBalanceBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.withUnit
import com.talrimex.mytelenor.genesys.view.adapter.BalanceDataAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.viewmodel.BalancesViewModel

class VoiceBalanceFragment : Fragment() {

    private lateinit var parentActivity: MainActivity
    lateinit var binding: FragmentVoiceBalanceBinding
    private lateinit var viewModel: BalancesViewModel
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var balancesObserver: Observer<BalanceAndQuotas>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity, since the cast fails otherwise; the button actions
        // later call its navigateTo.
        parentActivity = activity as MainActivity
        // The view model is scoped to this fragment, so the same instance and its last LiveData
        // values outlive a recreated view.
        viewModel = ViewModelProviders.of(this).get(BalancesViewModel::class.java)
        // Creating the observers here is safe before the view exists, because they touch binding
        // only when a value is delivered after onViewCreated.
        initLoadingObserver()
        initBalancesObserver()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_balance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered here with the view lifecycle as owner, since they write
        // to binding. A recreated view registers them again and receives the latest values.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.balancesLiveData.observe(viewLifecycleOwner, balancesObserver)
        // The binding exposes the refresh layout as nullable, so when it is absent no listener is
        // set and swiping cannot trigger a refresh.
        binding.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }
    }

    /**
     * Date types put the localized label on the first line and the value on the second, while day
     * counts and renewal put the value first and append the localized suffix, e.g. VALIDITY_DAYS
     * with "30" gives "30" followed by the suffix text. The when is an expression over the enum,
     * so a new BottomType fails to compile until it is handled here.
     */
    private fun getPotatoBottomText(bottomType: BottomType, bottomValue: String): String {
        return when (bottomType) {
            BottomType.CYCLE_START_DATE -> "${DependencyFactory.localisationManager.getText(R.string.loc_balance_cycle_start_date)}\n$bottomValue"
            BottomType.VALIDITY_END_DATE -> "${DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_end_date)}\n$bottomValue"
            BottomType.VALIDITY_DAYS -> "$bottomValue${DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_days)}"
            BottomType.RENEWAL -> "$bottomValue${DependencyFactory.localisationManager.getText(R.string.loc_balance_renewal)}"
        }
    }

    private fun initBalancesObserver(){
        balancesObserver = Observer { balanceAndQuotas ->
            balanceAndQuotas?.let {
                // With no stored profile type the whole value is ignored and nothing on the screen
                // changes.
                CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let { userProfileType ->
                    when(ProfileType.getProfileType(userProfileType)){
                        ProfileType.POSTPAID ->{
                            setPostpaidVoice(it)
                        }
                        else -> setPrepaidVoice(it)
                    }

                    // A second check on the same profile picks the button: prepaid opens the
                    // services screen at index 3 for minutes, SME_KAC_FLEET and SOHO2 get none,
                    // and every other profile opens index 2 for mobile data.
                    when(ProfileType.getProfileType(userProfileType)){
                        ProfileType.PREPAID -> {

                            setButton(
                                    button = binding.greenButton,
                                    stringId = R.string.loc_dashboard_balance_button_minutes,
                                    action = { parentActivity.navigateTo(ServicesFragmentv2::class.java, fragmentData = FragmentData(selectedIndex = 3)) },
                                    event = BalanceEventLabel.VOICESERVICES_LABEL
                            )

                        }
                        ProfileType.SME_KAC_FLEET, ProfileType.SOHO2 -> {
                            // these profiles get no button
                        }
                        else -> {
                            setButton(
                                    button = binding.greenButton,
                                    stringId = R.string.loc_dashboard_balance_button_mobilenet,
                                    action = { parentActivity.navigateTo(ServicesFragmentv2::class.java, fragmentData = FragmentData(selectedIndex = 2)) },
                                    event = BalanceEventLabel.MOBILEDATASERVICES_LABEL
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initLoadingObserver(){
        // SWIPED and any other status fall into the last branch and hide both loaders, leaving
        // only the swipe spinner as feedback.
        loadingObserver = Observer {
            when(it){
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
            // The swipe spinner is stopped for every status except SWIPED, so it stays visible
            // until the next non-swipe status arrives.
            if (it != LoadingStatus.SWIPED) binding.swipeRefreshLayout?.setRefreshing(false)
        }
    }

    /**
     * With a null button nothing happens; otherwise a press first logs a balance analytics event
     * with the given label and then runs the action, while presses on a disabled button do
     * nothing.
     */
    private fun setButton(button: YtelButton?, stringId: Int, action: () -> Unit, event: BalanceEventLabel){
        button?.setText(stringId)
        button?.setOnclickListener(object : YtelOnClickListener{
            override fun onClickEnabled(v: View) {
                AnalyticsManager.logBalanceEvent(BalanceEvent(action = AnalyticsEventAction.PRESS_ACTION.value, label = event.value))
                action()
            }

            override fun onClickDisabled(v: View) {}
        })
        button?.visible()

    }

    private fun setFlackWithRecyclerView(flack: ContainerFlackView?, stringId: Int, recyclerView: RecyclerView?, dataItemModels: ArrayList<BalanceDataItemModel>){
        // The title, a fresh adapter and visibility are set only for a non-empty list; an empty
        // list leaves the section as the layout or an earlier update left it.
        if(dataItemModels.size > 0){
            flack?.setFlackTitle(DependencyFactory.localisationManager.getText(stringId))
            recyclerView?.adapter = BalanceDataAdapter(dataItemModels)
            flack.visible()
        }
    }

    /**
     * Differs from setPrepaidVoice only in the details section title.
     */
    private fun setPostpaidVoice(balances: BalanceAndQuotas){
        binding.tabTitle?.text = DependencyFactory.localisationManager.getText(R.string.loc_balance_talkable_balance)
        setPotato(balances.voice?.circle)
        setFlackWithRecyclerView(binding.balanceDetailsFlack, R.string.loc_balance_talkable_details, binding.balanceDetailsRecyclerView, setQuotas(balances.voice?.quotas))
    }

    private fun setPrepaidVoice(balances: BalanceAndQuotas){
        binding.tabTitle?.text = DependencyFactory.localisationManager.getText(R.string.loc_balance_talkable_balance)
        setPotato(balances.voice?.circle)
        setFlackWithRecyclerView(binding.balanceDetailsFlack, R.string.loc_subscription_services_detailsBtn, binding.balanceDetailsRecyclerView, setQuotas(balances.voice?.quotas))
    }


    /**
     * The frame is always shown; the main text is the infinity sign with its own larger size for
     * unlimited, a value formatted with its unit when middleValue is present, or "-" otherwise.
     * The text size is reset in every branch because the same view is reused across updates.
     */
    private fun setPotato(circle: Circle?){
        binding.potatoFrameLayout.visible()
        if(circle?.isUnlimited == true) {
            binding.potatoMainText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size_unlimited))
            binding.potatoMainText?.text = "∞"
        }else if(circle?.middleValue != null){
            binding.potatoMainText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
            binding.potatoMainText?.text = withUnit(circle.middleValue ?: 0.0, unit = circle.middleUnit)
        }else{
            binding.potatoMainText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.potato_value_text_size))
            binding.potatoMainText?.text = "-"
        }

        // The bottom text is written only when both type and value are present; otherwise whatever
        // text it had stays.
        circle?.let { c ->
            c.bottomType?.let { type ->
                c.bottomValue?.let{ value ->
                    binding.potatoBottomText?.text = getPotatoBottomText(type, value)
                }
            }
        }
    }

    /**
     * Builds one row per quota in input order; a null or empty list yields an empty result, which
     * keeps the details section from being filled.
     */
    private fun setQuotas(quotas: List<Quota>?): ArrayList<BalanceDataItemModel>{
        val quotasArray = arrayListOf<BalanceDataItemModel>()
        // The amount is the infinity sign for unlimited quotas, else the remaining amount
        // formatted with its unit, and null when remaining or its amount is missing.
        quotas?.forEach {quota ->
            val quotaAmount: String? =
                    if(quota.isUnlimited == true)
                        "∞"
                    else
                        quota.remaining?.let { remaining ->
                            remaining.amount?.let { withUnit(it.toDouble(), remaining.unit) }
                        }

            // The second row is the localized "valid to" label, two spaces and the raw end date,
            // or null when the quota has no end date.
            val secondRow: String? = quota.endDate?.let {
                "${DependencyFactory.localisationManager.getText(R.string.loc_balance_valid_to)}  $it"
            }

            quotasArray.add(BalanceDataItemModel(
                    title = quota.name,
                    amount = quotaAmount,
                    additionalData = secondRow,
                    imageUrl = quota.badgeUrl
            ))
        }
        return quotasArray
    }
}
