/*
 * Wraps ContactScaffold with a fixed top bar for the confirmation-code screens and passes the
 * caller's modifier and column content through unchanged. The top bar is a StepperTopBar whose
 * click calls onClose.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.contact.presentation.ui.common.ContactScaffold
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.StepperTopBar
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun ConfirmationCodeScaffold(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier reaches only the scaffold. The top bar builds its own chain: full
    // width, then the status-bar inset, then theme spacing inside that inset.
    ContactScaffold(
        modifier = modifier,
        topBar = {
            StepperTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(YettelTheme.dimensions.spacing.dp7),
                onClick = { onClose() }
            )
        },
        content = content
    )
}
