/*
 * The tile fields keep their plain Kotlin names, so Gson expects redirectlevel and segmentList as
 * the JSON keys.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

data class XtvEmptyTile(
        val id: String,
        val visible: Boolean,
        val type: String,
        val redirectlevel: String,
        val icon: String,
        val link: String,
        val name: String,
        val segmentList: List<String>
)
