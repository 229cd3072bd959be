/*
 * Pairs a price plan change call, which returns nothing, with a LiveData of
 * TariffChangePricePlanResponse that callers can observe.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanResponse

interface TariffRepository {
    val pricePlanChangeLiveData: LiveData<TariffChangePricePlanResponse>

    /**
     * [tariffChangePricePlanData] contains data required for price plan change
     **/
    fun changeTariff(tariffChangePricePlanData: TariffChangePricePlanData)
}
