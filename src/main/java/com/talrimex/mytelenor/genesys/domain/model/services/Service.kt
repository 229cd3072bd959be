/*
 * Concrete, parcelable SOC that stores each property from its constructor and bases identity on id
 * alone, ignoring case. equals and hashCode fold case the same way per character, so ids differing
 * only in case compare equal and hash alike, which keeps sets and map keys consistent.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class Service(
    override val id: String?,
    override val serviceStatus: ServiceStatus?,
    override val name: String?,
    override val state: ActiveServiceState?,
    override val deletable: Boolean,
    override val autoRenew: Boolean?,
    override val categories: List<String>?,
    override val description: String?,
    override val price: Double?,
    override val unitOfMeasure: String?,
    override val usagePeriod: UsagePeriod?,
    override val isOffer: Boolean = false,
    override val campaignData: CampaignData?,
    override val enrichmentData: EnrichmentData?,
    override val campaignOffer: CampaignOffer?,
    override val txbsState: TxbsState?,
    override val expireOnCycleEnd: Boolean?,
    override val expirationDate: String?,
    override val expirationDateTS: Long?,
    override val eventParameters: EventParameters?,
    override val effectiveDate: String?,
    override val effectiveDateTS: Long?
) : Parcelable, SOC {

    // Two services are the same when their ids match, ignoring case
    override fun equals(other: Any?): Boolean {
        // Ids compare ignoring case, so "ABC" equals "abc". A Service with a null id is
        // equal only to itself.
        return if (other is Service) {
            this === other || other.id?.equals(id, ignoreCase = true) == true

        } else {
            // A non-Service falls back to identity comparison, so it is never equal to this.
            super.equals(other)
        }
    }

    /**
     * A null id hashes to 0. "Ab" and "aB" both fold to 'a','b': 31*97+98 = 3105.
     */
    override fun hashCode(): Int =
        id?.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code } ?: 0

    /**
     * A null autoRenew counts as not renewable.
     */
    override val isRenewable: Boolean
        get() = autoRenew == true
}
