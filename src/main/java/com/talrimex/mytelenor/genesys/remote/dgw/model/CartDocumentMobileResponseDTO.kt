/*
 * Serializable response wrapper with one optional document that defaults to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CartDocumentMobileResponseDTO (
  val document: DocumentDTO? = null
)
