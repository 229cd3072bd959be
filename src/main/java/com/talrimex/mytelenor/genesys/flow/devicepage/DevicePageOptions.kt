/*
 * Supplies the fixed set of device-page entries. Each entry pairs a drawable with a localisation
 * key from DevicePageKeys.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.devicepage.model.DevicePageOptionsModel

object DevicePageOptions {
    /**
     * Builds a new list on every call, with six entries that pair DEVICE_1 through DEVICE_6 with
     * an icon each, in that order.
     */
    fun getDeviceOptions() = listOf(
        DevicePageOptionsModel(R.drawable.phone_evaluation, DevicePageKeys.DEVICE_1),
        DevicePageOptionsModel(R.drawable.safe_internet, DevicePageKeys.DEVICE_2),
        DevicePageOptionsModel(R.drawable.accessories, DevicePageKeys.DEVICE_3),
        DevicePageOptionsModel(R.drawable.device_recycling, DevicePageKeys.DEVICE_4),
        DevicePageOptionsModel(R.drawable.shield, DevicePageKeys.DEVICE_5),
        DevicePageOptionsModel(R.drawable.smartphone, DevicePageKeys.DEVICE_6),
    )
}
