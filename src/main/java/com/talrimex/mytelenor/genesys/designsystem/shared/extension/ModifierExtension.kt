package com.talrimex.mytelenor.genesys.designsystem.shared.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Chains the modifier built by [modifier] only when [condition] is true; otherwise returns this modifier unchanged.
 */
@Composable
fun Modifier.thenIf(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier {
    // The lambda runs only when condition is true, so the false branch never builds those
    // modifiers.
    return if (condition) then(modifier())
    else this
}

/**
 * Size always applies; the red background is added only when isRed is true.
 */
@Composable
fun ConditionalModifierSample(isRed: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(100.dp)
            .thenIf(isRed) { background(Color.Red) }
    )
}
