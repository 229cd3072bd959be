/*
 * Names the web flow to run; it selects the start URL, and both YOLO values also set a cookie
 * first.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

enum class WebViewType {
    LOGIN,
    LOGIN_FOR_DATA_RECONCILIATION,
    LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE,
    LOGIN_FROM_APP,
    LOGIN_FROM_APP_YOLO,
    REGISTRATION,
    REGISTRATION_YOLO,
    UNDEFINED
}
