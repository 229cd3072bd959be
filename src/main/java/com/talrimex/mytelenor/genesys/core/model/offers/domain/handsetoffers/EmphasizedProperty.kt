/*
 * Holds one named value together with the URL of its icon.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers

data class EmphasizedProperty (
    val name: String,
    val value: String,
    val iconUrl: String
)
