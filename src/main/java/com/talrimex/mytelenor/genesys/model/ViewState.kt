/*
 * Three states for a view, in DEFAULT, ACTIVE, INACTIVE order.
 */
package com.talrimex.mytelenor.genesys.model

enum class ViewState {
    DEFAULT,
    ACTIVE,
    INACTIVE
}
