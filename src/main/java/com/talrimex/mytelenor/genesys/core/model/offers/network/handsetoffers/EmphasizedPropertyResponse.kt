/*
 * Holds one named value and an icon URL, all three required strings.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class EmphasizedPropertyResponse(
    val name: String,
    val value: String,
    val iconUrl: String
)
