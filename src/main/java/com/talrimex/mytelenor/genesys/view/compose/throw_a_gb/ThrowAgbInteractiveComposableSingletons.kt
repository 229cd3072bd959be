package com.talrimex.mytelenor.genesys.view.compose.throw_a_gb

import androidx.compose.runtime.Composable

// Shows the interactive view with a no-op callback.
internal val throwAgbInteractiveLambda: @Composable () -> Unit = {
    ThrowAgbInteractiveCompose({})
}
