/*
 * Serializable holder for one optional installation address, which is null when not given.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingCartRequestDTO(val installationAddress: InstallationAddressDTO? = null)
