/*
 * Records a Netville prize-draw sign-up as two Exponea events sent through TrackEventUseCase:
 * first a consent event, then a lead event. Both use the same email and PrizeDraw. The lead event
 * also carries the hashed stored MSISDN and the NETVILLE_PRIZE deeplink.
 */
package com.talrimex.mytelenor.genesys.base.exponea.usecase

import com.talrimex.mytelenor.genesys.base.exponea.event.consent.ConsentCommandId
import com.talrimex.mytelenor.genesys.base.exponea.event.consent.PrizeDrawEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.lead.LeadCommandId
import com.talrimex.mytelenor.genesys.base.exponea.event.lead.PhoneBagLeadEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.CustomerIds
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase

class TrackNetvillePrizeConsentUseCase {
    private fun trackConsentEvent(email: String, prizeDraw: PrizeDraw) {
        // The consent command id is PHONE_BAG, while the lead event below uses EMIRATES.
        PrizeDrawEvent(
            consentCommandId = ConsentCommandId.PHONE_BAG,
            email = email,
            prizeDraw = prizeDraw
        ).apply { TrackEventUseCase().invoke(this) }
    }

    private fun trackLeadEvent(email: String, name: String, prizeDraw: PrizeDraw) {
        // The email fills the customer lead id and two positional fields. The MSISDN argument is
        // null when no MSISDN is stored; otherwise it is hashed before sending.
        PhoneBagLeadEvent(
            LeadCommandId.EMIRATES.value,
            CustomerIds(leadId = email),
            email,
            name,
            email,
            YtelPreferencies.getMsisdn()?.let { GenerateHashedMsisdnUseCase().invoke(it) },
            prizeDraw.eventSubtype,
            NativeAppDeeplink.NETVILLE_PRIZE.fullURI
        ).apply { TrackEventUseCase().invoke(this) }
    }

    /**
     * Consent is sent before the lead. Each send is dropped on its own if the SDK is not
     * initialized.
     */
    operator fun invoke(name: String, email: String, prizeDraw: PrizeDraw) {
        trackConsentEvent(email, prizeDraw)
        trackLeadEvent(email, name, prizeDraw)
    }
}
