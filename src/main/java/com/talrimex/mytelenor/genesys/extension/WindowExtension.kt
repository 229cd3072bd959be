/*
 * Colors the window's status bar area from a color resource. It adds a full-width placeholder view
 * of zero height with that color at the top of the content root. On API 35 and later the
 * placeholder is then sized to the status-bar inset, at once if it is already laid out or else
 * after its next layout pass. On older versions the window's own status bar color is set instead.
 */
package com.talrimex.mytelenor.genesys.extension

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
fun Window.setupStatusBar(statusBarColorResource: Int) {
    val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

    // Translucent status has to be off for the window's status bar color to show.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    val placeholderView = View(context).apply {
        val color = ContextCompat.getColor(context, statusBarColorResource)
        setBackgroundColor(color)
    }

    // Each call adds another placeholder, and the zero height keeps it hidden until the inset is
    // known.
    rootView.addView(
        placeholderView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0, Gravity.TOP
        )
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // The placeholder view is sized to the status bar inset so it shows the status bar color.
        placeholderView.apply {
            // Root insets are read only once layout has settled; otherwise the sizing waits for
            // the layout listener.
            if (isLaidOut && !isLayoutRequested) {
                // When no insets are available, the height stays 0 and the placeholder stays
                // invisible.
                layoutParams.height = rootView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 0
                requestLayout()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so it runs only once, since its own requestLayout would
                        // otherwise call it again.
                        v.removeOnLayoutChangeListener(this)
                        v.layoutParams.height = rootView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 0
                        v.requestLayout()
                    }
                })
            }
        }
    } else {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // On these versions the window paints the bar itself, so the placeholder keeps height 0.
        statusBarColor = ContextCompat.getColor(context, statusBarColorResource)
    }
}
