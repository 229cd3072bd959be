package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class WhitelistedUrls(
    val downloadAble: List<String>,
    val browserAble: List<String>
)
