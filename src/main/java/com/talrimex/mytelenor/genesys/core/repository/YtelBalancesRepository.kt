/*
 * Serves balance data through a 10-minute read window backed by Room. Fresh data comes from the
 * API through ResponseHandler into its shared balancesLiveData. A mediator mirrors every non-null
 * value from that LiveData and rewrites the balance table. Reads inside the window post the stored
 * row back into the same LiveData. That post also passes through the mediator, so the table is
 * deleted and reinserted again.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class YtelBalancesRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appDb: AppDatabase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val entityBalanceLocalMapper: EntityBalanceLocalMapper
) : BaseRepository(api, gson), BalancesRepository {

    override val balancesLiveData = ResponseHandler.balancesLiveData
    private val balancesMediatorLiveData = MediatorLiveData<BalanceAndQuotas>()
    /**
     * Starting at 0 means the first getBalances call always counts as expired, because the current
     * epoch time is far above 600000.
     */
    private var balancesLastAccessTime: Long = 0
    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    private var balancesValidityDuration = 10 * 60 * 1000L

    init {
        balancesMediatorLiveData.addSource(balancesLiveData) {
            it?.let {
                balancesMediatorLiveData.postValue(it)
                // This launch uses the repository's own coroutine scope without ioDispatcher.
                // Deleting before inserting leaves only the latest snapshot in the table.
                this.launch {
                    appDb.balanceAndQuotasDao().deleteData()
                    appDb.balanceAndQuotasDao()
                        .insertData(entityBalanceLocalMapper.toEntityBalanceAndQuotas(it))
                }
            }
        }
        // A MediatorLiveData receives values from its sources only while it has an active
        // observer. observeForever must be called on the main thread, so it is posted to the main
        // looper. The observer is never removed, so the mediator stays active for the life of the
        // repository.
        Handler(Looper.getMainLooper()).post { balancesMediatorLiveData.observeForever { } }
    }

    private fun getBalancesFromApi(
        forceRefresh: Boolean = false
    ) {
        ResponseHandler.makeCall(
            api.getBalances(
                forceRefresh
            )
        )
    }

    private fun isBalancesExpired(): Boolean {
        // Example: a last access at t = 0 and a call at t = 600001 gives 600001 > 600000, so the
        // data counts as expired. A call at exactly 600000 does not.
        return (System.currentTimeMillis() - balancesLastAccessTime > balancesValidityDuration)
    }

    override fun getBalances(
        refresh: Boolean
    ) {
        if (refresh || isBalancesExpired()) {
            getBalancesFromApi(
                refresh
            )
        } else {
            launch(ioDispatcher) {
                val balanceAndQuotas = appDb.balanceAndQuotasDao().getData()

                if (balanceAndQuotas != null) {
                    balancesLiveData.postValue(entityBalanceLocalMapper.toDomainBalanceAndQuotas(balanceAndQuotas))
                } else {
                    // An empty table falls back to a non-forced API fetch.
                    getBalancesFromApi()
                }
            }
        }
        // The timestamp is updated on every call, including calls served from the database. The
        // window therefore counts from the last access, not the last fetch: calls every five
        // minutes never reach the API unless refresh is true.
        balancesLastAccessTime = System.currentTimeMillis()
    }


}
