/*
 * Describes one subscription row: id, readability, display texts and optional icon character.
 */
package com.talrimex.mytelenor.genesys.view.compose.account

import androidx.compose.runtime.MutableState
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

class SubscriptionItem(
    val id: String,
    var isSelected: MutableState<Boolean>,
    var readability: CustomerAccountReadability,

    var title: String = "",
    var subtitle: String = "",
    var type: String? = "",
    var iconTextResource: Char? = null
)
