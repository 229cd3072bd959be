/*
 * Implements personal info saving by switching to the injected I/O dispatcher before producing the
 * Result.
 */
package com.talrimex.mytelenor.genesys.personalinfo.data

import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Does not persist anything yet; saving always succeeds.
 */
class PersonalInfoRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PersonalInfoRepository {
    /**
     * withContext suspends the caller while the block runs on ioDispatcher, then resumes the
     * caller with the block's Result.
     */
    override suspend fun savePersonalInfo(info: PersonalInfo): Result<Unit> = withContext(ioDispatcher) {
        Result.success(Unit)
    }
}
