package com.talrimex.mytelenor.genesys.manager.account_promo

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName

/**
 * Where an account promo dialog was opened from, with the analytics screen names its upgrade and
 * register dialogs report.
 */
enum class PromoType(val screenNameCAUpgrade: ScreenName, val screenNameRegister: ScreenName) {
    PRE_2_PRE(ScreenName.SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA, ScreenName.SUBSCRIPTIONS_CHANGE_SMS_TO_ACCOUNT),
    PRE_2_POST(ScreenName.SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA, ScreenName.SUBSCRIPTIONS_CHANGE_SMS_TO_ACCOUNT),
    NEW_SALES(ScreenName.SUBSCRIPTION_DETAILS_NEW_SALES, ScreenName.SUBSCRIPTION_DETAILS_NEW_SALES),
    INSURANCES(ScreenName.INSURANCE_RIGHT_1PW, ScreenName.INSURANCE_RIGHT_OTP),
    NET_SEC(ScreenName.SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA, ScreenName.DASHBOARD_OTP),
    CARD_DETAIL(ScreenName.SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA, ScreenName.DASHBOARD_OTP),
}
