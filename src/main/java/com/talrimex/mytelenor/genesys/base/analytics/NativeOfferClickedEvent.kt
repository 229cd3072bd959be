/*
 * Sends a promotion as a "select_promotion" event, using its bundle as parameters.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class NativeOfferClickedEvent(val promotion: Promotion) :
    YettelAppEvent("select_promotion", promotion.asBundle)
