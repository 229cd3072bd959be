/*
 * Installation date and time slot as strings, plus an optional note.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class InstallationInfo(
    val date: String,
    val timeSlot: String,
    val note: String? = null
)
