/*
 * Groups the customer, billing account and subscription IDs into one request object.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

data class OwnerRequest(
    val customerId: String,
    val billingAccountId: String,
    val subscriptionId: String
)
