/*
 * Holds a success flag together with a building id.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

data class NetvilleRequest(val success: Boolean, val buildingId: Int)
