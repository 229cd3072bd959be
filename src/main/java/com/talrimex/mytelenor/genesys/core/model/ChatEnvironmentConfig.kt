/*
 * Describes one chat environment read by Gson. Each SerializedName fixes the JSON key, so a
 * property can be renamed without changing the key it reads.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName

data class ChatEnvironmentConfig(
    @SerializedName("name") val name: String,
    @SerializedName("serviceApi") val serviceApi: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("developerName") val developerName: String,
    @SerializedName("verificationRequired") val verificationRequired: Boolean
)
