/*
 * Holds an insurance owner's identity details and customer, billing-account and subscription IDs;
 * every field defaults to null, so missing keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses property names as keys, so renaming a property changes the
 * expected key.
 */
@Serializable
data class InsuranceOwnerDTO(
    val customerId: String? = null,
    val billingAccountId: String? = null,
    val subscriptionId: String? = null,
    val name: String? = null,
    val motherName: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val firmRegistryNumber: String? = null,
    val nickName: String? = null,
)
