/*
 * Renders the given environment label followed by a settings icon as one clickable row, and passes
 * each tap on that row to the caller's onClick. The enclosing box exposes the row's test tag as a
 * resource id so UI automation can find it. A preview shows the component with a sample label
 * inside the app theme.
 */
package com.talrimex.mytelenor.genesys.environment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

private const val TEST_TAG_ENV_SELECTOR = "TEST_TAG_ENV_SELECTOR"

@Composable
fun EnvironmentConfigSelectorComponent(environment: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Setting testTagsAsResourceId on this outer box applies to its descendants, so the row's
    // testTag shows up as a resource id to UiAutomator.
    Box(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        contentAlignment = Alignment.TopStart
    ) {
        // The tap target is only the row (label plus icon), not the whole box; align(Center)
        // overrides the box's TopStart alignment for this child.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable {
                    onClick()
                }
                .testTag(TEST_TAG_ENV_SELECTOR),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = environment,
                textStyle = YettelTheme.typography.bodyCopy3,
                textAlign = TextAlign.Center
            )

            // With a null contentDescription the icon is decorative, so accessibility services
            // rely on the label text.
            Icon(
                modifier = Modifier.padding(start = Dimension.SPACING_2.dp),
                painter = painterResource(id = R.drawable.settings),
                contentDescription = null,
                tint = YettelTheme.colors.surface.buttonColor
            )
        }
    }
}

@Preview
@Composable
private fun EnvironmentConfigSelectorComponentPreview() {
    // The preview uses the theme's dark or light variant to match the preview's system setting.
    YettelTheme(isSystemInDarkTheme()) {
        EnvironmentConfigSelectorComponent("Stage", {})
    }
}
