/*
 * Request body for buying an add-on, carrying only its socCode; @Serializable lets
 * kotlinx.serialization encode it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseAddOnRequestDTO(val socCode: String)
