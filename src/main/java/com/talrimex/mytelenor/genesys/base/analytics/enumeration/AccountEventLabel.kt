/*
 * Maps each account event constant to its label string. Because value is marked @JvmField, Java
 * code reads it as a plain field instead of through a getter.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class AccountEventLabel(@JvmField val value:String) {

    ACCOUNT_SCREEN("account screen"),
    NEW_SUBSCRIPTION("new subscription"),
    CTN("CTN"),
    OWN_CTN("own CTN"),
    OTHER_CTN("other CTN"),
    CA_PASSWORD("CA password"),
    SUCCESSFUL_OWN_CTN("successful own CTN"),
    SUCCESSFUL_OTHER_CTN("successful other CTN"),
    ONE_TIME_PASSWORD("one time password"),
    MYTELENOR_REGISTRATION("mytelenor registration"),
    START_VIDEO("start video")

}
