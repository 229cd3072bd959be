/*
 * Converts balance-and-quota data between the local storage entity types and the domain model
 * types, in both directions. Each public entry point walks the tree from the top: the root
 * delegates to the summary, mobile-net and voice converters, and those call the circle, quota,
 * amount, details and top-up history converters. Enum fields (units and bottom type) cross between
 * the two type families by constant name through valueOf. The class holds no state, so one
 * instance can be reused and its methods called in any order.
 */
package com.talrimex.mytelenor.genesys.local.mapper.balance

import com.talrimex.mytelenor.genesys.local.entity.balance.Amount
import com.talrimex.mytelenor.genesys.local.entity.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.local.entity.balance.Circle
import com.talrimex.mytelenor.genesys.local.entity.balance.Details
import com.talrimex.mytelenor.genesys.local.entity.balance.MobileNet
import com.talrimex.mytelenor.genesys.local.entity.balance.Quota
import com.talrimex.mytelenor.genesys.local.entity.balance.Summary
import com.talrimex.mytelenor.genesys.local.entity.balance.TopupHistory
import com.talrimex.mytelenor.genesys.local.entity.balance.Voice
import com.talrimex.mytelenor.genesys.local.entity.balance.BottomType
import com.talrimex.mytelenor.genesys.local.entity.common.Unit
import javax.inject.Inject

/**
 * Injectable with an empty constructor because the mapper needs no collaborators.
 */
class EntityBalanceLocalMapper @Inject constructor() {

    /**
     * Each absent section stays null rather than becoming an empty object, and id is copied
     * unchanged. For example, an entity with summary null and voice set gives a domain object with
     * summary null and a converted voice.
     */
    fun toDomainBalanceAndQuotas(entity: BalanceAndQuotas): com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas {
        return com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas(
            id = entity.id,
            summary = entity.summary?.let { toDomainSummary(it) },
            mobileNet = entity.mobileNet?.let { toDomainMobileNet(it) },
            voice = entity.voice?.let { toDomainVoice(it) }
        )
    }

    /**
     * A null topupHistory stays null while an empty list maps to an empty list, so the two cases
     * stay distinct after mapping.
     */
    private fun toDomainSummary(entity: Summary): com.talrimex.mytelenor.genesys.domain.model.balance.Summary {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Summary(
            circle = entity.circle?.let { toDomainCircle(it) },
            details = entity.details?.let { toDomainDetails(it) },
            topupHistory = entity.topupHistory?.map { toDomainTopupHistory(it) }
        )
    }

    /**
     * Quota order is preserved because map converts the list element by element.
     */
    private fun toDomainVoice(entity: Voice): com.talrimex.mytelenor.genesys.domain.model.balance.Voice {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Voice(
            circle = entity.circle?.let { toDomainCircle(it) },
            quotas = entity.quotas?.map { toDomainQuota(it) }
        )
    }

    /**
     * Unlike summary and voice, circle and the three quota lists are read without null checks,
     * which the compiler allows only if these fields are non-nullable in the entity.
     */
    private fun toDomainMobileNet(entity: MobileNet): com.talrimex.mytelenor.genesys.domain.model.balance.MobileNet {
        return com.talrimex.mytelenor.genesys.domain.model.balance.MobileNet(
            circle = toDomainCircle(entity.circle),
            balanceQuotas = entity.balanceQuotas.map { toDomainQuota(it) },
            roamingQuotas = entity.roamingQuotas.map { toDomainQuota(it) },
            thematicQuotas = entity.thematicQuotas.map { toDomainQuota(it) },
        )
    }

    /**
     * Name, dates, badge URL and the unlimited flag pass through unchanged, and only the two
     * optional amounts are converted.
     */
    private fun toDomainQuota(entity: Quota): com.talrimex.mytelenor.genesys.domain.model.balance.Quota {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Quota(
            name = entity.name,
            maximum = entity.maximum?.let { toDomainAmount(it) },
            remaining = entity.remaining?.let { toDomainAmount(it) },
            startDate = entity.startDate,
            endDate = entity.endDate,
            badgeUrl = entity.badgeUrl,
            isUnlimited = entity.isUnlimited
        )
    }

    /**
     * The unit is matched by constant name. valueOf throws IllegalArgumentException if the domain
     * Unit has no constant with that name, so both enums must keep identical names. A null unit
     * stays null.
     */
    private fun toDomainAmount(entity: Amount): com.talrimex.mytelenor.genesys.domain.model.balance.Amount {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Amount(
            amount = entity.amount,
            unit = entity.unit?.let { com.talrimex.mytelenor.genesys.domain.model.balance.Unit.valueOf(it.name) }
        )
    }

    /**
     * The values and the unlimited flag are copied. middleUnit and bottomType go through valueOf
     * by name, so a constant missing on the domain side makes this call throw.
     */
    private fun toDomainCircle(entity: Circle): com.talrimex.mytelenor.genesys.domain.model.balance.Circle {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Circle(
            isUnlimited = entity.isUnlimited,
            middleValue = entity.middleValue,
            middleUnit = entity.middleUnit?.let {
                com.talrimex.mytelenor.genesys.domain.model.balance.Unit.valueOf(it.name)
            },
            bottomValue = entity.bottomValue,
            bottomType = entity.bottomType?.let {
                // BottomType follows the same name-matching rule as Unit.
                com.talrimex.mytelenor.genesys.domain.model.balance.BottomType.valueOf(it.name)
            }
        )
    }

    /**
     * numberOfCalls and numberOfSMSs are wrapped as Amount with a unit, whereas durationOfCalls is
     * copied as a raw value without conversion.
     */
    private fun toDomainDetails(entity: Details): com.talrimex.mytelenor.genesys.domain.model.balance.Details {
        return com.talrimex.mytelenor.genesys.domain.model.balance.Details(
            mobileBalanceAmount = entity.mobileBalanceAmount?.let { toDomainAmount(it) },
            promoBalanceAmount = entity.promoBalanceAmount?.let { toDomainAmount(it) },
            numberOfCalls = entity.numberOfCalls?.let { toDomainAmount(it) },
            durationOfCalls = entity.durationOfCalls,
            numberOfSMSs = entity.numberOfSMSs?.let { toDomainAmount(it) },
        )
    }


    /**
     * Value and effective date are copied without any conversion.
     */
    private fun toDomainTopupHistory(
        entity: TopupHistory
    ): com.talrimex.mytelenor.genesys.domain.model.balance.TopupHistory {
        return com.talrimex.mytelenor.genesys.domain.model.balance.TopupHistory(
            value = entity.value,
            effectiveDate = entity.effectiveDate
        )
    }



    fun toEntityBalanceAndQuotas(domain: com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas): BalanceAndQuotas {
        return BalanceAndQuotas(
            id = domain.id,
            summary = domain.summary?.let { toEntitySummary(it) },
            mobileNet = domain.mobileNet?.let { toEntityMobileNet(it) },
            voice = domain.voice?.let { toEntityVoice(it) }
        )
    }

    /**
     * Null parts stay null, the same as in the domain direction.
     */
    private fun toEntitySummary(model: com.talrimex.mytelenor.genesys.domain.model.balance.Summary): Summary {
        return Summary(
            circle = model.circle?.let { toEntityCircle(it) },
            details = model.details?.let { toEntityDetails(it) },
            topupHistory = model.topupHistory?.map { toEntityTopupHistory(it) }
        )
    }

    /**
     * A null quotas list stays null instead of becoming empty.
     */
    private fun toEntityVoice(model: com.talrimex.mytelenor.genesys.domain.model.balance.Voice): Voice {
        return Voice(
            circle = model.circle?.let { toEntityCircle(it) },
            quotas = model.quotas?.map { toEntityQuota(it) }
        )
    }

    /**
     * All four fields are read directly, so the domain MobileNet must supply a circle and three
     * lists, which may be empty.
     */
    private fun toEntityMobileNet(model: com.talrimex.mytelenor.genesys.domain.model.balance.MobileNet): MobileNet {
        return MobileNet(
            circle = toEntityCircle(model.circle),
            balanceQuotas = model.balanceQuotas.map { toEntityQuota(it) },
            roamingQuotas = model.roamingQuotas.map { toEntityQuota(it) },
            thematicQuotas = model.thematicQuotas.map { toEntityQuota(it) }
        )
    }
    /**
     * Value and effective date are copied without conversion.
     */
    private fun toEntityTopupHistory(
        model: com.talrimex.mytelenor.genesys.domain.model.balance.TopupHistory
    ): TopupHistory {
        return TopupHistory(
            value = model.value,
            effectiveDate = model.effectiveDate
        )
    }

    private fun toEntityQuota(model: com.talrimex.mytelenor.genesys.domain.model.balance.Quota): Quota {
        return Quota(
            name = model.name,
            maximum = model.maximum?.let { toEntityAmount(it) },
            remaining = model.remaining?.let { toEntityAmount(it) },
            startDate = model.startDate,
            endDate = model.endDate,
            badgeUrl = model.badgeUrl,
            isUnlimited = model.isUnlimited
        )
    }

    /**
     * Unit here is the imported entity Unit, which shadows Kotlin's own Unit in this file. The
     * name lookup throws if the entity enum lacks the domain constant's name.
     */
    private fun toEntityAmount(model: com.talrimex.mytelenor.genesys.domain.model.balance.Amount): Amount {
        return Amount(
            amount = model.amount,
            unit = model.unit?.let { Unit.valueOf(it.name) }
        )
    }

    /**
     * Both enum fields go through valueOf by name, so the entity Unit and BottomType must contain
     * every domain constant.
     */
    private fun toEntityCircle(model: com.talrimex.mytelenor.genesys.domain.model.balance.Circle): Circle {
        return Circle(
            isUnlimited = model.isUnlimited,
            middleValue = model.middleValue,
            middleUnit = model.middleUnit?.let { Unit.valueOf(it.name) },
            bottomValue = model.bottomValue,
            bottomType = model.bottomType?.let { BottomType.valueOf(it.name) }
        )
    }

    /**
     * durationOfCalls passes through raw, and the other three fields go through toEntityAmount.
     */
    private fun toEntityDetails(model: com.talrimex.mytelenor.genesys.domain.model.balance.Details): Details {
        return Details(
            mobileBalanceAmount = model.mobileBalanceAmount?.let { toEntityAmount(it) },
            promoBalanceAmount = model.promoBalanceAmount?.let { toEntityAmount(it) },
            numberOfCalls = model.numberOfCalls?.let { toEntityAmount(it) },
            durationOfCalls = model.durationOfCalls,
            numberOfSMSs = model.numberOfSMSs?.let { toEntityAmount(it) }
        )
    }


}
