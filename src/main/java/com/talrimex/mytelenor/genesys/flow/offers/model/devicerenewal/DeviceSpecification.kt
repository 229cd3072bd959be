/*
 * Holds one device specification entry: an icon URL, a title and its value.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

data class DeviceSpecification(val iconUrl : String, val title : String, val value : String)
