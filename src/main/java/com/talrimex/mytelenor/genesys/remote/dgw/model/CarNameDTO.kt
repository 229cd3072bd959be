/*
 * Serializable holder for two optional name strings, each defaulting to null when missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CarNameDTO(
  val hu: String? = null,
  val en: String? = null
  )
