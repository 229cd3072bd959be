package com.talrimex.mytelenor.genesys.base.exponea.event.consent

import com.talrimex.mytelenor.genesys.base.exponea.model.CustomerIds
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

private const val INITIATOR = "customer"
private const val CATEGORY = "prize_draw"
private const val ACTION = "accept"

data class PrizeDrawEvent(
    override val validUntil: Long,
    val commandId: String,
    val customerIds: CustomerIds?,
    val leadId: String?,
) : BaseConsentEvent(
    action = ACTION,
    category = CATEGORY,
    validUntil = validUntil,
    initiator = INITIATOR
) {

    /**
     * validUntil is the draw end plus one month, in epoch seconds; plusMonths clamps to the last
     * valid day of the next month. The email is the lead id; a null email gives null customerIds.
     */
    constructor(consentCommandId: ConsentCommandId, email: String?, prizeDraw: PrizeDraw) : this(
        mapEndDate(prizeDraw).plusMonths(1).toEpochSecond(),
        consentCommandId.value,
        email?.let { CustomerIds(it) },
        email,
    )

    companion object {
        // endDate must carry an offset such as +02:00 or Z, or parse throws
        // DateTimeParseException.
        private fun mapEndDate(prizeDraw: PrizeDraw): OffsetDateTime {
            return OffsetDateTime.parse(
                prizeDraw.endDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
            )
        }

    }

}
