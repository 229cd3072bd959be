/*
 * Serializable sub-address entry whose fields all default to null; its @Contextual UUID needs a
 * contextual serializer registered in the serializers module used for encoding and decoding.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SubAddressesSubAddressesDTO (
    @Contextual
    val madId: UUID? = null,
    val displayAddress: String? = null,
    val details: SubAddressDetailDTO? = null
)
