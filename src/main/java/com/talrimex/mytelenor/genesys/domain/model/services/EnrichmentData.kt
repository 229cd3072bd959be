package com.talrimex.mytelenor.genesys.domain.model.services

/** The service enrichment data, held by the core model class of the same name. */
typealias EnrichmentData = com.talrimex.mytelenor.genesys.core.model.EnrichmentData
