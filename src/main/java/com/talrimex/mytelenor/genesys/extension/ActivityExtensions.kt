/*
 * Activity helpers for finding tagged fragments, null-tolerant toasts, locale country codes and
 * the app-version check. resolveAppUpdateIfNeeded asks AppVersionManager to compare the remote
 * config version and stores the result through SettingsConfigurator. It then does one of three
 * things: for an optional update it shows a dialog, for a required update it shows the
 * force-update dialog fragment, and when the app is up to date it dismisses a force-update dialog
 * still showing under the same tag.
 */
package com.talrimex.mytelenor.genesys.extension

import android.app.Activity
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment.ForceUpdateDialogFragment
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

import java.util.MissingResourceException

/**
 * Only fragments added with their class simple name as tag are found, so a fragment added under
 * any other tag, or with none, gives false.
 */
fun <T : BaseViewBinderFragment<*>> AppCompatActivity.hasFragmentOnBackStack(fragmentClass: Class<T>): Boolean {
    return supportFragmentManager.findFragmentByTag(fragmentClass.simpleName) != null
}

fun AppCompatActivity.showToastLong(message: String?) {
    // A null message shows nothing.
    message?.let { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
}

fun AppCompatActivity.showToastShort(message: String?) {
    message?.let { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

fun AppCompatActivity.showToastShortInDebug(message: String?) {
}

fun Activity.getIsoCountryCode(): String {
    return try {
        // Get ISO 3166-1 alpha-3 country code for this locale.
        resources.configuration.locales[0].isO3Country
    } catch (e: MissingResourceException) {
        // on error, fall back to ISO 3166-1 alpha-2 country code
        resources.configuration.locales[0].country
    }
}

fun Activity.resolveAppUpdateIfNeeded() {
    // The status is stored before any dialog is shown, so the settings hold the result even when
    // no dialog can appear.
    val updateStatus = AppVersionManager.checkAppVersion(RemoteConfigManager.getAppVersion())
    SettingsConfigurator.updateAppVersion(AppSettingsVersion("12.25.1", updateStatus))

    when (updateStatus) {
        UpdateStatus.UPDATE_AVAILABLE -> {
            val dialog = YtelDialog.Builder().build()
            dialog.showLatestVersionCustomDialog("", this)
        }

        UpdateStatus.MUST_UPDATE -> {
            // An activity that is not a FragmentActivity gets no force-update dialog, since it has
            // no support fragment manager to host it.
            if (this is FragmentActivity) {
                // This tag must match the lookup in the UP_TO_DATE branch, or a later check could
                // not dismiss this dialog.
                ForceUpdateDialogFragment().show(this.supportFragmentManager, "ForceUpdateDialogFragmentTag")
            }
        }

        UpdateStatus.UP_TO_DATE -> {
            if (this is FragmentActivity) {
                this.supportFragmentManager?.let {
                    val fragment = it.findFragmentByTag("ForceUpdateDialogFragmentTag")
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
