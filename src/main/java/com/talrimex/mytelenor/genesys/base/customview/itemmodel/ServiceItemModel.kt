/*
 * Pairs an SOC service with a loading flag and a selection flag that may be null.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

import com.talrimex.mytelenor.genesys.domain.model.services.SOC

data class ServiceItemModel(
    val service: SOC,
    val isSelected: Boolean?,
    val isLoading: Boolean
)
