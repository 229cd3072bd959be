/*
 * Parcelable model of one insurance with its contract, termination, documents and language
 * content.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Contract
import com.talrimex.mytelenor.genesys.core.model.Termination
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsurancesItem(
    val insurance: Insurance,
    val contract: Contract,
    val termination: Termination?,
    val documents: List<InsuranceDocument?>?,
    val isActive: Boolean = true,
    val updateDate: String?,
    val languageContent: List<LanguageContent>?
) : Parcelable {
    /**
     * This and deviceName yield the text "null" when the device or that field is null, while
     * deviceType yields an empty string instead.
     */
    val deviceModel: String
        get() = insurance.device?.model.toString()
    val deviceName: String
        get() = insurance.device?.manufacturer.toString()

    val deviceType: String
        get() = insurance.device?.type.orEmpty()
}
