/*
 * Sealed base for page conditions; its two objects stand for login methods.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.page_condition

sealed class PageConditionImpl : PageCondition {
    object LoginMethodEmailCondition : PageConditionImpl()
    object LoginMethodMSISDNCondition : PageConditionImpl()
}
