/*
 * Implements SystemUiController for a Window. Each setter first sets the light or dark icon
 * appearance through WindowInsetsControllerCompat, then the bar color. When dark icons are
 * requested but the controller does not report light appearance afterwards, the color goes through
 * transformColorForLightContent. With a null window, every call does nothing.
 */
package app.core

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.accompanist.systemuicontroller.SystemUiController

public class WindowSystemUiController(
    private val view: View,
    private val window: Window?
) : SystemUiController {
    /**
     * Null when there is no window, so the appearance checks below treat it as false.
     */
    private val insetsController: WindowInsetsControllerCompat? =
        window?.let { WindowCompat.getInsetsController(it, view) }

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // The appearance is set before the color, so the check below reads the flag that was just
        // applied.
        setStatusBarLight(darkIcons)

        window?.statusBarColor = color.run {
            when {
                // != true makes a null controller behave like an unapplied light appearance, which
                // selects the transformed color.
                darkIcons && insetsController?.run { isAppearanceLightStatusBars } != true ->
                    transformColorForLightContent(this)
                else -> this
            }
        }.toArgb()
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        setNavigationBarLight(darkIcons)



        // Contrast enforcement exists only on API 29 (Q) and above. On older versions the argument
        // is ignored.
        setNavigationBarContrastEnforced(navigationBarContrastEnforced)

        window?.navigationBarColor = color.run {

            when {
                // Same rule as the status bar: the color is transformed only when dark icons are
                // wanted and not reported as applied.
                darkIcons && insetsController?.isAppearanceLightNavigationBars != true ->
                    transformColorForLightContent(this)
                else -> this
            }
        }.toArgb()
    }

    fun setNavigationBarContrastEnforced(navigationBarContrastEnforced: Boolean) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }
    }

    fun setNavigationBarLight(darkIcons: Boolean) {

        insetsController?.isAppearanceLightNavigationBars = darkIcons
    }

    fun setStatusBarLight(darkIcons: Boolean) {

        insetsController?.isAppearanceLightStatusBars = darkIcons
    }
}
