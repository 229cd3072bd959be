/*
 * Holds a shopping cart's data for JSON exchange through kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing cartItems, installationAddress or cartTotalPrice decode as null.
 */
@Serializable
data class ShoppingCartDTO (

  @SerialName("id") val id: String,
  @SerialName("cartItems") val cartItems: List<CartItemDTO>? = null,
  @SerialName("installationAddress") val installationAddress: InstallationAddressDTO? = null,
  @SerialName("cartTotalPrice") val cartTotalPrice: CartTotalPriceDTO? = null

)
