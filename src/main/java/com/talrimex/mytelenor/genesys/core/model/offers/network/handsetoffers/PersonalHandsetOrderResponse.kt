/*
 * Pairs a cart id with a checkout URL, both as non-null strings.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class PersonalHandsetOrderResponse(

    val cartId: String,
    val checkoutUrl: String
)
