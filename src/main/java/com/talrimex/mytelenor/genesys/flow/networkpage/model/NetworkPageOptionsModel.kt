/*
 * Pairs a drawable resource id with the localization key that names one network page option.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.model

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.flow.networkpage.localization.NetworkPageKeys

data class NetworkPageOptionsModel(
    @DrawableRes val icon: Int,
    val optionName: NetworkPageKeys
)
