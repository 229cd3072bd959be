/*
 * Holds a composable lambda that passes an error drawable, three fixed English strings and an
 * empty callback positionally to DialogBody.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.R

@Suppress("ComposableName")
internal val errorDialogPreview = @Composable {
    DialogBody(
        R.drawable.error,
        "Oops!",
        "A technical error occurred. Please try again.",
        "Okay",
        {}
    )
}
