/*
 * Gson fills this list from the JSON key "CurrentInsurances"; it stays null when absent.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import com.google.gson.annotations.SerializedName

data class InsurancesResponse(
    @SerializedName("CurrentInsurances")
    val insurances: List<CurrentInsurance>?
)
