/*
 * Customer sub-segments with lowercase values: voice, yepp and mbi.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CustomerSubSegment(val value: String) {
    VOICE("voice"),
    YEPP("yepp"),
    MBI("mbi")
}
