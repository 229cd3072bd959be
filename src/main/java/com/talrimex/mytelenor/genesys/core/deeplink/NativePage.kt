/*
 * An app page that may carry an optional scope callback and an optional page condition.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageCondition

interface NativePage : AppPage {
    var pageScope: (() -> Unit)?

    var pageCondition: PageCondition?
}
