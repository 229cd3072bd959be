package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class SelectCtnEvent(
    val label: String?
) : YettelAppEvent(
    eventName = "select_ctn",
    eventProperties = bundleOf("component" to "ctn selector")
)
