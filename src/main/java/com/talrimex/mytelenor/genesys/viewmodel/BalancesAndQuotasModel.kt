/*
 * Read-only view of balance data: the user's profile type, which may be null, plus separate usage
 * and allowance item lists.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

interface BalancesAndQuotasModel {
    val userProfileType: ProfileType?
    val usageList: List<BalanceDataItemModel>
    val allowanceList: List<BalanceDataItemModel>
}
