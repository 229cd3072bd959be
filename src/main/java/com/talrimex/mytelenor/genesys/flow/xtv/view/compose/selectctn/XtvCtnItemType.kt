/*
 * Declares three fixed CTN item kinds, each without extra data or behavior.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn

enum class XtvCtnItemType {
    HIGHLIGHTED,
    NORMAL,
    DISABLED
}
