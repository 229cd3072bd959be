package com.talrimex.mytelenor.genesys.core.model

/**
 * API data package for verification.
 * @param appsid API token as retrieved by login phase.
 * @param confirmationCode PIN code as input by user.
 */
data class ConfirmationData(
        val appsid: String,
        val confirmationCode: String)
