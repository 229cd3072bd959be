/*
 * Redirect levels, each tied to a level name string, with a lookup from that name back to the
 * constant.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class RedirectLevel(val levelName: String) {
    NONE("none"),
    CTN("CTN"),
    CA("CA");

    companion object {
        /**
         * Matches the name exactly, case included; a name no level uses gives null.
         */
        fun of(levelName: String): RedirectLevel? {
            return values().find {
                it.levelName == levelName
            }
        }
    }
}
