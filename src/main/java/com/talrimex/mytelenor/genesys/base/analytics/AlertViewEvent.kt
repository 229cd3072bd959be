/*
 * Analytics event for an alert being shown, carrying its possibly null title.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class AlertViewEvent(val title: String?) : YettelAppEvent(
    "alert_view",
    bundleOf(
        "component" to "alert",
        "title" to title
    )
)
