/*
 * Holds a product description plus an optional msisdn and customer profile, both null unless
 * given.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType

data class ConfirmationResponse (
        val productDesc: ProductDescriptionType,
        val msisdn: String? = null,
        val customerProfile: String? = null
)
