package com.talrimex.mytelenor.genesys.view.compose.throwagb

/**
 * A snackbar the screen shows while its view model holds one: the message and whether it tells of
 * a success or an error.
 */
data class ThrowAgbSnackbarState(
    val message: String,
    val type: ThrowAgbSnackbarType,
)

enum class ThrowAgbSnackbarType {
    SUCCESS,
    ERROR,
}
