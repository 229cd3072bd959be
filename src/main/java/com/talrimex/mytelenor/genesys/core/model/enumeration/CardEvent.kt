package com.talrimex.mytelenor.genesys.core.model.enumeration

/**
 * What the user did with a dashboard card or offer; sent to the back end by name.
 */
enum class CardEvent {
    TOUCH,
    REMOVE,
    POSITIVE_ACTION_BUTTON
}
