/*
 * Keeps account and session state in one app-wide object. getAccount fetches the account through
 * the repository layer and, by default, copies the selected subscription into preferences and
 * analytics while remembering its id. saveSessionData runs after login or an upgrade and stores
 * the appsid, subscription data, email and tracking identities. logout and switchAccountProcess
 * clear caches and shared singletons, and the OAuth helpers build request data from whichever
 * cookie is in storage.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaManager
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerSessionTracker
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.legacy.SocketManagerImpl
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.model.AccountOauthData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.UpgradeCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Cookie
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase

object AccountManager {

    /**
     * False when no account email is stored, because the donation flag is kept per email.
     */
    val isDonated: Boolean
        get() = CoreDependencyFactory.yettelPreferences.getAccountEmail()?.let {
            CoreDependencyFactory.yettelPreferences.isDonated(it)
        } ?: false

    /**
     * Only getAccount writes this, and only when updatePersistentData is true; a null response
     * also resets it to null.
     */
    var currentSelectedSubscription: String? = null
        private set

    // Part of the selected subscription id after its second "-"
    val selectedSubscriptionId: String
        get() = currentSelectedSubscription.toString().substring(currentSelectedSubscription.toString().indexOf("-", currentSelectedSubscription.toString().indexOf("-") + 1,false) + 1)

    /**
     * Does nothing when no account email is stored.
     */
    fun setDonated() {
        CoreDependencyFactory.yettelPreferences.getAccountEmail()?.let { CoreDependencyFactory.yettelPreferences.setDonated(it) }
    }

    /**
     * The value is keyed by the Android ID, so nothing is saved when Util returns null for it.
     */
    fun setVasOnboardingScreenAppearValue(context: Context) {
        Util.getAndroidID(context)?.let { CoreDependencyFactory.yettelPreferences.setVasOnboardingScreenAppearValue(it) }
    }

    fun isOtpLogin() = CoreDependencyFactory.yettelPreferences.isOtpLogin()

    /**
     * Returns null when the subscription has no available profile type; getUserProfileType maps
     * that same value to the customer enum instead.
     */
    fun getProfileType(subscription: Subscription): ProfileType? {
        return subscription.getAvailableProfileType()?.let {
            ProfileType.getProfileType(it)
        }
    }

    fun getUserProfileType(subscription: Subscription): CustomerProfileType? {
        return subscription.getAvailableProfileType()?.let {
            CustomerProfileType.getCustomerProfileType(it)
        }
    }

    /**
     * The refresh flag is passed to the repository, which decides whether to reuse cached data.
     * The completion always receives the raw response, even when persisting is switched off.
     */
    fun getAccount(
        refresh: Boolean = false,
        updatePersistentData: Boolean = true,
        completion: (AccountDataResponse?) -> Unit
    ) {
        RepositoryFactory.accountRepository.getAccount({
            if (updatePersistentData) {
                it?.account?.selectedSubscription?.let {
                    updatePersistentSubscriptionData(it)
                }
                currentSelectedSubscription = it?.account?.selectedSubscription?.id
            }
            completion(it)
        }, refresh)
    }

    /**
     * Uses getAccount's defaults, so it never forces a refresh but still updates persisted data; a
     * missing account or subscription falls back to SUBSCRIPTION.
     */
    fun getAssignLevel(completion: (assignLevel: AssignLevel) -> Unit){
        getAccount{
            val assignLevel = it?.account?.selectedSubscription?.assignLevel ?: AssignLevel.SUBSCRIPTION
            completion(assignLevel)
        }
    }

    /**
     * Every step runs only when there is a selected subscription, appsid is non-null and a profile
     * type is available; otherwise nothing is saved.
     */
    fun saveSessionData(
        context: Context,
        accountDetails: AccountDataResponse,
        appsid:String?,
        logoutAction: Boolean
    ) {
        accountDetails.account.selectedSubscription?.also { selectedSubscription ->
            if (appsid != null && selectedSubscription.getAvailableProfileType() != null) {
                // Clear credit card
                RepositoryFactory.creditCardRepository.clearCache()

                // Save appsid and subscription
                CoreDependencyFactory.yettelPreferences.saveAppsid(appsid)
                // This must run before the Exponea login below, which reads back the "+"-prefixed
                // msisdn stored here.
                updatePersistentSubscriptionData(selectedSubscription)

                // App Flyers
                AppsFlyerSessionTracker.trackSessionFor(selectedSubscription.msisdn, context)

                YtelPreferencies.setAccountEmail(accountDetails.account.email)
                ExceptionManagerFactory.getInstance().setUserId(accountDetails.account.email)

                // Login to exponea
                YtelPreferencies.getMsisdn()?.let { msisdn ->
                    ExponeaManager.login(msisdn, GenerateHashedMsisdnUseCase().invoke(selectedSubscription.msisdn), logoutAction)
                }

                AppsFlyerEventLogger.logEvent(context = context, appsFlyerEvent =  AppsFlyerEvent.LoginEvent)
            }
        }
    }

    /**
     * A null auth code is sent as an empty string; the two public helpers differ only in which
     * stored cookie they pass.
     */
    private fun buildOauthData(cookie: Cookie, authCode: String?): AccountOauthData {
        return AccountOauthData(
            authCode = authCode ?: "",
            iPlanetDirectoryPro = cookie.toCookieString()
        )
    }

    fun getOauthData(authCode: String?) = buildOauthData(CookieHandler.getCookieFromStorage(), authCode)

    fun getTemporaryOauthData(tempAuthCode: String?): AccountOauthData {
        val temporaryCookie = CookieHandler.getTemporaryCookieFromStorage()
        return buildOauthData(temporaryCookie, tempAuthCode)
    }

    /**
     * The card cache is cleared at once, while the Exponea logout and the caller's handler run
     * only in the repository's callback.
     */
    fun logout(
        serverError: ServerError? = null,
        logoutCompletionHandler: () -> Unit
    ) {
        RepositoryFactory.creditCardRepository.clearCache()
        RepositoryFactory.loginRepository.logout(serverError) {
            ExponeaManager.logout()
            logoutCompletionHandler()
        }
    }

    fun upgradeCustomer(
        context: Context,
        subscription: Subscription,
        password: String?,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        // The repository request always carries a "+" before the number, for example "123" is sent
        // as "+123".
        val msisdn = "+${subscription.msisdn}"
        // A missing password reports a blank ServerError and skips the request entirely.
        if (password == null) completion(null, ServerError())
        password?.let {
            RepositoryFactory.accountRepository.upgradeCustomer(UpgradeCustomerRequest(msisdn, it)) { response, error ->
                response?.let {accountDetails ->
                    val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()
                    saveSessionData(context, accountDetails, appsid, false)
                }
                completion(response, error)
            }
        }
    }

    /**
     * Resets the shared state held by several singletons so that data from the previous account is
     * not reused after a switch.
     */
    fun switchAccountProcess() {
        SocketManagerImpl.intercept()
        RepositoryFactory.loginRepository.clearRoomData()
        RepositoryFactory.creditCardRepository.clearCache()
        ResponseHandler.reInitLiveData()
        SessionRefreshManager.clearRefreshQueue()
    }

    /**
     * Stores the number with a "+" prefix and sends its hash as the analytics user id, along with
     * both profile types and the product description.
     */
    private fun updatePersistentSubscriptionData(selectedSubscription: Subscription) {
        YtelPreferencies.setMsisdn("+${selectedSubscription.msisdn}")
        logMsisdnToFirebase("+${selectedSubscription.msisdn}")
        YtelPreferencies.setUserProfileType(selectedSubscription.getAvailableProfileType())
        YtelPreferencies.setCustomerProfileType(selectedSubscription.customerProfile)
        YtelPreferencies.setProductDescription(selectedSubscription.productDesc)
    }

    private fun logMsisdnToFirebase(msisdn: String) {
        val userId = GenerateHashedMsisdnUseCase().invoke(msisdn)
        com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager.setUserId(userId)
    }

}
