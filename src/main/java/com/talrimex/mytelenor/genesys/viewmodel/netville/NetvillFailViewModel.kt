/*
 * Holds a view model whose one action forwards a progress update to the netville repository taken
 * from RepositoryFactory.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class NetvillFailViewModel(

) : ViewModel() {

    fun updateUserData(updateData: NetvilleRequest, successCompletion: () -> Unit) {
        val repo = RepositoryFactory.netvilleRepository
        // A new request built from updateData's success and buildingId is sent, and
        // successCompletion is passed through for the repository to call.
        repo.updateNetvilleData(
            NetvilleRequest(
                success = updateData.success,
                updateData.buildingId
            ), successCompletion
        )
    }

}
