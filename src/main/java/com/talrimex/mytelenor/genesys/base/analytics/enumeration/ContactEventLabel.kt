/*
 * Supplies contact label strings; CALLCC_LABEL and VIDEO_CHAT_LABEL have the same values as the
 * same-named constants in OutOfOrderEventLabel.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class ContactEventLabel(@JvmField val value:String) {
    STORELOCATOR_LABEL("store locator"),
    CSCHANNELS_LABEL("CS channels"),
    STORESEARCHEXECUTED_LABEL("store search executed"),
    NAVIGATIONSTARTED_LABEL("navigation started"),
    CALLCC_LABEL("call CC"),
    VIDEO_CHAT_LABEL("video_chat")
}
