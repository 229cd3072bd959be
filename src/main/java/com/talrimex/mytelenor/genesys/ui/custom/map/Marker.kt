package com.talrimex.mytelenor.genesys.ui.custom.map

/**
 * A point shown on [Map]: its position, and the name and address its info window shows.
 */
open class Marker(
    open val lat: Double,
    open val lon: Double,
    open val name: String?,
    open val address: String?
)
