/*
 * Describes a first-level click on the add-on category list, sending the clicked label as-is.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class AddOnCategoryListItemClickEvent(
    val label: String?
) : YettelAppEvent(
    "list_click",
    bundleOf(
        "component" to "add-on category list",
        "level" to "level_1",
        "label" to label,
    )
)
