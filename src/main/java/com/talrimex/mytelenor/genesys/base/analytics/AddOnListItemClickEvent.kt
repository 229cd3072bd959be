/*
 * Describes a second-level click in the add-on list with label, period type and price. Only the
 * label goes through toMax90Char, and a null label stays null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

data class AddOnListItemClickEvent(
    val label: String?,
    val periodType: String?,
    val price: Double?,
) : YettelAppEvent(
    "list_click",
    bundleOf(
        "component" to "add-on list",
        "level" to "level_2",
        "label" to label?.toMax90Char(),
        "period_type" to periodType,
        "price" to price,
    )
)
