/*
 * Request to create a cart, carrying an installation address that may be null.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class CreateShoppingCartRequest(
    val installationAddress: InstallationAddress?,
)
