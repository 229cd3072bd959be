/*
 * Describes one service row for display: its id, name, optional icon and dates, with renewal and
 * price already held as strings, plus the domain state and status.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus

/**
 * Being a data class, two rows with equal fields compare equal.
 */
data class ServiceItemUiModel(
    val id: String?,
    val name: String,
    val icon: Int?,
    val expirationDate: String?,
    val effectiveDate: String?,
    val renewable: String,
    val isOffer: Boolean,
    val price: String,
    val state: ActiveServiceState?,
    override val serviceStatus: ServiceStatus?
) : ServiceUiModel
