/*
 * Builds the shared frame for contact edit screens and hands it to ContactScaffold: a top bar with
 * a single close button at the trailing edge, a full-width action button at the bottom, and the
 * caller's content in between. The top bar is padded below the status bar. The bottom bar is
 * padded for the keyboard and navigation bar, so the action button stays above the keyboard while
 * typing. Close and action taps go straight to the caller's callbacks, which do nothing by
 * default.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.talrimex.mytelenor.genesys.contact.presentation.ui.common.ContactBottomBar
import com.talrimex.mytelenor.genesys.contact.presentation.ui.common.ContactScaffold
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * actionText becomes the bottom button's label, and content is passed through unchanged as the
 * scaffold body.
 */
@Composable
fun EditScreenScaffold(
    actionText: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onAction: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    ContactScaffold(
        modifier = modifier,
        topBar = {
            EditScreenTopBar(
                modifier = Modifier.fillMaxWidth()
                    .statusBarsPadding()
                    .padding(YettelTheme.dimensions.spacing.dp7),
                onClose = onClose,
            )
        },
        bottomBar = {
            ContactBottomBar(
                label = actionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()
                    .navigationBarsPadding()
                    .padding(YettelTheme.dimensions.spacing.dp16),
                onClick = onAction,
            )
        },
        content = content,
    )
}

@Composable
private fun EditScreenTopBar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    // Resolved once per composition, then captured by the semantics block below.
    val closeIconDescription = stringProvider(R.string.modify_contact_close_icon)
    // CenterEnd puts the close button at the trailing edge, which is the right side in
    // left-to-right layouts.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        IconButton(
            modifier = Modifier.semantics {
                // Screen readers announce this label for the whole button as a single element.
                contentDescription = closeIconDescription
            },
            onClick = onClose,
        ) {
            // The button itself carries the content description
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}
