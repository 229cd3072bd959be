/*
 * Declares reading, updating and deleting Netville user data. getNetvilleData returns nothing, so
 * callers read the data and any server error from two mutable state flows. The update hands over a
 * no-argument completion, and delete suspends.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.netville.NetvillServerError
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleUserData

import kotlinx.coroutines.flow.MutableStateFlow

interface NetvilleRepository {
    fun updateNetvilleData(netvilleData: NetvilleRequest, successCompletion :() -> Unit)
    fun getNetvilleData()
    val netvilleData : MutableStateFlow<NetvilleUserData?>
    val netvilleServerError :  MutableStateFlow<NetvillServerError?>
    suspend fun delete()

}
