/*
 * Data for a promotion screen: resource IDs for the message and button title, text items, an
 * optional link with its open type, and an upgrade flow.
 */
package com.talrimex.mytelenor.genesys.model

import com.talrimex.mytelenor.genesys.controller.account.CustomerUpgradeActivity
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager

data class YtelPromoObject(
    val screenName: String,
    val messageRes: Int,
    val buttonTitleRes: Int,
    val listText: List<PromoTextItem>,
    val link: String?,
    val openType: LinkOpenManager.OpenType,
    val upgradeFlow: CustomerUpgradeActivity.UpgradeFlow
)
