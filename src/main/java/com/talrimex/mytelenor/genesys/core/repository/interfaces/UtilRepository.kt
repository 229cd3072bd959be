/*
 * Utility contract covering dashboard, push token, widget, lifecycle and reconciliation calls,
 * with three result styles: LiveData and Flow properties, completion callbacks, and direct return
 * values from sendForm and the suspending getTextbook. Dashboard loading returns Unit, and card,
 * balance, allowance and direct debit data are read from separate properties. The balance info
 * flow carries nullable values, while the allowance info flow does not.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationResponseData
import com.talrimex.mytelenor.genesys.core.model.ExponeaHardID
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.RedirectResourceToken
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRegistrationData
import com.talrimex.mytelenor.genesys.core.model.WidgetDataRequest
import com.talrimex.mytelenor.genesys.core.model.dashboard.AllowanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData
import kotlinx.coroutines.flow.Flow

interface UtilRepository {

    /**
     * Calls still compile but produce a deprecation warning at each call site.
     */
    @Deprecated("Push token handling is no longer done this way.")
    fun registerPushToken()

    /**
     * Unlike most calls here, it returns a Boolean directly and is not suspending, so the result
     * is known as soon as the call returns.
     */
    fun sendForm(data: SubscriptionRegistrationData): Boolean
    val cardDashboardLiveData: LiveData<CardData>
    fun loadDashboardData(refresh: Boolean = false)
    /**
     * The completion receives a nullable BalanceAndQuotas, so callers must handle the case with no
     * cached data.
     */
    fun getBalancesCachedData(completion: (BalanceAndQuotas?) -> Unit)
    val balanceInfoFlow: Flow<BalanceInfo?>
    val allowanceInfoFlow: Flow<AllowanceInfo>
    val invoiceDirectDebitModulLiveData: LiveData<InvoiceDirectDebit>
    val balancesLiveData: LiveData<BalanceAndQuotas>

    suspend fun getTextbook(type: String): Textbook?
    fun getLifecycle()

    fun token(completion: (String?) -> Unit)
    fun onNewPushToken(token: String)

    fun getHipernetWidgetData(
        widgetDataRequest: WidgetDataRequest,
        completion: (response: WidgetData?, error: ServerError?) -> Unit
    )

    fun getCrossAuthToken(completion: (response: RedirectResourceToken?, error: ServerError?) -> Unit)

    /**
     * Same name and type as UserRepository.userDataLiveData, so one class can implement both
     * interfaces with a single property.
     */
    val userDataLiveData: LiveData<UserData?>

    /**
     * The lifecycle and reconciliation results are mutable LiveData, so holders of this interface
     * can post to them, unlike the read-only properties above.
     */
    val lifecycleLiveData: MutableLiveData<Lifecycle>
    val dataReconciliationLiveData: MutableLiveData<DataReconciliationResponseData>

    fun startDataReconciliation(data: DataReconciliationData)
    val snackDataLiveData: LiveData<SnackData>

    fun fetchExponeaHardId(msisdn: String, completion: (response: ExponeaHardID?) -> Unit)
}
