/*
 * Serializable trio of optional flags (contact, home, purchase), each null unless present in
 * input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NavigationDTO(
    val contact: Boolean? = null,
    val home: Boolean? = null,
    val purchase: Boolean? = null
)
