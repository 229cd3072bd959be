/*
 * Builds the bottom navigation bar's item list and the overflow "other" menu for a user profile,
 * and draws badges on bar items. A profile type is mapped to a segment, and that segment's
 * availability table picks which prebuilt item models appear and in what order. An optional
 * highlighted item, set through dataRoaming, then replaces the third slot. The item the highlight
 * displaced is remembered and later put at the head of the other menu, which comes from remote
 * config and is filtered by OS level, visibility, segment and deeplink support. For that reason
 * getBottomMenuItemModelsForProfile must run before getOtherMenuItemModelsForProfile for the
 * displaced item to appear there, and every item's click action routes through the shared
 * navigation manager.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import androidx.core.view.iterator
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView as BottomMenuItemView
import timber.log.Timber
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.UriException
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.markets.MarketsActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.DataReconciliationEvent
import com.talrimex.mytelenor.genesys.core.event.NetworkSecurityEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.ConfigKeys
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.menu.MenuItem
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.model.enumeration.YtelMenuItem
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.fragment.contacts.YettelContactsFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import com.talrimex.mytelenor.genesys.view.fragment.grab_n_go.GrabNGoFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.InsurancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.roaming.RoamingFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment

/**
 * Holds per-instance highlight and swap state, so both profile methods must be called on the same
 * instance for the swap to carry over. navigationManager is the target of every click action, and
 * the generic parameters only pass through to it.
 */
class BottomNavigationMenuHelper<T : ViewModel, VB : ViewBinding>(
    val navigationManager: BaseNavigationManager<T, VB>
) {

    /**
     * A coarser grouping of profile types. Each value keys one availability table, and several
     * ProfileType values can share one value (see profileTypeMap).
     */
    enum class SegmentType {
        PREPAID,
        POSTPAID,
        B2B,
        EMPLOYEE,
        SOHO2
    }

    /**
     * One row of an availability table. Rows with isAvailable false are dropped by the filter and
     * only show up in the debug log, so removing them would not change the returned list.
     */
    private data class MenuItemAvailability(
        val ytelMenuItem: YtelMenuItem,
        val isAvailable: Boolean
    )

    /**
     * Maps a segment to its ordered rows. It is refilled on each getBottomMenuItemModelsForProfile
     * call, and each assignment replaces the previous list, so rows never pile up across calls.
     */
    private val bottomMenuItemAvailabilityTable: MutableMap<SegmentType,ArrayList<MenuItemAvailability>> = mutableMapOf()
    /**
     * Built once at construction, so labels are read from the localisation manager at that moment.
     * The click lambdas read their other inputs, such as OTP login and remote config, only when
     * tapped.
     */
    private val menuItemModels = createMenuItemModels()
    /**
     * The item forced into slot INDEX_MENU_HIGHLIGHTED of the bottom bar. Null leaves the
     * segment's order unchanged.
     */
    private var menuHighlighted: YtelMenuItem? = null
    /**
     * The YtelMenuItem that the highlight pushed out of the bar, matched later against other-menu
     * ids. It stays null until a highlight has been applied, and it is overwritten by each call
     * that applies one.
     */
    private var menuHighlightedSwap: YtelMenuItem? = null

    /**
     * Id of the checked bar item, set from outside this class. isDashboardChecked compares it with
     * YtelMenuItem.DASHBOARD.id.
     */
    var checkItemId: Int? = null

    var dataRoaming:Boolean = false
        set(value) {
            field = value
            // Setting true highlights roaming. Setting false leaves menuHighlighted as it was, and
            // nothing in this class resets it, so the roaming slot stays for the life of this
            // instance.
            if (value) {
                menuHighlighted = YtelMenuItem.ROAMING
            }
        }

    companion object {
        /**
         * Zero-based, so the highlighted item lands in the third position of the returned list.
         */
        private const val INDEX_MENU_HIGHLIGHTED = 2
        private const val TAG = "BottomNavigationMenuHelper"
    }

    /**
     * Maps each YtelMenuItem key to its model. A key with no entry here can still appear in an
     * availability table, but it adds nothing to the bar because the lookup yields null.
     */
    private fun createMenuItemModels() : HashMap<YtelMenuItem, MenuItemModel> {

        val dashboard = MenuItemModel(YtelMenuItem.DASHBOARD, icon = R.drawable.home,
            selectedIcon= R.drawable.home_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_dashboard)) {
            navigationManager.navigateTo(clazz = YettelDashboardV2::class.java)
        }
        val phoneDirectory = MenuItemModel(YtelMenuItem.PHONE_BOOK, icon = R.drawable.voice_calling,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_phonebook)) {
            // Phone book, bus and useful links all open EmployeesFragment. They differ only in the
            // FragmentData value passed along: 0, 1 or 2.
            navigationManager.navigateTo(clazz = EmployeesFragment::class.java, fragmentData = FragmentData(0))
        }
        val telenorBus = MenuItemModel(YtelMenuItem.BUS, icon = R.drawable.company_bus,
            label = DependencyFactory.localisationManager.getText(R.string.loc_nav_employee)) {
            navigationManager.navigateTo(clazz = EmployeesFragment::class.java, fragmentData = FragmentData(1))
        }
        val usefulLinks = MenuItemModel(YtelMenuItem.USEFUL_LINKS, icon = R.drawable.user_profile,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_usefullinks)) {
            navigationManager.navigateTo(clazz = EmployeesFragment::class.java, fragmentData = FragmentData(2))
        }
        val services = MenuItemModel(YtelMenuItem.SERVICES, icon = R.drawable.add_ons,
            selectedIcon = R.drawable.add_ons_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_services)) {
            navigationManager.navigateTo(clazz = ServiceCategoryFragmentV2::class.java)
        }
        val billing = MenuItemModel(YtelMenuItem.INVOICES, icon = R.drawable.invoice_forint,
            selectedIcon = R.drawable.invoice_forint_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_invoices)) {
            navigationManager.navigateTo(clazz = InvoicesFragment::class.java)
        }
        // The only model flagged isCenterButton.
        val topUp = MenuItemModel(YtelMenuItem.TOPUP, icon = R.drawable.topup,
            selectedIcon = R.drawable.topup_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_topup),
            isCenterButton = true) {
            navigationManager.navigateTo(clazz = TopupFragment::class.java)
        }
        // Stored under the CLIENT key in the returned map, although the model itself is built with
        // YtelMenuItem.SUBSCRIPTION. That is why the tables' CLIENT rows bring in this model.
        val subscription =
            MenuItemModel(YtelMenuItem.SUBSCRIPTION, icon = R.drawable.user_profile,
                selectedIcon = R.drawable.user_profil_filled,
                label = DependencyFactory.localisationManager.getText(R.string.loc_menu_subscriptions)) {

                // Checked at tap time, so a change of login mode after construction still picks
                // the right screen: OTP logins go to OTPSubscriptionDetailFragment and all others
                // to MySubscriptionsFragment.
                val isOtpLogin = CoreDependencyFactory.yettelPreferences.isOtpLogin()
                if (isOtpLogin) {
                    navigationManager.navigateTo(OTPSubscriptionDetailFragment::class.java)
                } else {
                    navigationManager.navigateTo(MySubscriptionsFragment::class.java)
                }
            }
        val settings = MenuItemModel(YtelMenuItem.SETTINGS, icon = R.drawable.settings,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_settings)) {
            // Settings and contact go through simpleNavigation, unlike most items, which use
            // navigateTo.
            navigationManager.simpleNavigation(clazz = SettingsFragment::class.java)
        }
        val contact = MenuItemModel(YtelMenuItem.CONTACT,
            icon = R.drawable.contact,
            selectedIcon = R.drawable.support_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_contact)) {
            navigationManager.simpleNavigation(clazz = YettelContactsFragment::class.java)
        }

        val publicPhoneBook = MenuItemModel(YtelMenuItem.PUBLIC_PHONE_BOOK, icon = R.drawable.telefonkonyv,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_publicphonebook)) {
            // The link and opening mode come from remote config at tap time. The callback opens
            // the URL in the internal web view and passes on whether custom cookies are needed.
            RemoteConfigManager.getPhoneBookLinkAndRedirectLevel().getOpenTypeAndLink { value, url  ->
                navigationManager.showInternalWebView(FragmentData(deepLink = url), customCookiesNeeded = value.isCustomCookiesNeeded)
            }
        }
        val faq = MenuItemModel(YtelMenuItem.FAQ, icon = R.drawable.user_profile,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_faq)) {
            // Same flow as the public phone book, but reading the FAQ config entry.
            RemoteConfigManager.getFAQLinkAndRedirectLevel().getOpenTypeAndLink { value, url  ->
                navigationManager.showInternalWebView(FragmentData(deepLink = url), customCookiesNeeded = value.isCustomCookiesNeeded)
            }
        }
        val other = MenuItemModel(YtelMenuItem.OTHER,
            icon = R.drawable.app,
            selectedIcon = R.drawable.app_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_nav_other)) {
            navigationManager.showOtherMenu()
        }

        val employee = MenuItemModel(YtelMenuItem.EMPLOYEE,
            icon = R.drawable.employees,
            selectedIcon = R.drawable.jobs_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_nav_employee)) {
            navigationManager.navigateTo(clazz = EmployeesFragment::class.java)
        }

        val offer = MenuItemModel(YtelMenuItem.OFFERS,
            icon = R.drawable.offers,
            selectedIcon = R.drawable.offers_filled,
            label = DependencyFactory.localisationManager.getText(R.string.loc_nav_offers)) {
            navigationManager.navigateTo(clazz = NativeOffersFragment::class.java)
        }

        val dataReconcillation = MenuItemModel(YtelMenuItem.DATA_RECONCILIATION,
            icon = R.drawable.data_reconciliation,
            label = DependencyFactory.localisationManager.getText(R.string.loc_nav_data_reconciliation),
        ) {
            // Has no screen of its own: tapping only posts a DataReconciliationEvent on the shared
            // bus, for a subscriber elsewhere to handle.
            CoreDependencyFactory.bus.post(DataReconciliationEvent())
        }

        val insurance = MenuItemModel(
            YtelMenuItem.MENU_INSURANCE,
            icon = R.drawable.insurances,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_insurance),
        ) {
            navigationManager.navigateTo(InsurancesFragment::class.java)
        }

        val roaming = MenuItemModel(YtelMenuItem.ROAMING,
            icon = R.drawable.roaming,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_roaming)) {
            navigationManager.navigateTo(clazz = RoamingFragment::class.java)
        }

        val markets = MenuItemModel(YtelMenuItem.MARKETS,
            icon = R.drawable.online_payment,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_markets))
        {
            // Opens MarketsActivity full screen, with both extra arguments null.
            navigationManager.showFullscreenView(MarketsActivity::class.java, null, null)
        }

        // The label is a fixed literal rather than a localised string, so it does not follow the
        // app language.
        val grabnGo = MenuItemModel(YtelMenuItem.GRAB_N_GO,
            icon = R.drawable.add_ons,
            label = "OtthonNet") {
            navigationManager.navigateTo(clazz = GrabNGoFragment::class.java)
        }

        val networksecurity = MenuItemModel(YtelMenuItem.NETWORK_SECURITY,
            icon = R.drawable.network_security,
            label = DependencyFactory.localisationManager.getText(R.string.loc_menu_network_security))
        {
            // Read at tap time. OTP logins only post a NetworkSecurityEvent; all other logins open
            // the Flutter container on the /networksecurity route.
            val isOtpLogin = CoreDependencyFactory.yettelPreferences.isOtpLogin()
            if(isOtpLogin){
                CoreDependencyFactory.bus.post(NetworkSecurityEvent())
            } else {
                navigationManager.showFullscreenView(FlutterContainerActivity::class.java, FlutterContainerActivity.createData("/networksecurity"), 1)
            }
        }

        // One model per key. hashMapOf keeps no order, so the bar's order comes from the
        // availability tables, not from this map.
        return hashMapOf(
            YtelMenuItem.DASHBOARD to dashboard,
            YtelMenuItem.PHONE_BOOK to phoneDirectory,
            YtelMenuItem.BUS to telenorBus,
            YtelMenuItem.USEFUL_LINKS to usefulLinks,
            YtelMenuItem.SERVICES to services,
            YtelMenuItem.INVOICES to billing,
            YtelMenuItem.TOPUP to topUp,
            YtelMenuItem.CLIENT to subscription,
            YtelMenuItem.SETTINGS to settings,
            YtelMenuItem.CONTACT to contact,
            YtelMenuItem.PUBLIC_PHONE_BOOK to publicPhoneBook,
            YtelMenuItem.FAQ to faq,
            YtelMenuItem.OTHER to other,
            YtelMenuItem.EMPLOYEE to employee,
            YtelMenuItem.OFFERS to offer,
            YtelMenuItem.DATA_RECONCILIATION to dataReconcillation,
            YtelMenuItem.MENU_INSURANCE to insurance,
            YtelMenuItem.MARKETS to markets,
            YtelMenuItem.ROAMING to roaming,
            YtelMenuItem.NETWORK_SECURITY to networksecurity,
            YtelMenuItem.GRAB_N_GO to grabnGo
        )
    }

    // Builds the lookup path of a deeplink from its host and path
    private fun getDeeplinkPath(uri: Uri): String {
        var path = ""
        if (uri.host != null && uri.host?.isNotEmpty() == true) {
            path += uri.host
        }

        if (uri.path != null && uri.path?.isNotEmpty() == true) {
            path += uri.path
        }

        // With neither part present, the method throws instead of returning an empty path.
        // getOtherMenuItemModelsForProfile does not catch the exception, so it propagates out of
        // that call.
        if (path.isEmpty()) {
            throw UriException.PathNotFoundException("Path is null")
        }
        return path
    }

    private fun getOtherMenuItemList(): List<MenuItem> {
        // A null remote value becomes an empty list, in which case the other menu also comes back
        // empty, since the swap lookup finds nothing in it either.
        return RemoteConfigManager.getOtherMenu() ?: listOf()
    }

    private fun getSwappedMenuItem(listMenuItem : List<MenuItem>) : MenuItem? {
        // Ids are compared with the displaced item's nameId, ignoring case, and the first match
        // wins. Null is returned when nothing was displaced or when no entry matches.
        return if (menuHighlightedSwap != null && listMenuItem.any { it.id.equals(menuHighlightedSwap!!.nameId, true)  }) {
            listMenuItem.first{ it.id.equals(menuHighlightedSwap!!.nameId, true)}
        } else {
            null
        }
    }


    private fun isMenuAvailable(deeplinkPath: String): Boolean {
        // True if either the native or the Flutter deeplink registry knows the path. Null is
        // passed as the first argument to both.
        return NativeAppDeeplink.hasDeeplink(null, deeplinkPath) || FlutterDeeplink.hasDeeplink(null, deeplinkPath)
    }

    /**
     * Row order within each list sets the order of the returned bar list after filtering. For
     * example, PREPAID yields DASHBOARD, TOPUP, OFFERS, SERVICES, OTHER.
     */
    private fun setupBottomMenuAvailabilityTable(){

        bottomMenuItemAvailabilityTable[SegmentType.PREPAID] =
            arrayListOf(
                MenuItemAvailability(YtelMenuItem.DASHBOARD, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.TOPUP, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OFFERS, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.SERVICES, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OTHER, isAvailable = true),

                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SUBSCRIPTION, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.INVOICES, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.CONTACT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.PHONE_BOOK, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.BUS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, isAvailable = false),
            )

        bottomMenuItemAvailabilityTable[SegmentType.POSTPAID] =
            arrayListOf(
                MenuItemAvailability(YtelMenuItem.DASHBOARD, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.INVOICES, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OFFERS, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.SERVICES, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OTHER, isAvailable = true),

                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SUBSCRIPTION, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.TOPUP, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.CONTACT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.PHONE_BOOK, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.BUS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, isAvailable = false),
            )

        // B2B has four available rows, the fewest of the five segments, so with a highlight
        // applied its third slot, CONTACT, is the one replaced.
        bottomMenuItemAvailabilityTable[SegmentType.B2B] =
            arrayListOf(
                MenuItemAvailability(YtelMenuItem.DASHBOARD, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.CONTACT, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OTHER, isAvailable = true),

                MenuItemAvailability(YtelMenuItem.SUBSCRIPTION, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.TOPUP, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SETTINGS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SERVICES, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.PHONE_BOOK, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.BUS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, isAvailable = false),
            )

        bottomMenuItemAvailabilityTable[SegmentType.EMPLOYEE] =
            arrayListOf(
                MenuItemAvailability(YtelMenuItem.DASHBOARD, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.EMPLOYEE, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.SERVICES, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OTHER, isAvailable = true),

                MenuItemAvailability(YtelMenuItem.SUBSCRIPTION, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.PHONE_BOOK, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.TOPUP, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.INVOICES, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.CONTACT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.BUS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, isAvailable = false),
            )
        bottomMenuItemAvailabilityTable[SegmentType.SOHO2] =
            arrayListOf(
                MenuItemAvailability(YtelMenuItem.DASHBOARD, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.INVOICES, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.CONTACT, isAvailable = true),
                MenuItemAvailability(YtelMenuItem.OTHER, isAvailable = true),

                MenuItemAvailability(YtelMenuItem.SUBSCRIPTION, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SETTINGS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.TOPUP, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.CLIENT, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.SERVICES, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.PHONE_BOOK, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.BUS, isAvailable = false),
                MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, isAvailable = false),
            )
    }

    /**
     * Several profile types fold into one segment: HYBRID, POSTPAID, INTERNET, SOHO1 and SPEC all
     * get the POSTPAID bar. A type not listed here gives a null segment and therefore no table.
     */
    private val profileTypeMap = mapOf(
        ProfileType.HYBRID to SegmentType.POSTPAID,
        ProfileType.POSTPAID to SegmentType.POSTPAID,
        ProfileType.PREPAID to SegmentType.PREPAID,
        ProfileType.INTERNET to SegmentType.POSTPAID,
        ProfileType.SME_KAC_FLEET to SegmentType.B2B,
        ProfileType.SOHO1 to SegmentType.POSTPAID,
        ProfileType.SOHO2 to SegmentType.SOHO2,
        ProfileType.PMH to SegmentType.SOHO2,
        ProfileType.SPEC to SegmentType.POSTPAID,
        ProfileType.TELENOR to SegmentType.EMPLOYEE
    )

    /**
     * Refills the tables, keeps the available rows in table order, turns each row into its model,
     * and then applies the highlight. Only profileTypeMap decides which table is used, so two
     * profile types in the same segment get identical bars.
     */
    fun getBottomMenuItemModelsForProfile(profileType: ProfileType): ArrayList<MenuItemModel> {

        setupBottomMenuAvailabilityTable()

        val modelList = arrayListOf<MenuItemModel>()
        // For an unmapped profile the table lookup returns null, the whole chain is skipped, and
        // modelList reaches the highlight step empty.
        bottomMenuItemAvailabilityTable[profileTypeMap[profileType]]?.filter {item ->
            Timber.tag(TAG).d("Bottom menu not filtered: ${item.ytelMenuItem.id}, ${item.ytelMenuItem.name}")
            item.isAvailable
        }?.forEach {item->
            Timber.tag(TAG).d("Bottom menu: ${item.ytelMenuItem.id}, ${item.ytelMenuItem.name}")
            // A row whose key has no model is skipped without notice.
            menuItemModels[item.ytelMenuItem]?.apply {
                modelList.add(this)
            }
        }
        // The highlighted item takes the fixed slot; the replaced one is kept for the other menu
        if(menuHighlighted != null) {
            val highlightedMenu = menuItemModels[menuHighlighted]
            highlightedMenu?.let {
                // Worked case: PREPAID with dataRoaming true gives DASHBOARD, TOPUP, OFFERS,
                // SERVICES, OTHER. ROAMING then replaces OFFERS at index 2, and OFFERS is stored
                // in menuHighlightedSwap.
                menuHighlightedSwap = modelList[INDEX_MENU_HIGHLIGHTED].menu
                modelList[INDEX_MENU_HIGHLIGHTED] = it
            }
        }

        return modelList
    }

    /**
     * Reads the remote other menu, drops speedtest below Android 11, keeps visible entries listed
     * for this profile's value, checks each entry's link, and then prepends the item the bottom
     * bar displaced. Unlike the bottom bar, this filters on profileType.value directly, not on the
     * segment.
     */
    fun getOtherMenuItemModelsForProfile(profileType: ProfileType) : List<MenuItem> {

        val list = getOtherMenuItemList()

        val modelList = arrayListOf<MenuItem>()

        val menuItemList = ArrayList(list.filter {
            // Speedtest entries stay only on API 30 (R) or newer. This id comparison is
            // case-sensitive, unlike the swap lookup.
            if (it.id.equals(ConfigKeys.SPEEDTEST.key)) {
                return@filter Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            }
            return@filter true
        })


        menuItemList.filter { item ->
            Timber.tag(TAG).d("Other menu not filtered: ${item.id}, ${item.name?.hu}")
            // Hidden entries are dropped, and so are entries whose segmentList is null or does not
            // contain profileType.value.
            if(item.visible) {
                if(item.segmentList?.contains(profileType.value) == true) {
                    return@filter true
                }else {
                    return@filter false
                }

            }
            false
        }.forEach{item->
            Timber.tag(TAG).d("Other menu: ${item.id}, ${item.name?.hu}, ${item.visible}")
            // Entries with a null link are dropped, whatever their type.
            item.link?.apply {
                Uri.parse(this)?.apply {
                    if (item.type == LinkOpener.DEEPLINK) {
                        // A deeplink entry also needs a path that a native or Flutter deeplink
                        // handler recognises. Entries of any other type are kept once their link
                        // parses, so only a deeplink's link is read for its path, which throws for
                        // a link with neither host nor path.
                        if (!item.link.isNullOrEmpty() && isMenuAvailable(getDeeplinkPath(this))) {
                            modelList.add(item)
                        }
                    } else {
                        modelList.add(item)
                    }
                }
            }

        }
        // Searches menuItemList, which has passed only the speedtest filter, so the displaced item
        // is found even if it is hidden or not listed for this segment. It is placed first, and it
        // depends on menuHighlightedSwap having been set by an earlier
        // getBottomMenuItemModelsForProfile call.
        getSwappedMenuItem(menuItemList)?.apply {
            modelList.add(0, this)
        }
        return modelList
    }

    fun isDashboardChecked(): Boolean {
        // False while checkItemId is null.
        return checkItemId == YtelMenuItem.DASHBOARD.id
    }

    /**
     * Treats an item view with exactly three children as carrying a badge, because showBadge
     * appends its badge as the last child, and removes that third child. Menu ids that have no
     * matching view are skipped.
     */
    fun removeBadge2(bottomNavigationView: BottomNavigationView) {
        for (i in bottomNavigationView.menu) {
            val menu = bottomNavigationView.findViewById<BottomMenuItemView>(i.itemId)
            if (menu != null && menu?.run { childCount } == 3) {
                menu.removeView(menu.getChildAt(2))
            }
        }
    }

    /**
     * Clears badges on every item first, so a badge from an earlier call does not stay beside the
     * new one. It then adds a fresh badge to the item with itemId and fades it in. If no view has
     * itemId, the clearing still happens and nothing is added.
     */
    fun showBadge(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        @IdRes itemId: Int,
        value: String
    ) {
        removeBadge2(bottomNavigationView)
        val bottomMenuItemView: ViewGroup? = bottomNavigationView.findViewById<BottomMenuItemView>(itemId)
        if (bottomMenuItemView != null) {
            // Inflated against bottomNavigationView to get layout params, but not attached to it;
            // the badge is attached to the item view a few lines below.
            val badge: View = LayoutInflater.from(context)
                .inflate(R.layout.bottom_menu_badge_layout, bottomNavigationView, false)
            val textContent = badge.findViewById<TextView>(R.id.textViewTopupBadge)
            textContent.text = value
            bottomMenuItemView.addView(badge)
            // Starts fully transparent and animates to full opacity over 100 ms, at constant speed
            // and with no delay.
            badge.alpha = 0f
            val animate = badge.animate()
            animate.interpolator = LinearInterpolator()
            animate.duration = 100
            animate.alpha(1.0f)
            animate.startDelay = 0
            animate.start()
        }
    }
}
