/*
 * Shows a modal dialog holding an indeterminate spinner on a rounded, raised surface while visible
 * is true.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun BarionLoaderComposable(
    visible: Boolean,
    onClose: () -> Unit
) {
    // When visible is false nothing is composed, so the caller hides the loader by switching this
    // flag.
    if (visible) {
        // The dialog stays up until the caller sets visible to false; a back press or outside tap
        // only calls onClose.
        Dialog(onDismissRequest = onClose) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                tonalElevation = 6.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // No progress value is passed, so the spinner turns without end.
                    CircularProgressIndicator()
                }
            }
        }
    }
}
