package com.talrimex.mytelenor.genesys.utils

import androidx.compose.runtime.Composable

/**
 * Renders the content without any wrapper or provider.
 */
@Composable
fun FeaturePreviewWrapper(
    content: @Composable () -> Unit
) = content()
