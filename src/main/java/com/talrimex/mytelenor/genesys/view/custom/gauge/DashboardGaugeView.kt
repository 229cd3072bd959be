/*
 * Shows the subscriber's remaining data, minutes or money on a dashboard card, along with a top-up
 * or extra-data button, a renewal date, a customer name and a roaming badge. Callers fill the card
 * through setBalanceInfo, which shows one of three tabbed figures, or setHipernet, which shows a
 * single data figure. Both first call endLoading, which swaps the skeleton placeholders for the
 * real views and refreshes the roaming badge. setupTabLayout builds tabs only for profile types
 * outside a fixed exception list. A tab selection is stored in selectedTab and reported to
 * gaugeTabListener, and setBalanceInfo falls back to that stored tab when passed null. Button
 * clicks post TopupSelectedEvent or ServicesSelectedEvent on the shared bus, while the account
 * icon logs analytics and calls gaugeActionListener.
 */
package com.talrimex.mytelenor.genesys.view.custom.gauge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionDetailsEvent
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toFormattedStringTwoDecimal
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.Hipernet
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardGaugeViewBinding
import com.talrimex.mytelenor.genesys.event.ServicesSelectedEvent
import com.talrimex.mytelenor.genesys.event.TopupSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class DashboardGaugeView : FrameLayout {

    enum class Tab {
        DATA, MINUTES, BALANCE
    }

    /**
     * Inflated and attached to this FrameLayout while the object is built. Property initializers
     * run after the super constructor, so context is already set here.
     */
    private val viewBinding = ViewDashboardGaugeViewBinding.inflate(LayoutInflater.from(context), this, true)
    var gaugeTabListener: GaugeTabListener? = null
    var gaugeActionListener: GaugeActionListener? = null
    /**
     * Stays null until a tab carrying a Tab tag is selected; getLastSelectedTab then falls back to
     * DATA.
     */
    private var selectedTab: Tab? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun hideBalanceSection() {
        viewBinding.constraintLayoutGaugeBottom.gone()
    }

    fun hideFrontCard() {
        viewBinding.cardViewFrontCard.gone()
    }

    fun setBalanceActionButtonAction(onClick: () -> Unit) {
        // The whole bottom balance section is the click target, and each call replaces the
        // previous listener.
        viewBinding.constraintLayoutGaugeBottom.setOnClickListener {
            onClick()
        }
    }

    fun setBalanceEnabled(enabled: Boolean) {
        viewBinding.constraintLayoutGaugeBottom.isEnabled = enabled
    }

    @SuppressLint("SetTextI18n")
    fun setBalanceInfo(balanceInfo: BalanceInfo, currentSelectedTab: Tab?) {
        // An explicit tab wins; otherwise the last selected tab is used, or DATA if none was ever
        // selected.
        val tab = currentSelectedTab ?: getLastSelectedTab()
        // The minutes unit label, used by the MINUTES branch both with and without a voice
        // balance.
        val currencyMeasure = DependencyFactory.localisationManager.getText(R.string.loc_time_min)

        // Must come before the view updates below, because showItems makes textViewUsageDate
        // visible and the next statement has to hide it again.
        endLoading()

        // Set View data state
        viewBinding.textViewUsageDate.gone()
        viewBinding.textViewUsageTitle.visible()
        viewBinding.textViewUsageTitle.text = DependencyFactory.localisationManager.getText(R.string.loc_gauge_tabs_left_txt)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

        // Only the BALANCE branch shows the usage date again; for DATA and MINUTES it stays gone,
        // even though its text is set further down.
        when (tab) {
            Tab.DATA -> {
                balanceInfo.dataBalance?.let { dataBalance ->
                    // Display "Unlimited" if the data balance is unlimited
                    if (dataBalance.isUnlimited == true) {
                        viewBinding.textViewMobileNetData.text = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_dataunlimited_txt)
                    } else {
                        val balanceString = withUnit(dataBalance.value, dataBalance.unit)
                        viewBinding.textViewMobileNetData.text = balanceString
                    }
                } ?: run {
                    // A missing data balance shows fixed zero text rather than hiding the figure.
                    viewBinding.textViewMobileNetData.text = "0 GB"
                }
            }

            Tab.MINUTES -> {
                balanceInfo.voiceBalance?.let { voiceBalance ->
                    val minuteText = "${voiceBalance.value.toFormattedStringTwoDecimal()} $currencyMeasure"
                    viewBinding.textViewMobileNetData.text = minuteText
                } ?: run {
                    viewBinding.textViewMobileNetData.text = "0 $currencyMeasure"
                }
            }

            Tab.BALANCE -> {
                balanceInfo.monetaryBalance?.let { monetaryBalance ->
                    val moneyText = withUnit(monetaryBalance.value, monetaryBalance.unit)
                    viewBinding.textViewMobileNetData.text = moneyText
                } ?: run {
                    viewBinding.textViewMobileNetData.text = "0 Ft"
                }

                viewBinding.textViewUsageDate.visible()
            }
        }

        // All three tabs get the same top-up label and a click that posts TopupSelectedEvent. This
        // overrides any postpaid button setup from setHipernet.
        setActionButtonTitle(R.string.loc_dashboard_prep_summary_topup_btn)
        setActionButtonAction()

        // Set Update Date for Actual Card
        val localizedDatePeriod = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_renewaldate_txt_prepaid)
        val datePeriod = balanceInfo.getFormattedCycleEnd()
        val fullDateTxt = "$localizedDatePeriod $datePeriod"

        // If either the label or the formatted cycle end is empty, the date is hidden; otherwise
        // only its text changes and the visibility chosen per tab stays.
        if (localizedDatePeriod.isEmpty() || datePeriod.isEmpty()) {
            viewBinding.textViewUsageDate.gone()
        } else {
            viewBinding.textViewUsageDate.text = fullDateTxt
        }
    }

    fun setBalanceLoading(isLoading: Boolean) {
        // The spinner and the eye icon are mutually exclusive: the spinner shows while loading and
        // the icon once loading ends.
        viewBinding.imageViewShowBalance.visibleOrGone(!isLoading)
        viewBinding.progressbarBalance.visibleOrGone(isLoading)
    }

    fun setBalanceTextForPostpaid() {
        viewBinding.textViewBalanceLabel.setTextResource(R.string.loc_dashboard_traffic_out_of_package_txt)
        viewBinding.imageViewShowBalance.contentDescription = getLocalizedString(R.string.loc_dashboard_bq_quotas_ikon)
    }

    fun setBalanceTextForPrepaidAndSohoAndSmeKac() {
        viewBinding.textViewBalanceLabel.setTextResource(R.string.loc_dashboard_bq_prev_topup_label)
        viewBinding.imageViewShowBalance.contentDescription = getLocalizedString(R.string.loc_dashboard_bq_quotas_ikon)
    }

    fun setHipernet(hipernet: Hipernet) {
        endLoading()

        var hipernetValueString: String?

        hipernetValueString = if (hipernet.isUnlimited) {
            DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_dataunlimited_txt)
        } else {
            val value = hipernet.value
            // Only a strictly positive value is formatted with its unit. Zero, a negative value or
            // null shows 0 MB in upper case. A positive value with a null unit leaves the text
            // null.
            if (value != null && 0.0 < value) {
                // A positive value without a unit leaves no text
                hipernet.unit?.let { unit ->
                    withUnit(value, unit).uppercase()
                }
            } else {
                withUnit(0.0, com.talrimex.mytelenor.genesys.core.model.enumeration.Unit.MB).uppercase()
            }
        }

        viewBinding.textViewMobileNetData.text = hipernetValueString

        val NorDataString = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_renewaldate_txt)
        // A value of 0 or more, or an unlimited plan, gives the label followed by the cycle end,
        // or null if there is no cycle end. A null or negative value gives the label followed by a
        // fixed fallback phrase. So a value of 0.0 shows 0 MB with a real renewal date.
        var dateRenewalString: String? = if (hipernet.value?.let { it >= 0.0 } == true || hipernet.isUnlimited) hipernet.getFormattedCycleEnd()?.let { "$NorDataString $it" } else "$NorDataString Nincs elérhető adat"

        // A null result keeps whatever date text was shown before.
        if (dateRenewalString != null) {
            viewBinding.textViewUsageDate.text = dateRenewalString
        }

        viewBinding.textViewUsageTitle.visible()

        viewBinding.textViewUsageTitle.text = DependencyFactory.localisationManager.getText(R.string.loc_gauge_tabs_left_txt)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

        // With no stored profile type, the method returns here and leaves the extra-data button as
        // it was.
        val userProfileType = getUserProfileType() ?: return
        // SME_KAC_FLEET and SOHO2 hide the button; every other known profile gets the services
        // button.
        if (userProfileType == ProfileType.SME_KAC_FLEET || userProfileType == ProfileType.SOHO2) {
            viewBinding.buttonGetExtraData.gone()
        } else {
            setupActionButtonForPostPaid()
        }
    }

    fun setLabel(label: String) {
        viewBinding.textViewCustomerNameLabel.text = label
        viewBinding.textViewCustomerNameLabel.visible()
    }

    fun setRoamingButtonAction(action: () -> Unit) {
        viewBinding.cardViewRoamingFlack.setOnClickListener {
            action()
        }
    }

    fun setValue(value: String?) {
        // Both null and empty hide the value view, so no blank line is left behind.
        if (value.isNullOrEmpty()) {
            viewBinding.textViewCustomerNameValue.gone()
        } else {
            viewBinding.textViewCustomerNameValue.text = value
            viewBinding.textViewCustomerNameValue.visible()
        }
    }

    fun setupAccountButtonAction() {
        viewBinding.imageViewShowAccount.setOnClickListener {
            // The analytics event is logged even when no gaugeActionListener is set.
            AnalyticsManager.logAppEvent(SubscriptionDetailsEvent())
            gaugeActionListener?.showSubscription()
        }
    }

    fun setupTabLayout() {
        // With no stored profile type, no tabs are built and the tab layout keeps its current
        // visibility.
        val profileType = getUserProfileType() ?: return
        setupTabs(profileType)
    }

    private fun endLoading() {
        toggleSkeleton()
        // The roaming badge is re-evaluated from RoamingManager on every data update.
        setRoamingButtonVisibility(RoamingManager.isDataRoaming(context))
    }

    private fun getLastSelectedTab(): Tab {
        return selectedTab ?: Tab.DATA
    }

    private fun getUserProfileType(): ProfileType? {
        // The raw stored value is mapped through getProfileType; a missing stored value returns
        // null before any mapping.
        return ProfileType.getProfileType(CoreDependencyFactory.yettelPreferences.getUserProfileType() ?: return null)
    }

    private fun hideItems() {
        with(viewBinding) {
            simmerViewTitle.gone()
            simmerViewData.gone()
            simmerViewDate.gone()
            simmerViewButton.gone()
            simmerViewBalance.gone()
            progressbarBalance.gone()
        }
    }

    private fun isExceptionProfileForTabVisibility(profileType: ProfileType): Boolean {
        // These five profiles see no tabs at all.
        return profileType == ProfileType.POSTPAID || profileType == ProfileType.SME_KAC_FLEET || profileType == ProfileType.SOHO1 || profileType == ProfileType.SOHO2 || profileType == ProfileType.TELENOR
    }

    private fun setActionButtonAction() {
        // Replaces any earlier listener on the button; clicks while it is disabled do nothing.
        viewBinding.buttonGetExtraData.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                CoreDependencyFactory.bus.post(TopupSelectedEvent())
            }

            override fun onClickDisabled(view: View) {
            }
        })
    }

    private fun setActionButtonTitle(@StringRes textResource: Int) {
        viewBinding.buttonGetExtraData.setLoadingButtonLabel(textResource)
    }

    private fun setRoamingButtonVisibility(isRoaming: Boolean) {
        if (isRoaming) {
            viewBinding.cardViewRoamingFlack.visible()
        } else {
            viewBinding.cardViewRoamingFlack.gone()
        }
    }

    private fun setupActionButtonForPostPaid() {
        // Reads the profile again from preferences. POSTPAID gets text from a localization key;
        // every other profile gets a string resource.
        if (getUserProfileType() == ProfileType.POSTPAID) {
            viewBinding.buttonGetExtraData.setText(InitializeLocalizationKey.DASHBOARD_GAUGE_POSTPAID_BUTTON_TEXT.localized())
        } else {
            viewBinding.buttonGetExtraData.setText(R.string.dashboard_getextra_btn)
        }

        viewBinding.buttonGetExtraData.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                CoreDependencyFactory.bus.post(ServicesSelectedEvent())
            }

            override fun onClickDisabled(view: View) {
            }
        })
    }

    private fun setupTabs(profileType: ProfileType) {
        if (isExceptionProfileForTabVisibility(profileType)) {
            viewBinding.tabLayoutGaugeView.gone()
            return
        }
        viewBinding.tabLayoutGaugeView.visible()

        with(viewBinding.tabLayoutGaugeView) {
            // Clears the existing tabs, so repeated calls don't stack duplicate tabs.
            removeAllTabs()
            // Each tab carries its Tab value as tag
            val dataTab = newTab()
            dataTab.setText(DependencyFactory.localisationManager.getText(R.string.gauge_data_tab))
            dataTab.setTag(Tab.DATA)
            addTab(dataTab)
            val voiceTab = newTab()
            voiceTab.setText(DependencyFactory.localisationManager.getText(R.string.gauge_call_tab))
            voiceTab.setTag(Tab.MINUTES)
            addTab(voiceTab)
            val balanceTab = newTab()
            balanceTab.setText(DependencyFactory.localisationManager.getText(R.string.gauge_balance_tab))
            balanceTab.setTag(Tab.BALANCE)
            addTab(balanceTab)
            // The listener is added after the tabs. TabLayout selects the first tab added to an
            // empty layout, and that automatic selection of DATA therefore does not reach
            // updateSelection.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateSelection(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    private fun showItems() {
        with(viewBinding) {
            textViewUsageTitle.visible()
            textViewMobileNetData.visible()
            // Makes the date visible; setBalanceInfo hides it again right after endLoading.
            textViewUsageDate.visible()
            buttonGetExtraData.visible()
            textViewBalanceLabel.visible()
            imageViewShowBalance.visible()
        }
    }

    /**
     * Always ends in the content state: the skeleton placeholders and the progress bar are hidden,
     * then the real views are shown.
     */
    private fun toggleSkeleton() {
        hideItems()
        showItems()
    }

    private fun updateSelection(tab: TabLayout.Tab?) {
        // A tab whose tag is not a Tab is ignored, with no state change and no callback.
        val tabType = tab?.tag as? Tab
        tabType?.let {
            selectedTab = tabType
            gaugeTabListener?.onGaugeTabSelected(tabType)
        }
    }
}
