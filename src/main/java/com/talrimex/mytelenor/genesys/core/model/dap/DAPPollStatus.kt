/*
 * Poll states of a DAP request; DAPStatusResponse picks one by exact, case-sensitive statusText
 * match, and UNEXPECTED_ERROR is also its fallback.
 */
package com.talrimex.mytelenor.genesys.core.model.dap

enum class DAPPollStatus(val statusText: String) {
    IDENTIFICATION_IN_PROGRESS("IdentificationInProgress"),
    CA_ASSIGNMENT_IN_PROGRESS("CaAssignmentInProgress"),
    CA_ASSIGNMENT_FINISHED("CaAssignmentFinished"),
    NO_CA_MATCHED("NoCaMatched"),
    UNEXPECTED_ERROR("UnexpectedError")
}
