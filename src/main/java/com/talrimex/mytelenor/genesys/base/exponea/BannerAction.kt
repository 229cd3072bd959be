/*
 * Lists the banner interaction kinds, each with the lowercase string sent as the event action.
 */
package com.talrimex.mytelenor.genesys.base.exponea

enum class BannerAction(
    val value: String
) {
    SHOW(value = "show"),
    OPEN(value = "open"),
    DISCARD(value = "discard"),
    ACCEPT(value = "accept"),
    CLOSE(value = "close")
}
