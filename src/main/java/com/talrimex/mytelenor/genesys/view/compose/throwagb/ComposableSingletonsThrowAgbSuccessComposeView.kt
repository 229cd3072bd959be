package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.runtime.Composable

// Composable slot that renders nothing.
internal val emptySuccessContent: @Composable () -> Unit = {}
