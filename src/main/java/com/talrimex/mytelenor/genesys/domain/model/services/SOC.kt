/*
 * Describes one subscribable service as read-only nullable properties, plus predicates that
 * classify it from serviceStatus, state, deletable and the renewal fields. The predicates only
 * read these properties, so an implementation such as Service gets them just by supplying values.
 * A null status or state makes every status-based check false.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import androidx.annotation.Keep

@Keep
interface SOC {
    val id: String?
    val serviceStatus: ServiceStatus?
    val name: String?
    val state: ActiveServiceState?
    val deletable: Boolean

    /**
     * Availability period
     */
    val effectiveDate: String?
    val effectiveDateTS: Long?
    val expirationDate: String?
    val expirationDateTS: Long?

    /**
     * Renew
     */
    val isRenewable: Boolean
    val autoRenew: Boolean?
    val categories: List<String>?
    val description: String?

    /**
     * Price
     */
    val price: Double?
    val unitOfMeasure: String?
    val usagePeriod: UsagePeriod?

    /**
     * TX: BSS
     */
    val txbsState: TxbsState?
    val expireOnCycleEnd: Boolean?

    /**
     * Extras
     */
    val campaignData: CampaignData?
    val enrichmentData: EnrichmentData?
    val eventParameters: EventParameters?
    val campaignOffer: CampaignOffer?
    val isOffer: Boolean

    fun isAvailable() =
        serviceStatus == ServiceStatus.AVAILABLE

    /**
     * Unlike isActiveAndDeletable, this ignores state, so a current, non-deletable service counts
     * whether active, suspended or not active.
     */
    fun isActiveAndNotDeletable() =
        serviceStatus == ServiceStatus.CURRENT && !deletable

    fun isActiveAndDeletable() =
        serviceStatus == ServiceStatus.CURRENT && deletable && state == ActiveServiceState.ACTIVE

    /**
     * True for a renewable service that already has an end: a non-empty expiration date, an
     * expiration timestamp, or a CONFIRMED_CANCEL txbsState. An empty date string with no
     * timestamp and no cancel gives false.
     */
    fun isRenewableActiveAndAlreadyConfirmedCanceled() =
        isRenewable && (expirationDate?.isNotEmpty() == true || expirationDateTS != null || txbsState == TxbsState.CONFIRMED_CANCEL)

    fun isSuspended() =
        serviceStatus == ServiceStatus.CURRENT && state == ActiveServiceState.SUSPENDED

    fun isNotActiveButDeletable() =
        serviceStatus == ServiceStatus.CURRENT && deletable && state == ActiveServiceState.NOT_ACTIVE
}
