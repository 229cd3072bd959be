/*
 * Common type for rows in the services list, each exposing a nullable domain service status.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus

/**
 * Sealed, so a `when` over the rows can be exhaustive.
 */
sealed interface ServiceUiModel {
    val serviceStatus: ServiceStatus?
}
