/*
 * Outcome of a form submission, which picks the screen the subscription route shows.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller

sealed class SubmitResult {
    object Success: SubmitResult()
    object Error: SubmitResult()
}
