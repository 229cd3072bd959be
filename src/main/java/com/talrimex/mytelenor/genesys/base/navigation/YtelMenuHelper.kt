/*
 * Builds the side-menu entries as MenuItemModel objects: fixed entries chosen by profile type from
 * an availability table, and campaign entries built from a supplied list of CampaignMenuItem. Each
 * model pairs localised text, and an icon for the fixed entries, with a callback that navigates
 * through NavigationManager and logs a menu event through AnalyticsManager. The availability table
 * is rebuilt and a fresh set of models is created on every profile request, so entry order comes
 * from the table's list order, not from the HashMap of models. The last campaign list passed in is
 * kept, and invokeCampaignMenuActionByPath looks items up in it by position. That list starts
 * empty, so the campaign method must run before a campaign action is invoked by path, or the
 * lookup throws.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.MenuEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.MenuEventLabel
import com.talrimex.mytelenor.genesys.core.model.CampaignMenuItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.model.enumeration.YtelMenuItem
import com.talrimex.mytelenor.genesys.view.fragment.base.WebViewFragment
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.customerservice.YettelContactFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.DashboardFragment
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import com.talrimex.mytelenor.genesys.view.fragment.information.FaqFragment
import com.talrimex.mytelenor.genesys.view.fragment.invoices.InvoicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.subscription.SubscriptionPagerFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment

/**
 * Marked deprecated. Each instance keeps its own availability table and campaign list, so the path
 * lookup only sees campaign items passed to this same instance.
 */
@Deprecated("Not in use any longer.")
class YtelMenuHelper {
    /**
     * Menu item availability table. For every profile type, we store, which YtelMenuItem is available or disabled.
     */
    private val menuItemAvailabilityTable: HashMap<ProfileType, ArrayList<MenuItemAvailability>> = HashMap()
    /**
     * Holds the campaign list exactly as last received, including items the filter drops. Path
     * indices therefore count hidden items too: if the second of three items is disabled, index 3
     * still reaches the third item.
     */
    private var campaignMenuItemsUnfiltered: List<CampaignMenuItem> = ArrayList()

    /**
     * Creates all thirteen fixed entries and keys them by YtelMenuItem. Texts are read from the
     * localisation manager at call time, so the models reflect the language active when the menu
     * is built. The callbacks only run when an entry is tapped.
     */
    private fun createMenuItemModels(): HashMap<YtelMenuItem, MenuItemModel> {
        //Create MenuItems
        val menuItemModelDashboard = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_dashboard),
            icon = R.drawable.ic_home_black_24dp,
            actionCallback = {
                // Reset main NavHost on Dashboard page
                NavigationManager.navigateTo(DashboardFragment::class.java, addToBackStack = false)
            }
        )

        // The phone book, bus and useful-links entries all open EmployeesFragment and differ only
        // in currentDepth 0, 1 and 2. All three log the same EMPLOYEE_LABEL, so analytics cannot
        // tell them apart.
        val menuItemModelPhoneBook = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_phonebook),
            icon = R.drawable.ic_phone_book_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(EmployeesFragment::class.java,
                    fragmentData = FragmentData(currentDepth = 0))

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.EMPLOYEE_LABEL.value))
            }
        )

        // Same target as the phone book entry, entered at depth 1.
        val menuItemModelBus = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_bus),
            icon = R.drawable.ic_bus_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(EmployeesFragment::class.java,
                    fragmentData = FragmentData(currentDepth = 1))

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.EMPLOYEE_LABEL.value))
            }
        )

        // Same target again, entered at depth 2.
        val menuItemModelUsefulLinks = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_usefullinks),
            icon = R.drawable.ic_link_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(EmployeesFragment::class.java,
                    fragmentData = FragmentData(currentDepth = 2))

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.EMPLOYEE_LABEL.value))
            }
        )

        // Most of the remaining entries follow one pattern: navigate to a fragment class with
        // default FragmentData, then log a PRESS_ACTION event with the entry's own label.
        val menuItemModelServices = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_services),
            icon = R.drawable.ic_services_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(ServicesFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.ADDONS_LABEL.value))
            }
        )

        val menuItemModelInvoices = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_invoices),
            icon = R.drawable.ic_invoices_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(InvoicesFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.BILLS_LABEL.value))
            }
        )

        val menuItemModelTopup = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_topup),
            icon = R.drawable.ic_topup_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(TopupFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.TOPUP_LABEL.value))
            }
        )

        val menuItemModelBalances = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_balance),
            icon = R.drawable.ic_balance_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(BalancesFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.BALANCE_LABEL.value))
            }
        )

        // The "client" entry opens the subscription pager and logs MYSUBSCRIPTION_LABEL.
        val menuItemModelClient = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_client),
            icon = R.drawable.ic_client_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(SubscriptionPagerFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.MYSUBSCRIPTION_LABEL.value))
            }
        )

        val menuItemModelSettings = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_settings),
            icon = R.drawable.ic_settings_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(SettingsFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.SETTINGS_LABEL.value))
            }
        )

        // Contact menu item
        val menuItemModelContact = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_contact),
            icon = R.drawable.ic_contact_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(YettelContactFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.CUSTOMERSERVICE_LABEL.value))
            }
        )

        // Public phone book menu item
        val menuItemModelPublicPhoneBook = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_publicphonebook),
            icon = R.drawable.ic_public_phone_book_black_24dp,
            actionCallback = {
                NavigationManager.navigateToBrowser("https://www.operator.example/ugyintezes/tudakozo?utm_source=MyApp&utm_medium=app_link&utm_campaign=0402_DCD_cons_tudakozo")

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.PHONEBOOK_LABEL.value))
            }
        )

        // Faq menu item
        val menuItemModelFaq = MenuItemModel(
            text = DependencyFactory.localisationManager.getText(R.string.loc_menu_faq),
            icon = R.drawable.ic_faq_black_24dp,
            actionCallback = {
                NavigationManager.navigateTo(FaqFragment::class.java)

                // Log analytics event
                AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                    MenuEventLabel.FAQ_LABEL.value))
            }
        )

        // Every YtelMenuItem used in the availability table has an entry here, so the lookup in
        // getMenuItemModelsForProfile finds a model for each available item.
        return hashMapOf(
            Pair(YtelMenuItem.DASHBOARD, menuItemModelDashboard),
            Pair(YtelMenuItem.PHONE_BOOK, menuItemModelPhoneBook),
            Pair(YtelMenuItem.BUS, menuItemModelBus),
            Pair(YtelMenuItem.USEFUL_LINKS, menuItemModelUsefulLinks),
            Pair(YtelMenuItem.SERVICES, menuItemModelServices),
            Pair(YtelMenuItem.INVOICES, menuItemModelInvoices),
            Pair(YtelMenuItem.TOPUP, menuItemModelTopup),
            Pair(YtelMenuItem.BALANCES, menuItemModelBalances),
            Pair(YtelMenuItem.CLIENT, menuItemModelClient),
            Pair(YtelMenuItem.SETTINGS, menuItemModelSettings),
            Pair(YtelMenuItem.CONTACT, menuItemModelContact),
            Pair(YtelMenuItem.PUBLIC_PHONE_BOOK, menuItemModelPublicPhoneBook),
            Pair(YtelMenuItem.FAQ, menuItemModelFaq)
        )
    }

    /**
     * Wraps the behaviour of one campaign item in a lambda, so nothing runs until the lambda is
     * invoked. The !! on link and menuLabel assumes the filter in getMenuItemModelsForCampaignMenu
     * already ran. The path-based caller takes items from the unfiltered list, so there a null
     * link or label throws a NullPointerException when the action runs.
     */
    private fun getCampaignMenuAction(item: CampaignMenuItem): () -> Unit {
        // The returned closure captures item. Later changes to the stored list do not affect
        // callbacks already handed out.
        return {
            // The opener picks one of three routes: an in-app web view, the external browser with
            // a cross-auth token, or deep-link parsing when opener is null.
            when (item.opener) {
                // The link is a localisation key whose text is the URL. The title is also decided
                // by the localised label.
                LinkOpener.WEB_VIEW -> {
                    // titleText gets the raw menuLabel key, not its localised text, unless the
                    // label localises to "disabled". In that case the literal DISABLED_MENU_VALUE
                    // is passed instead.
                    NavigationManager.navigateTo(WebViewFragment::class.java,
                        fragmentData = FragmentData(
                            url = DependencyFactory.localisationManager.getText(item.link!!),
                            authenticationType = item.followAuthentication,
                            titleText = if (DependencyFactory.localisationManager.getText(item.menuLabel!!) != DISABLED_MENU_VALUE) item.menuLabel else DISABLED_MENU_VALUE
                        ))
                }
                // Fetches a cross-auth token first, and opens the browser only from inside the
                // repository callback.
                LinkOpener.BROWSER -> {
                    // The second callback parameter is ignored. If no token object or no token
                    // string comes back, the let block is skipped and no browser opens, with no
                    // other reaction.
                    RepositoryFactory.utilRepository.getCrossAuthToken { redirectResourceToken, _ ->
                        redirectResourceToken?.token?.let {
                            // followAuthentication decides how the token travels with the
                            // localised link.
                            when (item.followAuthentication) {
                                // Appends the token as a query parameter. For a localised link L
                                // and token T the browser opens L + "?redirectResourceToken=" + T.
                                FollowAuthenticationType.QUERY ->
                                    NavigationManager.navigateToBrowser(DependencyFactory.localisationManager.getText(item.link!!) + "?redirectResourceToken=${it}")
                                // Sends the token as a request header named redirectResourceToken
                                // and leaves the URL unchanged.
                                FollowAuthenticationType.HEADER ->
                                    NavigationManager.navigateToBrowser(DependencyFactory.localisationManager.getText(item.link!!),
                                        mapOf(Pair("redirectResourceToken", it)))
                                // With no authentication type the plain link opens, but only after
                                // a token was obtained, because this branch sits inside the let
                                // block.
                                null ->
                                    NavigationManager.navigateToBrowser(DependencyFactory.localisationManager.getText(item.link!!))
                            }
                        }
                    }
                }
                // When opener is null, the localised link is handed to the deep-link handler
                // instead of being opened as a page.
                null ->
                    MainActivityDeepLinkHandler.parseLinkIfDeepLink(DependencyFactory.localisationManager.getText(item.link!!))
            }

            // Log analytics event
            AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value,
                item.menuLabel!!))
        }
    }

    /**
     * Setup the matrix, which has all the MenuItems for all the ProfileTypes and states, which menu item is disabled or enabled
     */
    private fun setupMenuItemAvailabilityTable() {
        // Each profile row lists all thirteen items in the same order, and that order becomes the
        // menu order. A prepaid profile gets 9 entries: all except phone book, bus, useful links
        // and invoices.
        menuItemAvailabilityTable[ProfileType.PREPAID] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, false),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // Hybrid differs from prepaid only in enabling invoices, which gives 10 entries.
        menuItemAvailabilityTable[ProfileType.HYBRID] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, true),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // Postpaid matches hybrid: 10 entries.
        menuItemAvailabilityTable[ProfileType.POSTPAID] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, true),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // SOHO1 matches hybrid: 10 entries.
        menuItemAvailabilityTable[ProfileType.SOHO1] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, true),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // SOHO2 also disables services and client, which leaves 8 entries: dashboard, invoices,
        // topup, balances, settings, contact, public phone book and FAQ.
        menuItemAvailabilityTable[ProfileType.SOHO2] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, false),
            MenuItemAvailability(YtelMenuItem.INVOICES, true),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, false),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // SME_KAC_FLEET disables services, invoices and client on top of the employee items, which
        // leaves 7 entries.
        menuItemAvailabilityTable[ProfileType.SME_KAC_FLEET] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, false),
            MenuItemAvailability(YtelMenuItem.INVOICES, false),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, false),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // The only row that enables phone book, bus and useful links. Invoices is off, so 12
        // entries remain.
        menuItemAvailabilityTable[ProfileType.TELENOR] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.BUS, true),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, true),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, false),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
        // SPEC matches hybrid: 10 entries.
        menuItemAvailabilityTable[ProfileType.SPEC] = arrayListOf(
            MenuItemAvailability(YtelMenuItem.DASHBOARD, true),
            MenuItemAvailability(YtelMenuItem.PHONE_BOOK, false),
            MenuItemAvailability(YtelMenuItem.BUS, false),
            MenuItemAvailability(YtelMenuItem.USEFUL_LINKS, false),
            MenuItemAvailability(YtelMenuItem.SERVICES, true),
            MenuItemAvailability(YtelMenuItem.INVOICES, true),
            MenuItemAvailability(YtelMenuItem.TOPUP, true),
            MenuItemAvailability(YtelMenuItem.BALANCES, true),
            MenuItemAvailability(YtelMenuItem.CLIENT, true),
            MenuItemAvailability(YtelMenuItem.SETTINGS, true),
            MenuItemAvailability(YtelMenuItem.CONTACT, true),
            MenuItemAvailability(YtelMenuItem.PUBLIC_PHONE_BOOK, true),
            MenuItemAvailability(YtelMenuItem.FAQ, true)
        )
    }

    /**
     * Stores the full list before filtering, then returns models only for items with a non-empty
     * label and link whose localised label is not "disabled". Campaign models carry no icon. An
     * empty input gives an empty result and also clears the stored list.
     */
    fun getMenuItemModelsForCampaignMenu(campaignMenu: List<CampaignMenuItem>): List<MenuItemModel> {
        // Set campaign menu items, we use this list if we click on a menu item
        campaignMenuItemsUnfiltered = campaignMenu

        // Filter menu items, by removing disabled, or incomplete ones
        val campaignItemsFiltered: List<CampaignMenuItem> = campaignMenu.filter {
            // Remove missing or empty menuLabel or link, or whose localised menuLabel is "disabled"
            !(it.menuLabel.isNullOrEmpty()
                    || it.link.isNullOrEmpty()
                    || DependencyFactory.localisationManager.getText(it.menuLabel!!) == DISABLED_MENU_VALUE)
        }

        // Output order follows input order minus dropped items, so a menu position may not equal
        // the item's index in the stored list.
        return campaignItemsFiltered.map { item ->
            MenuItemModel(
                text = DependencyFactory.localisationManager.getText(item.menuLabel!!),
                actionCallback = getCampaignMenuAction(item),
            )
        }
    }

    /**
     * Each call rewrites the availability table and rebuilds every model, including all localised
     * texts, even though only one profile row is used. A profile type with no row in the table
     * returns an empty list.
     */
    fun getMenuItemModelsForProfile(profileType: ProfileType): ArrayList<MenuItemModel> {
        // First setup an availability table
        setupMenuItemAvailabilityTable()

        // Create different MenuItemModels
        val menuItems = createMenuItemModels()

        // Where we will store the available ones based on Profile
        val menuItemModels: ArrayList<MenuItemModel> = ArrayList()

        // Get the availability list of the profile
        val menuItemAvailability = menuItemAvailabilityTable[profileType]

        // Filter only the True ones to a new array list
        if (menuItemAvailability != null) {
            // Only entries flagged true pass. For SOHO2 that is 8 of 13, added in table order.
            for (menuItem: MenuItemAvailability in menuItemAvailability.filter { it.isAvailable }) {
                // Look up the MenuItemModel of the available menu item
                val menuItemModel =
                    menuItems[menuItem.ytelMenuItem] ?: continue

                // The same model instance may appear in lists for different calls only if the same
                // createMenuItemModels result is reused. Here each call makes new ones.
                menuItemModels.add(menuItemModel)
            }
        }

        // The caller receives a mutable ArrayList that this class does not keep a reference to.
        return menuItemModels
    }

    /**
     * Invoke the callback on a CampaignMenuItem with the given path
     * We try to get the index from the path, and then the campaignMenu, so we can get the actual actionCallback, which we will invoke.
     */
    fun invokeCampaignMenuActionByPath(path: String) {
        // Only the last character of the path is parsed, as a one-based position. "menu/3" gives
        // 3. A non-digit last character throws NumberFormatException, and an empty path makes
        // substring throw.
        val itemIndex = path.substring(path.length - 1).toInt()
        // Subtracting one turns the position into a list index, so "menu/3" runs the action of the
        // third stored item. A final digit of 0, or one beyond the list size, throws
        // IndexOutOfBoundsException. The action is built and invoked at once.
        getCampaignMenuAction(campaignMenuItemsUnfiltered[itemIndex - 1]).invoke()
    }

    /**
     * Class for storing data about a MenuItem, its enum type, and whether this menu item is available for a profile or not
     */
    private data class MenuItemAvailability(val ytelMenuItem: YtelMenuItem, val isAvailable: Boolean)

    /**
     * Shared across instances: the sentinel that hides campaign items and replaces web-view
     * titles.
     */
    companion object {
        /**
         * Compared against localised text, not against the raw key, so a label key hides its item
         * only when its translation reads exactly "disabled".
         */
        const val DISABLED_MENU_VALUE = "disabled"
    }
}
