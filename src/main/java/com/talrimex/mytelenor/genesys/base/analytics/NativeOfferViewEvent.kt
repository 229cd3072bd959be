package com.talrimex.mytelenor.genesys.base.analytics

/**
 * The view_promotion counterpart of NativeOfferClickedEvent, sending the same promotion bundle.
 */
data class NativeOfferViewEvent(val promotion: Promotion) :
    YettelAppEvent(eventName = "view_promotion", bundle = promotion.asBundle)
