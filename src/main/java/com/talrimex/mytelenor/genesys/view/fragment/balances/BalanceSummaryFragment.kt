/*
 * Renders the balance summary screen for the signed-in user from a BalancesViewModel. In onCreate
 * the fragment subscribes two observers to the view model's loading and balance LiveData. The
 * balance observer picks a prepaid or postpaid layout and a green action button from the stored
 * profile type. The loading observer switches between a large loader, a small loader and the
 * swipe-refresh indicator. Both write into the data binding inflated in onCreateView. A swipe
 * calls swipedToRefresh, which feeds new states back through the same observers.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TopupHistoryItemModel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Circle
import com.talrimex.mytelenor.genesys.core.model.enumeration.BottomType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentBalanceSummaryBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.withUnit
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.BalanceDataAdapter
import com.talrimex.mytelenor.genesys.view.adapter.TopupHistoryAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.viewmodel.BalancesViewModel

/**
 * Hosted only by MainActivity, which is used for in-app navigation to the services screen.
 */
class BalanceSummaryFragment : Fragment() {
    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
     * throws a ClassCastException.
     */
    lateinit var parentActivity: MainActivity
    lateinit var binding: FragmentBalanceSummaryBinding
    private lateinit var viewModel: BalancesViewModel
    /**
     * Built once in onCreate and registered with the fragment itself as lifecycle owner, so they
     * outlive a single view but stop on destroy.
     */
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var balancesObserver: Observer<BalanceAndQuotas>

    /**
     * LiveData only delivers to observers whose owner is at least STARTED, which comes after
     * onCreateView, so the binding is already inflated when the first value arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as MainActivity
        viewModel = ViewModelProviders.of(this).get(
            BalancesViewModel::class.java
        )
        // Both observers must be built before the observe calls below, because they are lateinit
        // fields and reading them earlier would throw.
        initLoadingObserver()
        initBalanceObserver()
        viewModel.getLoadingLiveData().observe(this, loadingObserver)
        viewModel.getBalancesLiveData().observe(this, balancesObserver)
    }

    private fun initBalanceObserver() {
        balancesObserver = Observer { quotas ->
            if (quotas != null) {
                // With no stored profile type the observer returns without drawing anything, so
                // the overview and button keep their previous state.
                val userProfileType = CoreDependencyFactory.yettelPreferences.getUserProfileType() ?: return@Observer
                // Five types get the postpaid layout; PREPAID and every unmatched type fall back
                // to the prepaid layout with its top-up history.
                when (ProfileType.getProfileType(userProfileType)) {
                    ProfileType.PREPAID -> setPrepaidOverview(quotas)
                    ProfileType.POSTPAID, ProfileType.SOHO1,
                    ProfileType.SOHO2, ProfileType.TELENOR ,ProfileType.SME_KAC_FLEET-> setPostpaidOverview(quotas)
                    else -> setPrepaidOverview(quotas)
                }

                // Picks the action button: top-up for PREPAID, none for SOHO2 and SME_KAC_FLEET,
                // and a mobile data services shortcut for every other type.
                when (ProfileType.getProfileType(userProfileType)) {
                    ProfileType.PREPAID -> setButton(
                        binding?.greenButton,R.string.loc_dashboard_balance_button_topup,
                        this::navigateToCoupons, BalanceEventLabel.TOPUP_LABEL
                    )
                    // For these two types the button is never configured, so it keeps whatever
                    // text, listener and visibility it already had.
                    ProfileType.SOHO2 -> Unit
                    ProfileType.SME_KAC_FLEET -> Unit
                    else -> setButton(
                        binding?.greenButton,  R.string.loc_dashboard_balance_button_mobilenet, {
                            // Opens ServicesFragmentv2 through MainActivity, passing
                            // FragmentData(2) and both boolean flags as false.
                            parentActivity.navigateTo(ServicesFragmentv2::class.java, false, false,FragmentData(2))
                        }, BalanceEventLabel.MOBILEDATASERVICES_LABEL
                    )
                }
            }
        }
    }

    /**
     * SWIPED falls into the else branch, so both loaders hide while the pull-to-refresh spinner
     * keeps turning; every other status also stops that spinner.
     */
    private fun initLoadingObserver() {
        loadingObserver = Observer { status ->
            when (status) {
                LoadingStatus.LARGE -> {
                    binding?.largeLoader?.visible()
                    binding?.smallLoader?.gone()
                }
                LoadingStatus.SMALL -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.visible()
                }
                else -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                }
            }
            if (status != LoadingStatus.SWIPED)
                binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Fetches the account asynchronously and starts the top-up flow from its callback, so nothing
     * opens if the account lookup yields null.
     */
    internal fun navigateToCoupons() {
        AccountManager.getAccount(false) { response ->
            if (response != null && binding != null && binding?.greenButton != null) {
                val intent = Intent(activity, TopupActivity::class.java)
                intent.putExtra("msisdn", response.account.primaryNumber?.msisdn)
                intent.putExtra("contact_id", 0L)
                intent.putExtra("contact_name", DependencyFactory.localisationManager.getText(R.string.loc_topup_for_myself))
                intent.putExtra("contact_avatar", "userData.avatar")
                // The top-up targets the account's own primary number with contact id 0 and the
                // localised text for topping up for oneself; request code 1 is used for the
                // result.
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Applies the label, wires the click to the analytics log plus the action, and then shows the
     * button.
     */
    private fun setButton(
        button: YettelButton?, @StringRes stringId: Int, action: () -> Unit, event: BalanceEventLabel
    ) {
        button?.setText(stringId)
        button?.setOnclickListener(object : YtelOnClickListener {
            // Each enabled press logs a BalanceEvent with the press action and the given label
            // before running the action; presses while disabled do nothing.
            override fun onClickEnabled(v: View) {
                AnalyticsManager.logBalanceEvent(
                    BalanceEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        event.value
                    )
                )
                action()
            }

            override fun onClickDisabled(v: View) {}
        })
        button?.visible()
    }

    /**
     * The binding is created here and read by the observers and the overview helpers once LiveData
     * starts delivering.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_balance_summary,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the fragment-scoped instance, the same one the observers set up in onCreate
        // watch.
        viewModel = ViewModelProvider(this).get(
            BalancesViewModel::class.java
        )
        // A pull-to-refresh only asks the view model to reload; loader and spinner state come back
        // through loadingObserver.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }

    }


    /**
     * Fills the circle, title and usage rows, and additionally builds the top-up history list,
     * which the postpaid path does not.
     */
    private fun setPrepaidOverview(balances: BalanceAndQuotas) {
        setPotato(circle = balances.summary?.circle)
        binding?.tabTitle?.text =
            DependencyFactory.localisationManager
                .getText(R.string.loc_balance_usable_prepaid_balance)
        setFlackWithRecyclerView(
            binding?.balanceDetailsFlack, R.string.loc_balance_usage_details,
            binding?.balanceDetailsRecyclerView, createBalanceDataItemModels(balances)
        )
        val topupHistoryList = mutableListOf<TopupHistoryItemModel>()
        // Marks edge rows by position, so with three entries index 0 is first and index 2 is last;
        // a single entry is both.
        balances.summary?.topupHistory?.indices?.forEach { position ->
            val first = position == 0
            val last =
                if (balances.summary != null) {
                    if (balances.summary?.topupHistory != null) {
                        position == balances.summary?.topupHistory!!.size - 1
                    } else
                        false
                } else
                    false
            topupHistoryList.add(
                TopupHistoryItemModel(
                    balances.summary?.topupHistory?.get(position)?.value?.toForint(),
                    balances.summary?.topupHistory?.get(position)?.effectiveDate?.toFormattedDate(),
                    first, last
                )
            )
        }
        // With no top-up history the section is left as it was, so it only appears when at least
        // one entry exists.
        if (topupHistoryList.size > 0) {
            binding?.topupHistoryFlack?.setFlackTitle(
                DependencyFactory.localisationManager
                    .getText(R.string.loc_balance_topup_history)
            )
            binding?.topupHistoryFlack?.visible()
            // The list is hidden, given its new adapter and then shown again.
            binding?.topupHistoryRecyclerView?.gone()
            binding?.topupHistoryRecyclerView?.adapter = TopupHistoryAdapter(topupHistoryList)
            binding?.topupHistoryRecyclerView?.visible()
        }
    }

    /**
     * Same circle and usage rows as prepaid, but with the current-month title and no top-up
     * history.
     */
    private fun setPostpaidOverview(balances: BalanceAndQuotas) {
        setPotato(circle = balances.summary?.circle)
        binding?.tabTitle?.text = DependencyFactory.localisationManager
            .getText(R.string.loc_balance_current_month_usage)
        setFlackWithRecyclerView(
            binding?.balanceDetailsFlack, R.string.loc_balance_usage_details,
            binding?.balanceDetailsRecyclerView, createBalanceDataItemModels(balances)
        )
    }

    /**
     * Middle text follows a fixed priority: the unlimited symbol if isUnlimited is true, else the
     * formatted middle value, else a dash.
     */
    private fun setPotato(circle: Circle?) {
        binding?.potatoFrameLayout?.visible()
        if (circle?.isUnlimited == true) {
            binding?.potatoMainText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.potato_value_text_size_unlimited)
            )
            binding?.potatoMainText?.text = "\u221E"
        } else if (circle?.middleValue != null) {
            binding?.potatoMainText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.potato_value_text_size)
            )
            // The middle value was checked non-null just above, so the 0.0 fallback only satisfies
            // the nullable type.
            binding?.potatoMainText?.text = (circle.middleValue ?: 0.0).withUnit(circle.middleUnit)
        } else {
            binding?.potatoMainText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.potato_value_text_size)
            )
            binding?.potatoMainText?.text = "-"
        }
        // The bottom line is only rewritten when both type and value are present; otherwise the
        // previous text stays.
        if(circle?.bottomType!=null &&  (circle.bottomValue)!=null )
        binding?.potatoBottomText?.text = getPotatoBottomText(circle.bottomType!!, circle.bottomValue!!)
    }

    /**
     * The two date types put the label above the value on its own line, while the day and renewal
     * types append the label right after the value.
     */
    private fun getPotatoBottomText(bottomType: BottomType, bottomValue: String) =
            when (bottomType) {
                BottomType.CYCLE_START_DATE -> DependencyFactory.localisationManager.getText(R.string.loc_balance_cycle_start_date)+"\n"+
                        bottomValue
                BottomType.VALIDITY_END_DATE -> DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_end_date)+"\n"+
                        bottomValue
                // No separator is inserted, so a value of "30" is followed directly by the
                // localised days text, which must supply any spacing itself.
                BottomType.VALIDITY_DAYS -> bottomValue+DependencyFactory.localisationManager.getText(R.string.loc_balance_validity_days)
                BottomType.RENEWAL -> bottomValue+DependencyFactory.localisationManager.getText(R.string.loc_balance_renewal)
            }



    /**
     * An empty list leaves the frame and the list untouched, so the section stays in its layout
     * default state.
     */
    private
    fun setFlackWithRecyclerView(
        flack: ContainerFlackView?, @StringRes flackTitle: Int,
        recyclerView: RecyclerView?, balances: ArrayList<BalanceDataItemModel>
    ) {
        if (balances.size > 0) {
            flack?.setFlackTitle(DependencyFactory.localisationManager.getText(flackTitle))
            recyclerView?.adapter = BalanceDataAdapter(balances)
            flack?.visible()
        }
    }

    /**
     * Rows are added in a fixed order: mobile balance, promo balance, call count, call duration
     * and SMS count. Each row is skipped when its amount is null, so the list can be empty.
     */
    private fun createBalanceDataItemModels(balances: BalanceAndQuotas): ArrayList<BalanceDataItemModel> {
        val balanceDataList = arrayListOf<BalanceDataItemModel>()
        balances.summary?.details?.mobileBalanceAmount?.amount?.toDouble()?.let {
            balanceDataList.add(
                BalanceDataItemModel(
                    DependencyFactory.localisationManager.getText(R.string.loc_balance_universal_frame),
                    it.withUnit(balances.summary?.details?.mobileBalanceAmount?.unit),
                    null, null
                )
            )
        }
        balances.summary?.details?.promoBalanceAmount?.amount?.let {
            balanceDataList.add(
                BalanceDataItemModel(
                    DependencyFactory.localisationManager.getText(R.string.loc_balance_only_telenor_frame),
                    it.toDouble().withUnit(balances.summary?.details?.promoBalanceAmount?.unit),
                    null, null
                )
            )
        }
        balances.summary?.details?.numberOfCalls?.amount?.toDouble()?.let {
            balanceDataList.add(
                BalanceDataItemModel(
                    DependencyFactory.localisationManager.getText(R.string.loc_balance_number_of_calls),
                    it.withUnit(balances.summary?.details?.numberOfCalls?.unit),
                    null, null
                )
            )
        }
        // Call duration is used as it arrives, without numeric conversion or unit formatting.
        balances.summary?.details?.durationOfCalls?.let {
            balanceDataList.add(
                BalanceDataItemModel(
                    DependencyFactory.localisationManager.getText(R.string.loc_balance_duration_of_calls),
                    it,
                    null, null
                )
            )
        }
        balances.summary?.details?.numberOfSMSs?.amount?.toDouble()?.let {
            balanceDataList.add(
                BalanceDataItemModel(
                    DependencyFactory.localisationManager.getText(R.string.loc_balance_number_of_sms),
                    it.withUnit(balances.summary?.details?.numberOfSMSs?.unit),
                    null, null
                )
            )
        }
        return balanceDataList
    }

}
