/*
 * Holds title, text and tip text plus the msisdn that RoamingHelpFacade passes to its listener.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

data class RoamingHelpModel(
    val title: String,
    val text: String,
    val tipText: String,
    val msisdn: String
)
