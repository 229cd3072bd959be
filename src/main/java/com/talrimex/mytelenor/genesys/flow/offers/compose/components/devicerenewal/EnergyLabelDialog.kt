package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The device's full energy label image in a dialog with a title and one close action; both the
 * close action and a dismiss outside the dialog call [onDismiss].
 */
@Composable
fun EnergyLabelDialog(
    title: String,
    imageUrl: String,
    closeActionText: String,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { AppText(text = title, textStyle = YettelTheme.typography.bodycopy4Highlighted) },
        text = { AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.fillMaxWidth()) },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                AppText(text = closeActionText, textStyle = YettelTheme.typography.bodycopy6)
            }
        }
    )
}
