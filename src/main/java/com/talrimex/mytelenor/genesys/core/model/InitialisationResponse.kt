/*
 * Startup response: server availability, locales, update status with screen texts or keys,
 * call-centre number, tag ids, version and campaign menu.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus

/**
 * JSON key serverAvailable fills isServerAvailable; the last four parameters have no defaults, so
 * constructor calls must pass them.
 */
data class InitialisationResponse(
    @SerializedName("serverAvailable")
    val isServerAvailable: Boolean = false,
    val localisation: List<Locale>? = null,
    val updateStatus: UpdateStatus? = null,
    val updateScreenMessageKey: String? = null,
    val updateScreenTitleKey: String? = null,
    val updateScreenTitle: String? = null,
    val updateScreenMessage: String? = null,
    val callCenterMsisdn: String? = null,
    val textBookTagId: String,
    val  latestAvailableVersion: Int,
    val imageBookTagId: String,
    val campaignMenu: List<CampaignMenuItem>


)
