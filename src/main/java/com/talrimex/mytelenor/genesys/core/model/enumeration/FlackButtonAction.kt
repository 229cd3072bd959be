/*
 * Gson maps the JSON values "link" and "call" onto these two constants.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

enum class FlackButtonAction {

    @SerializedName("link")
    LINK,

    @SerializedName("call")
    CALL
}
