/*
 * Holds one composable lambda for lazy list rows that adds a fixed 32 dp vertical gap. Because it
 * lives in an object, every caller reuses the same lambda instance.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAccountEditorScreen {

    // List item that adds vertical space
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(32.dp)) }
}
