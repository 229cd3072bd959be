/*
 * Composable lambda, held in a top-level value, that shows the passive speedtest description: a
 * header, a body that can be hidden, and the logo and terms row. A visibility state starting at
 * Visible and an Animatable rotation starting at 0f are remembered across recompositions. Both are
 * handed to RotationAnimator, and the rotation's current value goes to the header. A header click
 * passes the visibility state to toggleContentVisibility, and reading that state later in the
 * block decides whether the body is composed.
 */
@file:Suppress("ktlint:standard:annotation", "ktlint:standard:max-line-length")

package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Visibility

import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestLogoAndTermsRow

// Passive speedtest description with a collapsible body, followed by the logo and terms row
internal val passiveSpeedtestDescriptionContent: @Composable () -> Unit = {
    val visibility = remember { mutableStateOf(Visibility.Visible) }
    val rotation = remember { Animatable(0f) }
    RotationAnimator(visibility.value, rotation)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(YettelTheme.dimensions.spacing.medium)

    ) {
        // Reading rotation.value here ties the header to the animation, so the header recomposes
        // with each new rotation value.
        PassiveSpeedTestDescriptionHeader(
            SpeedTestLocalization.SPEEDTEST_PASSIVE_SUBTITLE.localize(),
            { toggleContentVisibility(visibility) },
            rotation.value
        )

        // Only Visible composes the body, and any other Visibility value drops it. Because the
        // state starts as Visible, the description is shown on first display.
        if (visibility.value == Visibility.Visible) {
            PassiveSpeedTestDescriptions(
                description = SpeedTestLocalization.SPEEDTEST_PASSIVE_DESCRIPTION.localize(),
                description2 = SpeedTestLocalization.SPEEDTEST_PASSIVE_DESCRIPTION2.localize()
            )
        }

        // The logo click is an empty lambda, so tapping it does nothing here. The terms callback
        // is passed as null.
        SpeedtestLogoAndTermsRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            onSpeedtestLogoClick = { },
            onTermsClick = null
        )
    }
}
