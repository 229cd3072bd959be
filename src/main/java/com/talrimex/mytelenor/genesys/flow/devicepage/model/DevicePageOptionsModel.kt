/*
 * Pairs a drawable resource id with a DevicePageKeys value, describing one selectable option on
 * the device page.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.model

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.flow.devicepage.DevicePageKeys

data class DevicePageOptionsModel(
    @DrawableRes val icon: Int,
    val optionName: DevicePageKeys,

)
