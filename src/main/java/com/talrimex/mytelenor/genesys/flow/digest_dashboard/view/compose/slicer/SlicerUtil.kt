/*
 * Holds two slicer-screen helpers. A composable measures the status bar height in dp from window
 * insets, with a platform dimension as fallback. A plain function logs a prize game link tap to
 * analytics, labelled with the link's localised name.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink

@Composable
fun rememberStatusBarHeightDp(): Dp {
    val view = LocalView.current
    val density = LocalDensity.current

    // Recomputed only when the view or density changes. A view that is not attached yields null
    // root insets, which sends the lookup to the resource fallback.
    return remember(view, density) {
        val compatInsets = ViewCompat.getRootWindowInsets(view)
        val topPx = compatInsets
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
            ?.top
            // Without insets, fall back to the platform status bar dimension
            ?: run {
                val resId = view.context.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                // An id of zero means the dimension was not found, so the height becomes 0 px and
                // therefore 0 dp.
                if (resId > 0) view.context.resources.getDimensionPixelSize(resId) else 0
            }
        // For example, at density 2.75 a 66 px top inset becomes 24 dp.
        with(density) { topPx.toDp() }
    }
}

fun trackLinkClickEvent(prizeGameLink: PrizeGameLink) {
    // The link's CMS name is used as a localisation key, so the event label is the translated link
    // name.
    val eventName = DependencyFactory.localisationManager.getText(prizeGameLink.linkNameCms)
    AnalyticsManager.logAppEvent(ButtonClickEvent(label = eventName))
}
