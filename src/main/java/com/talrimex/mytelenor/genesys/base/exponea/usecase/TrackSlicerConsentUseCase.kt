/*
 * Records a Slicer prize-draw consent without any personal data. It sends a consent event and then
 * a lead event, then stores a local flag saying consent was given.
 */
package com.talrimex.mytelenor.genesys.base.exponea.usecase

import com.talrimex.mytelenor.genesys.base.exponea.event.consent.ConsentCommandId
import com.talrimex.mytelenor.genesys.base.exponea.event.consent.PrizeDrawEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.lead.LeadCommandId
import com.talrimex.mytelenor.genesys.base.exponea.event.lead.SlicerLeadEvent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw

class TrackSlicerConsentUseCase(private val ytelPreferencies: YtelPreferencies) {
    private fun trackConsentEvent(prizeDraw: PrizeDraw) {
        // The email is null here, unlike the phone-bag flows, so the consent event carries only
        // the command id and the prize draw.
        PrizeDrawEvent(
            consentCommandId = ConsentCommandId.SLICER,
            email = null,
            prizeDraw = prizeDraw
        ).apply { TrackEventUseCase().invoke(this) }
    }

    private fun trackLeadEvent(prizeDraw: PrizeDraw) {
        // Only the command id, the prize-draw subtype and the dashboard deeplink are sent; no
        // customer ids are included.
        SlicerLeadEvent(
            commandId = LeadCommandId.SLICER.value,
            leadSubtype = prizeDraw.eventSubtype,
            location = NativeAppDeeplink.DIGEST_DASHBOARD.fullURI
        ).apply { TrackEventUseCase().invoke(this) }
    }

    operator fun invoke(prizeDraw: PrizeDraw) {
        trackConsentEvent(prizeDraw)
        trackLeadEvent(prizeDraw)
        // The flag is set even if both events were dropped because the SDK was not initialized.
        ytelPreferencies.setSlicerConsent(true)
    }
}
