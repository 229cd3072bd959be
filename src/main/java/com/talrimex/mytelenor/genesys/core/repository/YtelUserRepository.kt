/*
 * Mirrors user data published by ResponseHandler into this repository's own LiveData and stores
 * each non-null value in the local database. EntityUserLocalMapper converts each value before it
 * is stored.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UserRepository
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelUserRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appDb: AppDatabase,
    private val entityUserLocalMapper: EntityUserLocalMapper
) : BaseRepository(api, gson), UserRepository {
    override val userDataLiveData = MediatorLiveData<UserData>()

    init {
        // Null emissions are skipped for both the LiveData and the database.
        userDataLiveData.addSource(ResponseHandler.userDataLiveData) {
            if (it != null) {
                userDataLiveData.postValue(it)
                // The delete and the insert run in order inside one coroutine, so the stored entry
                // is replaced rather than added to. The LiveData is posted first and does not wait
                // for the write.
                launch {
                    appDb.userDataDao().deleteData()
                    appDb.userDataDao().insertData(entityUserLocalMapper.toEntityUser(it))
                }
            }
        }
    }

}
