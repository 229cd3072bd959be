/*
 * A data class holding a non-null ServerError; copy and equality use that field.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class InsurancesErrorEvent(
        val serverError: ServerError
)
