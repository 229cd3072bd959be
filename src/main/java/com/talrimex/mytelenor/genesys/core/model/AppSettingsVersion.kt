/*
 * Pairs a version string with its update status from the project UpdateStatus enumeration.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus

data class AppSettingsVersion(
    val version: String,
    val updateStatus: UpdateStatus
)
