/*
 * Holds three composable lambdas as stored values, so each is created once and reused. They are a
 * drag handle and two heading5 texts, one labelling an opener and one standing for sheet content.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("CompositionLocalAllowlist", "ClassName")
internal object `ComposableSingletons$BottomSheetKt` {
    val `lambda-1`: @Composable () -> Unit = { BottomSheetDragHandle() }
    /**
     * The RowScope receiver lets this lambda fill a slot whose content runs inside a row.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Open Bottom Sheet",
            textStyle = YettelTheme.typography.heading5
        )
    }
    val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = "Bottom sheet content",
            textStyle = YettelTheme.typography.heading5
        )
    }
}
