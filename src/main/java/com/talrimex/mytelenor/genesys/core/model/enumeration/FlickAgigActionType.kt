/*
 * Each constant carries a lowercase type string, read through its type property.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class FlickAgigActionType(val type: String) {
    ADD("add"),
    MODIFY("modify")
}
