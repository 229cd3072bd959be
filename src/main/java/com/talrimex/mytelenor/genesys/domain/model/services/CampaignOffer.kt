/*
 * Adapts a parcelable campaign offer to the SOC interface so it can be handled alongside other
 * services. Most interface properties are fixed: it is flagged as an offer, is not auto-renewing
 * or deletable, has no price or state, and its status is always AVAILABLE. The name comes from
 * title, while id and renewability are derived from the offer's own fields.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignOffer(
    val soc: String?,
    val title: String,
    override val description: String?,
    val discountedServiceFee: String?,
    val validity: String?,
    val serviceRecurrency: ServiceRecurrency?,
    val mpgCode: String?,
    val mpgIndex: String?,
    val displayPriority: Int?,
    override val categories: List<String>?,
    override val expirationDate: String?,
    override val usagePeriod: UsagePeriod?,
    override val eventParameters: EventParameters?,
    override val enrichmentData: EnrichmentData?,
    override val effectiveDate: String?,
    override val effectiveDateTS: Long?,
) : SOC, Parcelable {
    override val autoRenew: Boolean
        get() = false
    override val campaignOffer: CampaignOffer?
        get() = null
    override val campaignData: CampaignData?
        get() = null
    override val name: String
        get() = title
    override val deletable: Boolean
        get() = false
    override val expireOnCycleEnd: Boolean?
        get() = null
    override val expirationDateTS: Long?
        get() = null
    /**
     * Uses soc when present, otherwise joins mpgCode and mpgIndex with a hyphen; for example, a
     * null soc with mpgCode "X1" and mpgIndex "2" gives "X1-2".
     */
    override val id: String
        get() = soc ?: "${mpgCode}-${mpgIndex}"
    override val unitOfMeasure: String?
        get() = null
    override val price: Double?
        get() = null
    override val isOffer: Boolean
        get() = true
    /**
     * A null serviceRecurrency is not ONE_TIME, so such offers count as renewable.
     */
    override val isRenewable: Boolean
        get() = serviceRecurrency != ServiceRecurrency.ONE_TIME
    override val txbsState: TxbsState?
        get() = null
    override val state: ActiveServiceState?
        get() = null
    override val serviceStatus: ServiceStatus
        get() = ServiceStatus.AVAILABLE

}
