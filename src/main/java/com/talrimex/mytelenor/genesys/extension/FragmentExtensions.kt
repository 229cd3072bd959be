/*
 * Toast helpers for fragments, plus a top-level snackbar builder. showSnackbar maps the severity
 * level to a ThemeManager color and passes it, with the title, message, close icon and an action
 * callback, to YettelSnackBar.make, then shows the result.
 */
package com.talrimex.mytelenor.genesys.extension

import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.view.custom.snackbar.YettelSnackBar

fun Fragment.showToastLong(message: String) {
    // Does nothing while the fragment has no context, for example when it is not attached.
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun Fragment.showToastShort(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

fun showSnackbar(
    title: String?,
    message: String,
    duration: Int = BaseTransientBottomBar.LENGTH_LONG,
    snackLevelType: SnackLevelType,
    actionCompletion: (() -> Unit)? = null,
    container: View,
) {

    // Adapts the optional no-argument callback to the View-taking action that make expects, and
    // the view is ignored.
    fun snackbarAction(view: View) {
        actionCompletion?.invoke()
    }

    val color = when (snackLevelType) {
        SnackLevelType.OK -> ThemeManager.snackbarSuccessColor2

        SnackLevelType.ERROR -> ThemeManager.snackbarErrorColor2
        SnackLevelType.WARN -> ThemeManager.snackbarWarningColor
    }
    val snackBar = YettelSnackBar.make(
        container,
        title,
        message,
        duration,
        ::snackbarAction,
        R.drawable.close,
        R.color.errorRed2,
        "",
        snackLevelType,
        color
    )
    // make can return null, and then nothing is shown.
    snackBar?.show()
}
