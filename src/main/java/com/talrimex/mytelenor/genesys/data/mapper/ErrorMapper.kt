package com.talrimex.mytelenor.genesys.data.mapper

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.ProblemDetails
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException

/**
 * Maps a thrown [Throwable] into a domain-level [DomainError].
 */
fun Throwable.toDomainError(): DomainError =
    when (this) {
        // Already a domain error
        is DomainError -> this

        // Digital gateway server errors
        is DigitalGatewayException.Server ->
            DomainError.Backend(
                ProblemDetails(
                    type,
                    title,
                    details,
                    http,
                    instance,
                    code,
                    requestId,
                ),
            )

        // Network-layer issues
        is DigitalGatewayException.Timeout -> DomainError.Timeout
        is DigitalGatewayException.Dns,
        is DigitalGatewayException.Tls,
        is DigitalGatewayException.Io,
        -> DomainError.Network

        // Fallback for unknown or unexpected exceptions
        else -> DomainError.Unknown(this)
    }
