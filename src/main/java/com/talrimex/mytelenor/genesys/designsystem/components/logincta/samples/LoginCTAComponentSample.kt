/*
 * Renders one LoginCTAComponent pinned to the top-start corner of a Box that uses the theme's base
 * background color and dp20 spacing. The title, description and button text are fixed strings, and
 * the onLogin lambda is empty, so tapping the button does nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.logincta.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.logincta.LoginCTAComponent
import com.talrimex.mytelenor.genesys.designsystem.components.logincta.LoginCTAConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun LoginCTAComponentSample() {
    // Background comes before padding in the modifier chain, so the dp20 inset area is painted
    // with the base color too.
    Box(
        modifier =
            Modifier
                .background(YettelTheme.colors.background.base)
                .padding(YettelTheme.dimensions.spacing.dp20),
        contentAlignment = Alignment.TopStart,
    ) {
        LoginCTAComponent(
            config =
                LoginCTAConfig(
                    title = "Ügyfelünk vagy?",
                    description = "Ne felejts el belépni!",
                    buttonLabel = "Belépek",
                    onLogin = { },
                ),
        )
    }
}
