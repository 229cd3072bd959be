/*
 * Contract for filling the promo title, subtitle and button of both the device and no-device
 * variants of the view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.devices

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

interface IDevicesFlackView {
    fun setPromoButton(buttonConfig: ButtonConfig)
    fun setPromoButtonNoDevice(buttonConfig: ButtonConfig)
    fun setPromoSubtitle(subtitle: String)
    fun setPromoSubtitleNoDevice(subtitle: String)
    fun setPromoTitle(title: String)
    fun setPromoTitleNoDevice(title: String)
}
