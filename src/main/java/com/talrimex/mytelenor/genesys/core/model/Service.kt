/*
 * A parcelable service record that Gson can also fill, with the JSON keys "deletable" and
 * "autoRenew" mapped onto the two flag properties. Two analytics labels are built from the name
 * each time they are read and are left out of the parcel.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.UsagePeriod
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Service(val id: String?,
                   val serviceStatus: ServiceStatus?,
                   val name: String?,
                   val state: ActiveServiceState?,
                   @SerializedName("deletable") val isDeletable: Boolean,
                   @SerializedName("autoRenew") val isAutoRenew: Boolean?,
                   val categories: List<String>?,
                   val description: String?,
                   val price: Double?,
                   val unitOfMeasure: String?,
                   val usagePeriod: UsagePeriod?,
                   val isOffer: Boolean = false,
                   val campaignData: CampaignData?,
                   val enrichmentData: EnrichmentData?) : Parcelable {

    /**
     * Offers get a CRM prefix, so a name of "Net" gives "CRM Net". The initial "" is never
     * returned, because the getter builds the label itself.
     */
    @IgnoredOnParcel
    var analyticLabel = ""
        get() = if (isOffer) {
            "CRM $name"
        } else {
            // Outside offers, a null name gives an empty label.
            name ?: ""
        }

    /**
     * A null name is not replaced here, so string concatenation gives "AKTIV null".
     */
    @IgnoredOnParcel
    var analyticActiveLabel = ""
        get() = "AKTIV " + name
}
