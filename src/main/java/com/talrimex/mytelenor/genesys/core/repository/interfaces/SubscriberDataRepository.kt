/*
 * Exposes subscriber data and a list of EpaData as LiveData. getSubscriberData takes a refresh
 * flag that defaults to false.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.SubscriberData

interface SubscriberDataRepository {
    val subscriberDataLiveData: LiveData<SubscriberData>
    val epaDataLiveData: LiveData<List<EpaData>>

    fun getSubscriberData(refresh: Boolean = false): LiveData<SubscriberData>
}
