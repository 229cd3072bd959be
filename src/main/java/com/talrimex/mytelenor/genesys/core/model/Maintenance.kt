/*
 * Gson-mapped maintenance payload in which each property is bound to its snake_case JSON key by
 * @SerializedName.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves it null.
 */
data class Maintenance(
    @SerializedName("maintenance_remote_title")
    val maintenanceRemoteTitle: LocalizedItem?,
    @SerializedName("maintenance_remote_description")
    val maintenanceRemoteDescription: LocalizedItem?,
    @SerializedName("maintenance_remote_flekk")
    val maintenanceRemoteFlack: List<Flack>?)
