/*
 * Gson fills insurances from the "AvailableInsurances" key; an absent key leaves it null.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import com.google.gson.annotations.SerializedName

data class AvailableInsuranceResponse(
    @SerializedName("AvailableInsurances")
    val insurances: List<AvailableInsurance>?
)
