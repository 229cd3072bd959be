/*
 * Describes a click action as parsed by Gson; every field is nullable, so keys missing from the
 * JSON stay null.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

data class OnClickModel(
        @SerializedName("redirectlevel")
        val redirectLevel: RedirectLevel?,
        val type: LinkOpener?,
        val fileManagerType: String?,
        val link: String?
)
