/*
 * Holds no state. Each method acts on the activity it is given: finishing it with its exit
 * transition, starting FlutterContainerActivity at the VAS route, or handing a URL to any app that
 * handles ACTION_VIEW.
 */
package com.talrimex.mytelenor.genesys.viewmodel.markets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import timber.log.Timber
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

/**
 * Navigation of the markets screen: back, the VAS (Flutter) page and external links, each started
 * from the hosting activity.
 */
class MarketsViewModel : ViewModel() {

    fun navigateBack(activity: Activity) {
        activity.finishAfterTransition()
    }

    fun navigateToVAS(activity: Activity) {
        val intent = Intent(activity, FlutterContainerActivity::class.java)
        // The route given to createData is a slash followed by the VAS deeplink value.
        intent.putExtra(BundleKey.PARCELABLE.value, FlutterContainerActivity.createData("/" + FlutterDeeplink.VAS.value))
        activity.startActivity(intent)
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun openLink(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex)
        }
    }
}
