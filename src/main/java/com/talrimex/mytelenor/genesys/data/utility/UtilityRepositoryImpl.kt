/*
 * Fetches a textbook by type from the remote source and stores a textbook under a file name
 * through the local source. The two calls are independent: fetching never saves, and the class
 * keeps no state of its own.
 */
package com.talrimex.mytelenor.genesys.data.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource
import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource
import javax.inject.Inject

class UtilityRepositoryImpl @Inject constructor(
    private val utilityRemoteDataSource: UtilityRemoteDataSource,
    private val utilityLocalDataSource: UtilityLocalDataSource
) : UtilityRepository {
    override suspend fun getTextbook(type: String): Textbook {
        // getOrThrow either returns the textbook or throws the failure to the caller.
        return utilityRemoteDataSource.getTextbook(type).getOrThrow()
    }

    override suspend fun saveTextbook(fileName: String, textbook: Textbook) {
        utilityLocalDataSource.saveTextbook(fileName, textbook).getOrThrow()
    }
}
