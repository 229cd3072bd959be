/*
 * Immutable data class wrapping one SimpleResponse, so two instances are equal when their
 * responses are equal.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

data class ServiceConfirmationEvent(val simpleResponse: SimpleResponse)
