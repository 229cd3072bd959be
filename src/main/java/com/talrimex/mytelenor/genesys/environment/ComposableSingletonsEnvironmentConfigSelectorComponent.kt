/*
 * Provides a reusable composable that draws EnvironmentConfigSelectorComponent with a fixed
 * environment label and a click handler that does nothing, so the component can be shown without
 * real selection logic.
 */
package com.talrimex.mytelenor.genesys.environment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Internal, so the sample can be used only within this module.
 */
internal object ComposableSingletonsEnvironmentConfigSelectorComponentKt {
    /**
     * Sample [EnvironmentConfigSelectorComponent] with "UAT8" selected, drawn on the base
     * background colour with [Dimension.SPACING_2] padding.
     */
    internal val environmentConfigSelectorSample: @Composable () -> Unit = {
        EnvironmentConfigSelectorComponent(
            environment = "UAT8",
            onClick = {},
            modifier = Modifier
                .background(YettelTheme.colors.background.base)
                .padding(Dimension.SPACING_2.dp),
        )
    }
}
