/*
 * Converts user data both ways between the stored UserData and the domain UserData. The domain
 * type is written in full because the names clash.
 */
package com.talrimex.mytelenor.genesys.local.mapper.user

import com.talrimex.mytelenor.genesys.local.entity.user.UserData
import javax.inject.Inject

/**
 * Copies the user data between its domain model and the stored row, field by field.
 */
class EntityUserLocalMapper @Inject constructor() {

    /**
     * Copies all six fields unchanged: msisdn, name, avatar, marketingPush, quizUpdate and
     * pricePlan. A field added to one type must also be added here and in toEntityUser.
     */
    fun toDomainUser(entity: UserData): com.talrimex.mytelenor.genesys.domain.model.user.UserData {
        return com.talrimex.mytelenor.genesys.domain.model.user.UserData(
            msisdn = entity.msisdn,
            name = entity.name,
            avatar = entity.avatar,
            marketingPush = entity.marketingPush,
            quizUpdate = entity.quizUpdate,
            pricePlan = entity.pricePlan
        )
    }

    fun toEntityUser(domain: com.talrimex.mytelenor.genesys.domain.model.user.UserData): UserData {
        return UserData(
            msisdn = domain.msisdn,
            name = domain.name,
            avatar = domain.avatar,
            marketingPush = domain.marketingPush,
            quizUpdate = domain.quizUpdate,
            pricePlan = domain.pricePlan
        )
    }
}
