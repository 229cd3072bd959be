/*
 * Reacts to a push-click broadcast by loading the main intent filter config and then opening
 * MainActivity in a new task. The companion's handleAction turns an intent that carries
 * action=ACTION_CLICKED into that broadcast, limited to this app's package, and removes the extra
 * so the broadcast is sent only once.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager

class ExponeaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "Push clicked")
        context?.let {
            val pckgManager = YettelPackageManager()
            pckgManager.loadIntentFilterConfig(
                it,
                PackageConfig.SelfCareAppMainFilter(
                    true,
                    context.packageName
                )
            )
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
            ContextCompat.startActivity(it, Intent(it, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }, null)
        }
    }

    companion object {
        const val TAG = "ExponeaReceiver"
        const val ACTION = "action"
        const val ACTION_PUSH_CLICKED = "ACTION_CLICKED"

        fun handleAction(context: Context, intent: Intent?) {
            // The comparison ignores case, and a missing intent or extra gives null, which never
            // matches, so nothing is sent.
            if (intent?.extras?.getString(ACTION).equals(ACTION_PUSH_CLICKED, true)) {
                Log.d(TAG, "SEND - ACTION_PUSH_CLICKED ")
                context.sendBroadcast(Intent(ACTION_PUSH_CLICKED).setPackage(context.packageName))
                intent?.removeExtra(ACTION)
            }
        }
    }
}
