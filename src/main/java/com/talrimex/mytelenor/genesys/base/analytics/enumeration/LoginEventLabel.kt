/*
 * Supplies login event label strings that Java reads as a plain field.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class LoginEventLabel(@JvmField val value:String) {
    PHONENUMBERSUBMIT_LABEL("phone number submit"),
    ONETIMEPASSWORDSUBMIT_LABEL("one time password submit"),
    TERMSANDCONDITIONS_LABEL("terms and conditions"),
    MYTELENOR_1("mytelenor 1"),
    MYTELENOR_2("mytelenor 2"),
    /**
     * This string is the same as the same-named constant's value in AccountEventLabel, so the
     * label alone does not tell the two enums apart.
     */
    MYTELENOR_REGISTRATION("mytelenor registration"),
    MYTELENOR_SUCCESSFUL("successful"),
    MYTELENOR_SUCCESSFUL_WITHOUT_CTN("successful without CTN"),
    MYTELENOR_LOGIN_WITHOUT_CTN("login without CTN")
}
