/*
 * Lists two product kinds, each pairing a constant with its string value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

enum class XtvProductType(val value : String) {
    TV("TV"),
    STREAMING("Streaming")
}
