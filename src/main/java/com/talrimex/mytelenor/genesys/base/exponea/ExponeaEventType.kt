/*
 * Event types as sealed singletons, each carrying the fixed name string in value; Custom covers
 * any other event and uses its customName unchanged as value, so two Custom instances with equal
 * names compare equal.
 */
package com.talrimex.mytelenor.genesys.base.exponea

sealed class ExponeaEventType(val value: String) {
    object PageVisit : ExponeaEventType("page_visit")
    object Purchase : ExponeaEventType("purchase")
    object PurchaseItem : ExponeaEventType("purchase_item")
    object CancelItem : ExponeaEventType("cancel_item")
    object ViewItem : ExponeaEventType("view_item")
    object Checkout : ExponeaEventType("checkout")
    object Login : ExponeaEventType("login")
    object Consent : ExponeaEventType("consent")
    object Lead : ExponeaEventType("lead")
    object Banner : ExponeaEventType("banner")
    object ViewCategory : ExponeaEventType("view_category")
    data class Custom(val customName: String) : ExponeaEventType(customName)
}
