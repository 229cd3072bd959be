/*
 * Sends a promotion as a "view_promotion" event, using its bundle as parameters.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class NativeOfferViewEvent(val promotion: Promotion) :
    YettelAppEvent("view_promotion", promotion.asBundle)
