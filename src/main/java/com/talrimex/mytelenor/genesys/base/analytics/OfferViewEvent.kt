/*
 * Sends the promotion under "view_promotion", with its bundle built once at construction.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class OfferViewEvent(val promotion: Promotion) : YettelAppEvent("view_promotion", promotion.asBundle)
