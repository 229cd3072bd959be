/*
 * Converts widget data between the stored WidgetData and the domain WidgetData. The domain type is
 * written in full because the names clash.
 */
package com.talrimex.mytelenor.genesys.local.mapper.utility

import com.talrimex.mytelenor.genesys.local.entity.utility.WidgetData
import javax.inject.Inject

/**
 * Copies the widget data between its domain model and the stored row; no stored row maps to null.
 */
class EntityUtilityLocalMapper @Inject constructor() {

    /**
     * A null row gives null through the safe call. Otherwise the four fields are copied unchanged.
     */
    fun toDomainWidgetData(entity: WidgetData?): com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData? {
        return entity?.let {
            com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData(
                id = it.id,
                isUnlimited = it.isUnlimited,
                value = it.value,
                dim = it.dim
            )
        }
    }

    /**
     * Accepts only a non-null domain value, so callers must handle null before saving.
     */
    fun toEntityWidgetData(domain: com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData): WidgetData {
        return WidgetData(
            id = domain.id,
            isUnlimited = domain.isUnlimited,
            value = domain.value,
            dim = domain.dim
        )
    }
}
