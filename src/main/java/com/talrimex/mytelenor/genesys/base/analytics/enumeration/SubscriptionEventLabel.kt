/*
 * Supplies subscription label strings, mixing values with spaces and values joined by underscores
 * such as change_PP_prepaid.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class SubscriptionEventLabel(@JvmField val value:String) {


    SUBSCRIPTIONINFOTAB_LABEL("subscription info tab"),
    ACTIVESERVICESTAB_LABEL("active services tab"),
    MYTARIFFS_LABEL("my tariffs"),
    MYSERVICES_LABEL("my services"),
    TARIFFMIGRATIONCALLBACK_LABEL("tariff migration call back"),
    CHANGE_PP_PREPAID("change_PP_prepaid"),
    SUSPENDEDTOPUP_LABEL("suspended top up"),
    EBILL_LABEL("e-bill"),
    ERROR_UNAUTHORIZED("error_unauthorized"),
    /**
     * CANCEL, NEXT and BACK each hold one bare word, so the label alone does not say which step or
     * flow an event came from.
     */
    CANCEL("cancel"),
    NEXT("next"),
    BACK("back"),
    CONFIRM_PP_CHANGE("confirm_PP_change")
}
