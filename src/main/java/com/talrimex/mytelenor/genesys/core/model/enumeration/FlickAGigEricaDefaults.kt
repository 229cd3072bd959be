/*
 * Holds fixed page-title and label strings, one pair for the friend-list page and one for the
 * success page.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class FlickAGigEricaDefaults(val value: String) {
    FLICK_A_GIG_FRIEND_LIST_PAGE_TITLE("Dobj egy Gigat - kezdooldal"),
    FLICK_A_GIG_FRIEND_LIST_LABEL("throwagb_start"),

    FLICK_A_GIG_SUCCESS_PAGE_TITLE("Dobj egy Gigat - sikeres"),
    FLICK_A_GIG_SUCCESS_LABEL("throwagb_successful")
}
