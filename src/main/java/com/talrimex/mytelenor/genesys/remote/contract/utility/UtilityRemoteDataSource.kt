/*
 * Fetches a Textbook by type string and returns it as a Result.
 */
package com.talrimex.mytelenor.genesys.remote.contract.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook

interface UtilityRemoteDataSource {
    suspend fun getTextbook(type: String): Result<Textbook>
}
