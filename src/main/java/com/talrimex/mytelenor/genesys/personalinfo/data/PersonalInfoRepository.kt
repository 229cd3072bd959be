/*
 * Declares saving personal info, with the outcome returned as a Result.
 */
package com.talrimex.mytelenor.genesys.personalinfo.data

import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfo

interface PersonalInfoRepository {
    suspend fun savePersonalInfo(info: PersonalInfo): Result<Unit>
}
