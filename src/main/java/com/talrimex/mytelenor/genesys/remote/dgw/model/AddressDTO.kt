/*
 * Holds an address as a kotlinx.serialization data record, with an optional nested list of
 * CharacteristicDTO entries.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent from the input.
 */
@Serializable
data class AddressDTO(
  val city: String? = null,
  val contactType: String? = null,
  val postCode: String? = null,
  val streetName: String? = null,
  val streetType: String? = null,
  val houseNumber: String? = null,
  val additionalHouseNumber: String? = null,
  val characteristic: List<CharacteristicDTO>? = null
)
