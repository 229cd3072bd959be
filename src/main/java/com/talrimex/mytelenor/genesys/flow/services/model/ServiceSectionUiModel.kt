/*
 * Header row that names a section of the services list, optionally tied to a domain service
 * category and status.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus

data class ServiceSectionUiModel(
    val section: String,
    val serviceCategory: ServiceCategory?,
    override val serviceStatus: ServiceStatus?
) : ServiceUiModel
