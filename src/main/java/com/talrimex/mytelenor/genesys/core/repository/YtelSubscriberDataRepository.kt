/*
 * Subscriber repository that serves subscriber data from the local database or the network using
 * two timers. Subscriber data stays valid for thirty days and EPA data for ten minutes. The EPA
 * timer is reset only when the API is called, so reading the cache more than ten minutes after the
 * last network call forces a new request. Each read of subscriberDataLiveData builds a new
 * mediator that forwards ResponseHandler results and stores non-null ones in the database.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SubscriberDataRepository

import kotlinx.coroutines.launch

class YtelSubscriberDataRepository(api: YtelService, private val appDb: AppDatabase) :
	BaseRepository(api), SubscriberDataRepository {

	private var epaDataLastAccessTime: Long = 0
	private var subscriberDataLastAccessTime: Long = 0

	/**
	 * 30L*24*60*60*1000 = 2,592,000,000 ms, which is above Int's maximum, so the leading L keeps
	 * the arithmetic in Long.
	 */
	private var subscriberDataValidityDuration: Long = 30L*24*60*60*1000
	private var epaDataValidityDuration: Long = 10*60*1000

	override val epaDataLiveData: LiveData<List<EpaData>> = ResponseHandler.epaDataLiveData

	private fun getSubscriberDataFromApi(refresh: Boolean = false) {
		// EPA freshness is counted from the last network call, not from the last read.
		epaDataLastAccessTime = System.currentTimeMillis()
		ResponseHandler.makeCall(api.getSubscriberData(refresh))
	}

	private fun isEpaDataExpired(): Boolean {
		return (System.currentTimeMillis() - epaDataLastAccessTime) > epaDataValidityDuration
	}

	private fun isSubscriberDataExpired(): Boolean {
		return (System.currentTimeMillis() - subscriberDataLastAccessTime) > subscriberDataValidityDuration
	}

	override fun getSubscriberData(refresh: Boolean): LiveData<SubscriberData> {
		// The getter builds a new mediator on each access, so this local keeps one instance for
		// both posting and returning.
		val subscriberLiveData = subscriberDataLiveData
		launch {
			if (refresh || isSubscriberDataExpired() || isEpaDataExpired()){
				getSubscriberDataFromApi(refresh)
			} else {
				if (appDb.subscriberDataDao().getData()!=null)
					(subscriberLiveData as MutableLiveData).postValue(appDb.subscriberDataDao().getData())
				else
					getSubscriberDataFromApi()
			}

			// Set inside the coroutine after the branch, so the thirty-day window restarts on
			// every call.
			subscriberDataLastAccessTime = System.currentTimeMillis()
		}
		return subscriberLiveData
	}

	override val subscriberDataLiveData: LiveData<SubscriberData> get() {
		// A MediatorLiveData only receives from its source while observed, so forwarding and
		// caching depend on the caller observing the returned value; null results are forwarded
		// but not stored.
		val modelData = MediatorLiveData<SubscriberData>()

		// Forward responses and cache every non-null one in the local database
		modelData.addSource(ResponseHandler.subscriberDataLiveData){
			modelData.postValue(it)
			it?.let {
				launch {
					appDb.subscriberDataDao().deleteData()
					appDb.subscriberDataDao().insertData(it)
				}
			}
		}

		return modelData
	}

}
