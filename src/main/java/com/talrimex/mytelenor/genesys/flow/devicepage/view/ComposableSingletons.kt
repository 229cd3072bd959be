/*
 * Holds a composable lambda that renders DevicePageContent without a view model, so the screen can
 * be drawn on its own.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.view

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.OfferModel

/*
Composable content that shows DevicePageContent with fake data and no-op callbacks
 */
object ComposableSingletons {

    /**
     * The suppression stops the IDE from flagging the object when nothing refers to it.
     */
    @Suppress("unused")
    object DevicePageLandingKt {
        /**
         * The banner callback ignores both its OfferModel and its Int arguments.
         */
        internal val devicePageContentSample: @Composable () -> Unit = {
            DevicePageContent(
                fakeOfferCardList(),
                fakeDevicePageOptions(),
                onBackClick = {},
                onOptionClick = {},
                onBannerClick = { _: OfferModel, _: Int -> })
        }
    }

}
