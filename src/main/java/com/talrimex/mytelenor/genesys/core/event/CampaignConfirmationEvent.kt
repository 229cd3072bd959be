/*
 * A data class holding one required SimpleResponse; equality compares that field.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

data class CampaignConfirmationEvent(
        val simpleResponse: SimpleResponse
)
