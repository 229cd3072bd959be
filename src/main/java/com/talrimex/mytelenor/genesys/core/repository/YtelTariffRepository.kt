/*
 * Tariff repository that sends price-plan change requests through ResponseHandler and exposes the
 * stream where the response arrives. Callers observe pricePlanChangeLiveData to see the result of
 * changeTariff.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanResponse
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.TariffRepository

class YtelTariffRepository(api: YtelService, private val appDb: AppDatabase) : BaseRepository(api), TariffRepository {

	override fun changeTariff(tariffChangePricePlanData: TariffChangePricePlanData){
		ResponseHandler.makeCall(api.changeTariffPricePlan(tariffChangePricePlanData))
	}

	/**
	 * Reads ResponseHandler's stream on each access instead of keeping its own copy.
	 */
	override val pricePlanChangeLiveData: LiveData<TariffChangePricePlanResponse> get() {
		return ResponseHandler.pricePlanResponseLiveData
	}


}
