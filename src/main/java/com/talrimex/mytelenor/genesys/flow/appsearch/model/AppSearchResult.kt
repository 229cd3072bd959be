/*
 * A single app search entry read from JSON.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem

/**
 * The SerializedName annotations map lowercase JSON names onto camelCase fields. segmentList is
 * the only field declared nullable.
 */
data class AppSearchResult(
    val id: String,
    val visible: Boolean,
    val type: String,
    @SerializedName("redirectlevel")
    val redirectLevel: String,
    val icon: String,
    val link: String,

    val name: LocalizedItem,
    @SerializedName("keywordlist")
    val keywordList: List<String>,
    @SerializedName("segmentlist")
    val segmentList: List<String>?
)
