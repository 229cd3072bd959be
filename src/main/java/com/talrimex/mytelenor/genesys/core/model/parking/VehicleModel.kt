/*
 * Gson-mapped vehicle entry; JSON keys type and irc fill the nested type and registration-code
 * models, and name may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import com.google.gson.annotations.SerializedName

class VehicleModel(
        val id: String,
        val name: String?,
        val plate: String,
        @SerializedName("type") val vehicleTypeModel: VehicleTypeModel,
        @SerializedName("irc") val internationalRegistrationCodeModel: InternationalRegistrationCodeModel,
        val favorite: Boolean
)
