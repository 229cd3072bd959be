/*
 * Sealed exception hierarchy that sorts failures into backend, network, timeout or unknown cases.
 */
package com.talrimex.mytelenor.genesys.domain.model

/**
 * Domain error model.
 */
sealed class DomainError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * The message uses the problem's detail, else its title, else null.
     */
    data class Backend(val problem: ProblemDetails = ProblemDetails()) :
        DomainError(problem.detail ?: problem.title)

    data object Network : DomainError()
    data object Timeout : DomainError()
    class Unknown(cause: Throwable? = null) : DomainError(cause = cause)
}
