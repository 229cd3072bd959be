/*
 * Holds fixed strings used when handling web view navigation actions.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class WebViewActionType(val value: String) {
    INTENT("intent:"),
    PACKAGENAME("com.talrimex.mytelenor")
}
