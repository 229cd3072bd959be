/*
 * Carries a shopping cart id together with its checkout URL.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers

data class HandsetOrder (

    val shoppingCartId: String,
    val checkoutUrl: String

)
