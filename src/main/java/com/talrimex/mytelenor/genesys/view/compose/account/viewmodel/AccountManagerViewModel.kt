/*
 * Turns the account returned by the account repository into Compose lists of customers and
 * subscriptions, and sends the user's chosen subscription back to that repository. Two loaders
 * fill the shared listCustomers: a placeholder customer built from the stored order, then the
 * assigned customers, then one wrapper holding the directly assigned subscriptions. While loading,
 * they mark the subscription that matches the account's selected one and keep it in
 * selectedSubscription. The UI then builds CustomerItem lists from listCustomers, and calls
 * switchAccount or setPrimaryNumber. Those send selectedSubscription's id, save the returned
 * session data, and then run a deep link or a callback.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeNativeYoloKey
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.core.model.OrderStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.compose.account.CustomerItem
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountManagerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountManagerV2: AccountManagerV2,
    private val yettelPreferences: YtelPreferencies
) : ViewModel() {

    /**
     * Only the read-only view below is exposed, so the UI cannot change the refreshing flag
     * itself.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    /**
     * One shared list that both getCustomerItems and getCustomerItemsForSelectPrimaryCtn clear and
     * refill, so it holds whichever of them ran last.
     */
    val customerItems: SnapshotStateList<CustomerItem> = mutableStateListOf()
    /**
     * Raw customers from the last account callback, kept in order: the order placeholder, the
     * assigned customers, then the wrapper of directly assigned subscriptions.
     */
    val listCustomers: SnapshotStateList<Customer> = mutableStateListOf()
    /**
     * Set by the loaders when a loaded subscription id matches the account's selected
     * subscription. It is public, so the UI may also replace it before calling switchAccount or
     * setPrimaryNumber. Both of those do nothing while it is null.
     */
    var selectedSubscription: Subscription? = null
    lateinit var onRefresh: () -> Unit

    /**
     * Starts both loads with refresh set to false, then assigns onRefresh. onRefresh is lateinit
     * and is only set here, so it is ready as soon as construction ends.
     */
    init {
        getCustomers(false)
        getCustomersForSelectPrimaryCtn(false)
        initRefresh()
    }

    private fun initRefresh() {
        // A pull-to-refresh repeats the same two loads, but passes true as the repository's
        // refresh flag.
        onRefresh = { getCustomers(true); getCustomersForSelectPrimaryCtn(true) }
    }

    /**
     * Runs on the main thread through its own MainScope, not viewModelScope. The repository
     * reports through a callback, and the list is always cleared first. A null response therefore
     * leaves listCustomers empty, and selectedSubscription keeps its old value.
     */
    fun getCustomers(refresh: Boolean) {
        MainScope().launch {
            RepositoryFactory.accountRepository.getAccount({ accountDataResponse ->
                listCustomers.clear()
                accountDataResponse?.let {
                    listCustomers.add(getCustomerItemFromOrder())
                    listCustomers.addAll(it.assignedCustomers)
                    listCustomers.add(CustomerWrapper(it.assignedSubscriptions))
                    // Every subscription of every customer is compared by id. The matching ones
                    // get isSelected set to true and the rest get false. If several subscriptions
                    // share the id, the last one visited becomes selectedSubscription.
                    it.account.selectedSubscription?.let { selectedSubscription ->
                        listCustomers.forEach { customer ->
                            customer.subscriptions.forEach { subscription ->
                                if (subscription.id == selectedSubscription.id) {
                                    subscription.isSelected = true
                                    this@AccountManagerViewModel.selectedSubscription =
                                        subscription
                                } else {
                                    subscription.isSelected = false
                                }
                            }
                        }
                    }
                }
            }, refresh)
        }
    }

    /**
     * Writes the same listCustomers as getCustomers and uses the same fill and select steps. When
     * both loads are in flight, the list ends up with the contents from whichever callback arrives
     * last.
     */
    private fun getCustomersForSelectPrimaryCtn(isRefresh: Boolean) {
        MainScope().launch {
            RepositoryFactory.accountRepository.getAccount({ accountDataResponse ->
                listCustomers.clear()
                accountDataResponse?.let {
                    listCustomers.add(getCustomerItemForSelectPrimaryCtnFromOrder())
                    listCustomers.addAll(it.assignedCustomers)
                    listCustomers.add(CustomerWrapper(it.assignedSubscriptions))
                    it.account.selectedSubscription?.let { selectedSubscription ->
                        listCustomers.forEach { customer ->
                            customer.subscriptions.forEach { subscription ->
                                if (subscription.id == selectedSubscription.id) {
                                    subscription.isSelected = true
                                    this@AccountManagerViewModel.selectedSubscription =
                                        subscription
                                } else {
                                    subscription.isSelected = false
                                }
                            }
                        }
                    }
                }
            }, isRefresh)
        }
    }

    /**
     * Looks at the stored order's status. IN_PROGRESS and PENDING map to their own localisation
     * keys. Any other status, or no stored order at all, gives an empty string.
     */
    private fun setCtnFlackSectionLabel(): String {
        val order = YtelPreferencies.getOrder()
        if (order != null) {
            val localisationMessageKey: InitializeNativeYoloKey? =
                when (order.status) {
                    OrderStatus.IN_PROGRESS.value -> {
                        InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_INPROGRESSS
                    }

                    OrderStatus.PENDING.value -> {
                        InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_PENDING
                    }

                    else -> {
                        null
                    }
                }
            if (localisationMessageKey != null) {
                return localisationMessageKey.localized()
            }
        }
        return ""
    }

    /**
     * A placeholder customer with id 0 and blank name and address. It only carries the stored
     * order as a subscription. When there is no order, its list is empty and getCustomerItems
     * skips it.
     */
    private fun getCustomerItemFromOrder(): Customer {
        return Customer(
            customerAccountId = 0,
            customerName = "",
            customerAddress = "",
            subscriptions = getSubscriptionItemsFromOrder(),
        )
    }

    private fun getCustomerItemForSelectPrimaryCtnFromOrder(): Customer {
        return Customer(
            customerAccountId = 0,
            customerName = "",
            customerAddress = "",
            subscriptions = getSubscriptionItemsFromOrder(),
        )
    }

    /**
     * Reads the stored order twice and builds a subscription only when both its id and its msisdn
     * are non-null. Otherwise the result is empty. The subscription uses the order's id and is
     * always given the YOLO profile and the PENDING status value, whatever the order's real
     * status.
     */
    private fun getSubscriptionItemsFromOrder(): MutableList<Subscription> {
        val subscriptions = mutableListOf<Subscription>()
        val subscription: Subscription? =
            YtelPreferencies.getOrder()?.id?.let { id ->
                YtelPreferencies.getOrder()?.msisdn?.let { msisdn ->
                    Subscription(
                        id = id,
                        customerProfile = CustomerProfileType.YOLO.value,
                        profileType = CustomerProfileType.YOLO.value,
                        msisdn = msisdn,
                        assignLevel = AssignLevel.CUSTOMER,
                        status = OrderStatus.PENDING.value,
                        productDesc = null, nickName = null, pricePlan = null, pricePlanName = null, pricePlanType = null
                    )
                }
            }
        // This runs even when no order subscription was built, so the pending flag is set on every
        // load.
        YtelPreferencies.setStatusOfSubscriptionItemPending(true)
        subscription?.let { subscriptions.add(it) }
        return subscriptions
    }

    /**
     * Keeps the customer's id and name and turns each of its subscriptions into a display item,
     * keeping their order.
     */
    private fun getCustomerItem(customer: Customer, readability: CustomerAccountReadability): CustomerItem {
        return CustomerItem(
            customer.customerAccountId,
            customer.customerName,
            getSubscriptionItems(customer.subscriptions, readability)
        )
    }

    private fun getCustomerItemForSelectPrimaryCtn(
        customer: Customer,
        readability: CustomerAccountReadability
    ): CustomerItem {
        return CustomerItem(
            customer.customerAccountId,
            customer.customerName,
            getSubscriptionItemsForSelectPrimaryCtn(customer.subscriptions, readability)
        )
    }

    /**
     * Customers with no subscriptions are dropped, for example the order placeholder when no order
     * is stored, or an empty wrapper. The items are first built in a local list. The shared
     * customerItems is then cleared and refilled, and that same instance is returned, so
     * composables observing it recompose.
     */
    fun getCustomerItems(readability: CustomerAccountReadability): SnapshotStateList<CustomerItem> {
        val customerItems = mutableStateListOf<CustomerItem>()
        listCustomers.forEach { customer ->
            if (customer.subscriptions.isNotEmpty()) {
                val customerItem = getCustomerItem(customer, readability)
                customerItems.add(customerItem)
            }
        }
        this.customerItems.clear()
        this.customerItems.addAll(customerItems)
        return this.customerItems
    }

    /**
     * Follows the same filtering and shared-list refill as getCustomerItems, but every item comes
     * from getSubscriptionItemForSelectPrimaryCtn, so every item starts unselected.
     */
    fun getCustomerItemsForSelectPrimaryCtn(readability: CustomerAccountReadability): SnapshotStateList<CustomerItem> {
        val customerItems = mutableStateListOf<CustomerItem>()
        listCustomers.forEach { customer ->
            if (customer.subscriptions.isNotEmpty()) {
                val customerItem = getCustomerItemForSelectPrimaryCtn(customer, readability)
                customerItems.add(customerItem)
            }
        }
        this.customerItems.clear()
        this.customerItems.addAll(customerItems)
        return this.customerItems
    }

    private fun getSubscriptionItem(
        subscription: Subscription,
        readability: CustomerAccountReadability
    ): SubscriptionItem {
        // The selection state copies isSelected once. Later changes to the Subscription's flag do
        // not reach this item.
        val subscriptionItem = SubscriptionItem(subscription.id, mutableStateOf(subscription.isSelected), readability)
        // A plus sign is put in front of the raw msisdn before formatting. For example, "123"
        // becomes "+123", and that string is passed to phoneNumberFormat.
        val phoneNumber = String.format("+%s", subscription.msisdn)
        val phoneNumberFormatted = phoneNumber.phoneNumberFormat()

        // The profile is lowercased before it is mapped. A null profile, or one that
        // getCustomerProfileType does not map to these four types, gives null, and the item's type
        // is then left as it was.
        val accountType = when (subscription.customerProfile?.lowercase()
            ?.let { CustomerProfileType.getCustomerProfileType(it) }) {
            CustomerProfileType.POSTPAID -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_postpaid_badge_label)
            }

            CustomerProfileType.PREPAID -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_prepaid_badge_label)
            }

            CustomerProfileType.INTERNET -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_mbi_badge_label)
            }

            CustomerProfileType.YOLO -> InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_YOLO_BADGE.localized()

            else -> null
        }

        // There are three title cases. With no nickname and a status other than "paymentAwait",
        // the title is the formatted number. A "paymentAwait" status always shows the localized
        // payment label, even when a nickname exists. Any other case has a non-empty nickname: for
        // "Work", the icon is 'W', the title is "Work" and the subtitle is the number.
        if (subscription.nickName.isNullOrEmpty() && subscription.status != "paymentAwait") {
            subscriptionItem.title = phoneNumberFormatted
            subscriptionItem.subtitle = ""
        } else {
            if (subscription.status == "paymentAwait") {
                subscriptionItem.title =
                    InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_PAYMENT_AWAIT_BUTTON_LABEL.localized()
                subscriptionItem.subtitle = ""
            } else {
                // The nickname cannot be null or empty here, because the first condition failed
                // while the status is not "paymentAwait".
                subscriptionItem.iconTextResource =
                    subscription.nickName!!.first()
                subscriptionItem.title = subscription.nickName!!
                subscriptionItem.subtitle = phoneNumberFormatted
            }

        }
        if (accountType != null) {
            subscriptionItem.type = accountType
        }

        return subscriptionItem
    }

    /**
     * Works like getSubscriptionItem, except that the selection state always starts as false, so
     * no subscription shows as picked when the list opens.
     */
    private fun getSubscriptionItemForSelectPrimaryCtn(
        subscription: Subscription,
        readability: CustomerAccountReadability
    ): SubscriptionItem {
        val subscriptionItem = SubscriptionItem(subscription.id, mutableStateOf(false), readability)
        val phoneNumber = String.format("+%s", subscription.msisdn)
        val phoneNumberFormatted = phoneNumber.phoneNumberFormat()

        // Uses the same profile-to-badge mapping as getSubscriptionItem. An unmapped profile
        // leaves the type unchanged.
        val accountType = when (subscription.customerProfile?.lowercase()
            ?.let { CustomerProfileType.getCustomerProfileType(it) }) {
            CustomerProfileType.POSTPAID -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_postpaid_badge_label)
            }

            CustomerProfileType.PREPAID -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_prepaid_badge_label)
            }

            CustomerProfileType.INTERNET -> {
                DependencyFactory.localisationManager.getText(R.string.loc_accountdetails_mbi_badge_label)
            }

            CustomerProfileType.YOLO -> InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_YOLO_BADGE.localized()

            else -> null
        }

        // Uses the same three title cases as getSubscriptionItem: the formatted number, the
        // payment-await label, or the nickname with its first letter as the icon.
        if (subscription.nickName.isNullOrEmpty() && subscription.status != "paymentAwait") {
            subscriptionItem.title = phoneNumberFormatted
            subscriptionItem.subtitle = ""
        } else {
            if (subscription.status == "paymentAwait") {
                subscriptionItem.title =
                    InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_PAYMENT_AWAIT_BUTTON_LABEL.localized()
                subscriptionItem.subtitle = ""
            } else {
                subscriptionItem.iconTextResource =
                    subscription.nickName!!.first()
                subscriptionItem.title = subscription.nickName!!
                subscriptionItem.subtitle = phoneNumberFormatted
            }

        }
        if (accountType != null) {
            subscriptionItem.type = accountType
        }

        return subscriptionItem
    }

    private fun getSubscriptionItems(
        subscriptions: List<Subscription>,
        readability: CustomerAccountReadability
    ): List<SubscriptionItem> {
        val subscriptionItems = mutableListOf<SubscriptionItem>()
        subscriptions.forEach { subscription ->
            subscriptionItems.add(getSubscriptionItem(subscription, readability))
        }
        return subscriptionItems
    }

    private fun getSubscriptionItemsForSelectPrimaryCtn(
        subscriptions: List<Subscription>,
        readability: CustomerAccountReadability
    ): List<SubscriptionItem> {
        val subscriptionItems = mutableListOf<SubscriptionItem>()
        subscriptions.forEach { subscription ->
            subscriptionItems.add(getSubscriptionItemForSelectPrimaryCtn(subscription, readability))
        }
        return subscriptionItems
    }

    /**
     * Compares without regard to case. A null profileType gives false, so that subscription takes
     * the non-YOLO path.
     */
    private fun isYOLOProfile(profileType: String?): Boolean {
        return profileType.equals(ProfileType.YOLO.value, ignoreCase = true)
    }

    private fun getDeeplink(selectedSubscription: Subscription): String {
        // The msisdn is joined straight onto the base URI, with no separator added here.
        val deepLinkValue = FlutterDeeplink.YOLO_DASHBOARD_MSISDN.fullURI
        return deepLinkValue + selectedSubscription.msisdn
    }

    /**
     * The repository callback runs a coroutine in viewModelScope, because saveSessionData
     * suspends. The session is saved before pushDeeplinkAfterResponse runs, so the deep link sees
     * the new session. An error is only logged, under the login category. If both response and
     * error are null, nothing happens.
     */
    private fun selectCtn(selectedSubscription: Subscription, pushDeeplinkAfterResponse: () -> Unit) {
        RepositoryFactory.accountRepository.selectCTN(
            AccountSelectCTNRequest(selectedSubscription.id),
            { response, error ->
                viewModelScope.launch {
                    response?.let {
                        saveSessionData(it)
                        pushDeeplinkAfterResponse.invoke()
                    }
                    error?.let {
                        AnalyticsManager.logAppEvent(
                            ErrorApiMessageEvent(
                                errorCategory = ErrorCategory.CATEGORY_LOGIN,
                                errorMessage = error.message,
                                errorCode = it.statusCode
                            )
                        )
                    }
                }
            })
    }

    /**
     * Matches selectCtn, but sends a primary-number request. After a successful response, it saves
     * the session and then calls the given follow-up.
     */
    private fun setPrimaryNumber(
        selectedSubscription: Subscription,
        pushDeeplinkAfterResponse: () -> Unit
    ) {
        RepositoryFactory.accountRepository.setPrimaryNumber(
            AccountPrimaryNumberRequest(selectedSubscription.id),
            { response, error ->
                viewModelScope.launch {
                    response?.let {
                        saveSessionData(it)
                        pushDeeplinkAfterResponse.invoke()
                    }
                    error?.let {
                        AnalyticsManager.logAppEvent(
                            ErrorApiMessageEvent(
                                errorCategory = ErrorCategory.CATEGORY_LOGIN,
                                errorMessage = error.message,
                                errorCode = it.statusCode
                            )
                        )
                    }
                }
            })
    }

    /**
     * The deep link is only built for YOLO profiles. A YOLO subscription opens it through
     * MainActivityDeepLinkHandler after the select call succeeds. Any other profile gets an empty
     * follow-up, so only the session is saved.
     */
    fun switchAccount() {
        MainScope().launch {
            selectedSubscription?.let {
                val deepLinkValue = if (isYOLOProfile(it.profileType)) {
                    getDeeplink(it)
                } else {
                    null
                }
                if (isYOLOProfile(it.profileType)) {
                    selectCtn(it) { -> MainActivityDeepLinkHandler.parseLinkIfDeepLink(deepLinkValue) }
                } else {
                    selectCtn(it) { -> }
                }
            }
        }
    }

    /**
     * For a YOLO subscription, the deep link goes through SplashNavigationManager after the
     * request succeeds. Any other profile runs checkTermsOfUse instead. On an error, neither runs.
     */
    fun setPrimaryNumber(checkTermsOfUse: () -> Unit) {
        MainScope().launch {
            selectedSubscription?.let {
                val deepLinkValue = if (isYOLOProfile(it.profileType)) {
                    getDeeplink(it)
                } else {
                    null
                }
                if (isYOLOProfile(it.profileType)) {
                    setPrimaryNumber(it) { -> SplashNavigationManager.parseLinkIfDeepLink(deepLinkValue) }
                } else {
                    setPrimaryNumber(it) { -> checkTermsOfUse.invoke() }
                }
            }
        }
    }

    /**
     * Reads the apps id once and passes it to both stores. The legacy AccountManager saves the
     * full account first, and then accountManagerV2 stores the apps id together with the account's
     * openId.
     */
    private suspend fun saveSessionData(accountDetails: AccountDataResponse) {
        val appsId = yettelPreferences.getAppsid()
        AccountManager.saveSessionData(context, accountDetails, appsId, false)
        accountManagerV2.saveSessionIds(appsId, accountDetails.openId)
    }
}
