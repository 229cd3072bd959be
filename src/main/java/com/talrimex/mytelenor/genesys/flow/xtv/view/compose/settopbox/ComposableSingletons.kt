/*
 * Holds the set-top box tab labels and the add-item list entry as composable lambdas in vals of an
 * object, so each is created once and every read returns the same instance.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.settopbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey

internal object ComposableSingletons {

    val activeTabLabel: @Composable () -> Unit =
        @Composable {
            Text(
                modifier = Modifier,
                text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_ACTIVE_TAB.localized(),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                color = YettelTheme.colors.surface.buttonColor,
                )
        }

    /**
     * No color is passed here, so Text uses its default content color; apart from the text, only
     * that differs from the active label.
     */
    val inactiveTabLabel: @Composable () -> Unit =
        @Composable {
            Text(
                modifier = Modifier,
                text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_TAB.localized(),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                ) }

    /**
     * The LazyItemScope receiver lets this be passed as lazy list item content; the spacer leaves
     * 16.dp below the add row.
     */
    val addSetTopBoxItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            XtvAddSetTopBoxListItem()
            Spacer(modifier = Modifier.height(16.dp))
        }
}
