/*
 * Holds a map location and passes its coordinates, optional name and optional address on to the
 * Marker base class.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.model

import com.talrimex.mytelenor.genesys.ui.custom.map.Marker

data class ProsuliLocation(
    override val lat: Double,
    override val lon: Double,
    override val name: String?,
    override val address: String?
) : Marker(lat, lon, name, address)
