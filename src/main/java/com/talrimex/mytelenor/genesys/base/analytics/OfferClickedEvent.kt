/*
 * Sends the promotion under "select_promotion", with its bundle built once at construction.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class OfferClickedEvent(val promotion: Promotion) : YettelAppEvent("select_promotion", promotion.asBundle)
