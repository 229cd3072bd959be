/*
 * Wipes the signed-in user's local state on logout. logout launches a coroutine that first runs
 * cleanData, which resets preference values, WebView cookies, Room tables and network-layer state.
 * It then removes account data, auth data, stored cookies and OAuth codes before calling the
 * caller's completion handler.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.webkit.CookieManager
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.LoginRepository
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelLoginRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appDb: AppDatabase,
    private val ytelPreferences: YtelPreferencies,
    private val accountManagerV2: AccountManagerV2,
    private val storedCookieManager: StoredCookieManager,
) :
    BaseRepository(api, gson), LoginRepository {

    /**
     * Clears everything except account data and auth credentials, which logout removes separately.
     */
    private fun cleanData() {
        ytelPreferences.setUserProfileType(null)
        ytelPreferences.setCustomerProfileType(null)
        ytelPreferences.deleteMsisdn()
        ytelPreferences.setAccountEmail(null)
        ytelPreferences.deleteOrder()
        CookieManager.getInstance().apply {
            // A null callback means no result is reported; flush then writes the removal to
            // storage.
            removeAllCookies(null)
            flush()
        }
        clearRoomData()
        ResponseHandler.reInitLiveData()
        SessionRefreshManager.clearRefreshQueue()
    }

    /**
     * These deletes run in their own launched coroutine, so the caller carries on before the
     * tables are empty, and logout's completion handler may run first.
     */
    override fun clearRoomData() {
        launch {
            appDb.balanceAndQuotasDao().deleteData()
            appDb.contactDao().deleteData()
            appDb.userDataDao().deleteData()
            appDb.pushTokenDao().deleteData()
            appDb.shopDao().deleteData()
            appDb.termsOfUseDao().deleteData()
            appDb.topupCouponDao().deleteData()
        }
    }

    override fun logout(serverError: ServerError?, logoutCompletionHandler: () -> Unit) {
        launch {
            cleanData()
            appDb.accountDataDao().deleteData()
            ytelPreferences.deleteAuthData()
            ytelPreferences.deleteTemporaryAuthData()
            storedCookieManager.clearAllCookies()
            accountManagerV2.deleteOAuthCodes()
            // Runs after the other cleanup calls have returned, not after clearRoomData's deletes
            // finish.
            logoutCompletionHandler()
        }
    }
}
