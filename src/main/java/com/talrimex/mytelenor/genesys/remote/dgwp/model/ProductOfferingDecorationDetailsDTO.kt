/*
 * Carries optional product offering text, an image and USP entries, serialized with
 * kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding still succeeds when that key is absent.
 */
@Serializable
data class ProductOfferingDecorationDetailsDTO(
  val title: String? = null,
  val description: String? = null,
  val description2: String? = null,
  val accordionTitle: String? = null,
  val accordionContent: String? = null,
  val disclaimer: String? = null,

  val image: ImageDTO? = null,

  val uspConfig: List<UspConfigItemDTO>? = null
)
