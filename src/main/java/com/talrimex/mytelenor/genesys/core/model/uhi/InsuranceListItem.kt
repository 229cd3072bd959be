/*
 * Holds one owner's device insurance, or the offers open to them, as a parcelable list entry.
 * Device name, model, type and the device itself are read from the existing insurance first, then
 * from the first offer, and fall back to an empty string or null. isActive and isOffer report the
 * status.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Device
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.Owner
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsuranceListItem(
    val owner: Owner,
    val limitInfo: String?,
    val insurance: InsurancesItem?,
    val offers: List<InsuranceOfferItem?>?,
    val insuranceStorageList: List<InsuranceStorage>? = null
) :
    ListItem, Parcelable {

    /**
     * Delegates to Any's identity check, so two items with identical fields still compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Only the four optional fields are mixed in and owner is left out; each null adds 0, so an
     * item with all four null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = limitInfo?.hashCode() ?: 0
        result = 31 * result + (insurance?.hashCode() ?: 0)
        result = 31 * result + (offers?.hashCode() ?: 0)
        result = 31 * result + (insuranceStorageList?.hashCode() ?: 0)
        return result
    }

    val deviceName: String
        get() = insurance?.insurance?.device?.manufacturer ?: offers?.firstOrNull()?.device?.manufacturer ?: ""

    val deviceModel: String
        get() = insurance?.insurance?.device?.model ?: offers?.firstOrNull()?.device?.model ?: ""

    val deviceType: String
        get() = insurance?.deviceType ?: offers?.firstOrNull()?.device?.type ?: ""

    fun getDevice(): Device? {
        return insurance?.insurance?.device ?: offers?.firstOrNull()?.device
    }

    val isActive: Boolean
        get() = insurance?.isActive ?: false

    /**
     * Only the first element is checked, so a list whose first entry is null gives false.
     */
    fun isOffer(): Boolean {
        return offers?.firstOrNull() != null
    }
}
