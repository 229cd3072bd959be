/*
 * Describes a message card with an optional icon and button action, plus localized title,
 * description and button texts.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlackButtonAction

data class Flack(val icon: String?,
                 val action: FlackButtonAction?,
                 val title: LocalizedItem,
                 val description: LocalizedItem,
                 val button: LocalizedItem,
                 @SerializedName("button_title") val buttonTitle: LocalizedItem
)
