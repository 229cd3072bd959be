// Stand-in for the Exponea SDK's consent category and call result types (not served): the
// members the app reads.
package com.exponea.sdk.models

/** A consent category of the Exponea project. */
data class Consent(
    val id: String,
    val legitimateInterest: Boolean = false
)

/** The outcome of an SDK call: whether it succeeded and what it returned. */
data class Result<V>(
    val success: Boolean,
    val results: V
)

/** What a failed SDK call returns. */
data class FailureValue(val error: String)
