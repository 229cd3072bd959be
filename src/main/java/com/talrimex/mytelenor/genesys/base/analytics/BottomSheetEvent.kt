/*
 * Analytics event for a modal being shown, reporting its possibly null title.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class BottomSheetEvent(val title: String?) : YettelAppEvent(
    "modal_view",
    bundleOf(
        "component" to "modal",
        "title" to title
    )
)
