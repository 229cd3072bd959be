/*
 * Maps each device-page text to a localisation key and turns that key into the current language's
 * string through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class DevicePageKeys(override val key: String) : Localizable {
    HEADER("device_header"),
    TITLE("device_title"),
    DESCRIPTION("device_txt"),
    DEVICE_1("device_1"),
    DEVICE_2("device_2"),
    DEVICE_3("device_3"),
    DEVICE_4("device_4"),
    DEVICE_5("device_5"),
    DEVICE_6("device_6"),
    OFFERS_TITLE("device_offers_title");

    /**
     * Asks the manager for the text on every call, because the enum itself stores no translated
     * string.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
