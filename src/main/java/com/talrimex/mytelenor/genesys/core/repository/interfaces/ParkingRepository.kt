/*
 * refreshCurrentParking returns nothing, so callers see current parking transactions by observing
 * the read-only LiveData.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction

interface ParkingRepository {
    val currentParkingLiveData: LiveData<List<ParkingTransaction>>
    fun refreshCurrentParking()
}
