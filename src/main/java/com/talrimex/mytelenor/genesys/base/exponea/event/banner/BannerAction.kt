/*
 * Banner interaction kinds, each holding the lowercase string stored as an event's action.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

enum class BannerAction(val value: String) {
    SHOW("show"),
    OPEN("open"),
    DISCARD("discard"),
    ACCEPT("accept"),
    CLOSE("close"),
    CLICK("click");
}
