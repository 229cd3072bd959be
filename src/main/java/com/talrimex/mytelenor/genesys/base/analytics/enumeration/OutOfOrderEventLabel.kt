package com.talrimex.mytelenor.genesys.base.analytics.enumeration

/**
 * Values duplicate ContactEventLabel's call and video chat labels exactly.
 */
enum class OutOfOrderEventLabel(@JvmField val value:String) {
    CALLCC_LABEL("call CC"),
    VIDEO_CHAT_LABEL("video_chat")
}
