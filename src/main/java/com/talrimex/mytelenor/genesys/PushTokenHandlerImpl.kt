package com.talrimex.mytelenor.genesys

import android.content.Context
import com.exponea.sdk.Exponea
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.talrimex.mytelenor.genesys.base.PushTokenHandler
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import timber.log.Timber

/**
 * Fetches the HMS push token at start and hands it on as YtelHmsMessagingService.onNewToken does:
 * to the app repository and to Exponea. getToken blocks, so it runs off the main thread.
 */
class PushTokenHandlerImpl : PushTokenHandler {

    override fun fetchToken(context: Context) {
        val appContext = context.applicationContext
        Thread {
            try {
                val appId = AGConnectOptionsBuilder().build(appContext).getString("client/app_id")
                val token = HmsInstanceId.getInstance(appContext).getToken(appId, HmsMessaging.DEFAULT_TOKEN_SCOPE)
                if (token.isNotEmpty()) {
                    RepositoryFactory.utilRepository.onNewPushToken(token)
                    Exponea.handleNewHmsToken(appContext, token)
                }
            } catch (e: ApiException) {
                Timber.tag(TAG).e(e, "HMS token fetch failed")
            }
        }.start()
    }

    companion object {
        private const val TAG = "PushTokenHandlerImpl"
    }
}
