/*
 * Declares the account and subscription operations the app needs: registration, loading account
 * data, choosing a number, recovery, nicknames, password change, and adding or removing customers
 * and subscriptions. Most operations hand their result to a completion callback. Several also have
 * a suspend twin that returns that result directly, so coroutine callers need no callback. Account
 * data is exposed through a LiveData that callers observe. A shared flow carries a signal with no
 * payload when the account switches. Results usually come as a nullable response paired with a
 * nullable ServerError.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.core.model.AccountFinalizeRequest
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.AccountRecoveryRequest
import com.talrimex.mytelenor.genesys.core.model.AccountRegistrationResponse
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.AddCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.AddSubscriptionRequest
import com.talrimex.mytelenor.genesys.core.model.AuthenticationRequest
import com.talrimex.mytelenor.genesys.core.model.ChangePasswordRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.UpgradeCustomerRequest
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

import kotlinx.coroutines.flow.SharedFlow

interface AccountRepository {
    /**
     * Declared as MutableLiveData, so any holder of the repository can post values into it, not
     * only the implementation.
     */
    val accountDetailsLiveData: MutableLiveData<AccountDataResponse>
    val accountSwitchEvent: SharedFlow<Unit>
    /**
     * Suspends, so it must be called from a coroutine. It is the only member here for emitting
     * into accountSwitchEvent, whose Unit values signal only that a switch happened.
     */
    suspend fun sendAccountSwitchEvent()
    fun register(authenticationRequest: AuthenticationRequest, completion: (AccountRegistrationResponse?, ServerError?) -> Unit)
    /**
     * Callers that omit refresh get false. This overload's completion receives no error, unlike
     * the two-argument getAccount declared at the end.
     */
    fun getAccount(completion: (AccountDataResponse?) -> Unit, refresh: Boolean = false)
    /**
     * Reports the outcome as a Boolean plus an optional String; accountRecovery uses the same
     * completion shape.
     */
    fun finalizeRegistration(accountFinalizeRequest: AccountFinalizeRequest, completion: (Boolean, String?) -> Unit)
    fun selectCTN(
        accountSelectCTNRequest: AccountSelectCTNRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    )

    /**
     * Suspend counterpart of selectCTN. The two values its completion would receive come back as
     * the halves of a Pair, and either may be null.
     */
    suspend fun selectCTNSuspend(accountSelectCTNRequest: AccountSelectCTNRequest): Pair<AccountDataResponse?, ServerError?>

    fun setPrimaryNumber(
            accountPrimaryNumberRequest: AccountPrimaryNumberRequest,
            completion: (AccountDataResponse?, ServerError?) -> Unit
    )

    fun accountRecovery(accountRecoveryRequest: AccountRecoveryRequest, completion: (Boolean, String?) -> Unit)
    fun changeNickNameForSubscription(nicknameRequest: NicknameRequest, completion: (Boolean) -> Unit)
    /**
     * Suspend counterpart of changeNickNameForSubscription, returning the Boolean its completion
     * would otherwise receive.
     */
    suspend fun changeNickNameForSubscriptionSuspend(nicknameRequest: NicknameRequest): Boolean

    /**
     * Change password
     * @param request Payload for changing password
     * @param completion Completion handler that will provide the result for the operation (true = success, false = failure)
     */
    fun changePassword(request: ChangePasswordRequest, completion: (Boolean) -> Unit)
    fun deleteAccount(completion: (Boolean) -> Unit)
    fun setNotificationNumber(
            accountPrimaryNumberRequest: AccountPrimaryNumberRequest,
            completion: (AccountDataResponse?, ServerError?) -> Unit
    )

    /**
     * Add a new Customer Account
     */
    fun addCustomer(addCustomerRequest: AddCustomerRequest, completion: (AccountDataResponse?, ServerError?) -> Unit)

    /**
     * Upgrade customer
     */
    fun upgradeCustomer(upgradeCustomerRequest: UpgradeCustomerRequest, completion: (AccountDataResponse?, ServerError?) -> Unit)

    /**
     * Add a new subscription
     */
    fun addSubscription(confirmationData: AddSubscriptionRequest, completion: (AccountDataResponse?, ServerError?) -> Unit)
    fun getSubscriptionDetails(subscriptionDetailsRequest: SubscriptionDetailsRequest, completion: (SubscriptionDetailsResponse?) -> Unit)
    /**
     * Suspend counterpart of getSubscriptionDetails, returning the nullable response directly.
     */
    suspend fun getSubscriptionDetailsSuspend(subscriptionDetailsRequest: SubscriptionDetailsRequest): SubscriptionDetailsResponse?

    /**
     * Delete Customer Account
     */
    fun deleteCA(request: CustomerRemoveRequest, completion: (AccountDataResponse?) -> Unit)

    /**
     * Delete CTN
     */
    fun deleteCTN(request: SubscriptionRemoveRequest, completion: (AccountDataResponse?) -> Unit)

    /**
     * Overload of getAccount whose completion also receives a nullable ServerError; it takes no
     * refresh parameter.
     */
    fun getAccount(completion: (AccountDataResponse?, ServerError?) -> Unit)
}
