/*
 * Recognises wholesale deep links and builds the Intent that opens them in WholesaleActivity.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talrimex.mytelenor.genesys.WholesaleActivity

object WholesaleDeeplinkPage {

    private const val HOST_WHOLESALE = "wholesale"

    fun isWholesaleDeeplink(deeplink: String): Boolean {
        // Substring match, so any scheme followed by "://wholesale", including hosts like
        // "wholesalex", counts.
        return deeplink.contains("://${HOST_WHOLESALE}")
    }

    fun createIntent(context: Context, deeplink: String): Intent {
        val intent = Intent(context, WholesaleActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deeplink)
        // An existing WholesaleActivity on top of the task gets the new link instead of a fresh
        // instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }

}
