/*
 * Checks for fine location access for an Activity and asks for it. isLocationEnabled reports only
 * whether ACCESS_FINE_LOCATION is granted, not whether device location is switched on.
 * setupPermissions uses that check and then takes one of three paths: nothing when granted, a
 * rationale dialog, or a system permission request.
 */
package com.talrimex.mytelenor.genesys.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class LocationPermissionHandler {

    companion object {
        private const val TAG = "LocationPermissionHandler"
    }

    private fun getLocationAccessPermission(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    fun isLocationEnabled(context: Context): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            context,
            getLocationAccessPermission()
        )
        return permission == PackageManager.PERMISSION_GRANTED
    }

    fun setupPermissions(activity: Activity) {
        if (isLocationEnabled(activity)) {
            Log.d(TAG, "permission ok")
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                getLocationAccessPermission()
            )
        ) {
            // Android asks for a rationale after an earlier denial; this dialog then sends the
            // user to the app's settings page instead of asking again in place.
            Log.d(TAG, "shouldShowRequestPermissionRationale")

            AlertDialog.Builder(activity)
                .setTitle("Figyelem")
                .setMessage("Az applikációnak a parkolás nyomonkövetése érdekében szüksége van a lokáció hozzáféréséhez. Engedélyezi a hozzáférést?")
                .setPositiveButton(
                    "Igen"
                ) { _, _ ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    // NEW_TASK makes the settings screen start in its own task rather than on top
                    // of this Activity's stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(activity, intent, null)
                }
                .setNegativeButton("Nem") { _, _ ->
                }.show()

        } else {
            Log.d(TAG, "requestPermissionLauncher")
            // The answer arrives in the Activity's onRequestPermissionsResult with request code
            // 21; this class does not receive or handle it.
            ActivityCompat.requestPermissions(activity, arrayOf(getLocationAccessPermission()), 21)

        }
    }

}
