/*
 * Holds screen state text, a mutable loading flag and an optional button configuration.
 */
package com.talrimex.mytelenor.genesys.model.state

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

data class StateModel(
    val title: String,
    val message: String?,
    var isLoading: Boolean,
    val buttonConfig: ButtonConfig?
)
