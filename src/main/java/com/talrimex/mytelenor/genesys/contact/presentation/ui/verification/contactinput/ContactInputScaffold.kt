/*
 * Puts caller content inside ContactScaffold between a stepper top bar that reports back clicks
 * and a bottom action bar labelled with actionText. Callers supply only the label, the two click
 * callbacks and the column content.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.contact.presentation.ui.common.ContactBottomBar
import com.talrimex.mytelenor.genesys.contact.presentation.ui.common.ContactScaffold
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.StepperTopBar
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Both callbacks default to no-ops, so a screen without back or action handling can leave them
 * out. Content runs in a ColumnScope, so it can use column-specific modifiers.
 */
@Composable
fun ContactInputScaffold(
    actionText: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // The bottom bar applies imePadding before navigationBarsPadding, so the action button moves
    // above the soft keyboard when it opens. statusBarsPadding keeps the stepper clear of the
    // status bar, and the fixed spacing is added inside those insets.
    ContactScaffold(
        modifier = modifier,
        topBar = {
            StepperTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(YettelTheme.dimensions.spacing.dp7),
                onClick = { onBackClick() }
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
                onClick = onActionClick
            )
        }, content = { content() }
    )
}
