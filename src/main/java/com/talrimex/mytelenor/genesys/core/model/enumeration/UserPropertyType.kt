/*
 * Keys for user properties covering language, environment, login status and customer traits, each
 * paired with its snake_case property name.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class UserPropertyType(val value: String) {
    LANGUAGE("language"),
    APP_ENVIRONMENT("app_environment"),
    LOGIN_STATUS("login_status"),
    CUSTOMER_STATUS("customer_status"),
    CUSTOMER_TYPE("customer_type"),
    CUSTOMER_SEGMENT("customer_segment"),
    CUSTOMER_SUBSEGMENT("customer_subsegment"),
    USER_ID("user_id"),
}
