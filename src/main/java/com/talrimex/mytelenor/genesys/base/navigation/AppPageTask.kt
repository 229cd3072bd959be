/*
 * Wraps deep-link actions as PageTask objects, each holding a Runnable that captures the context
 * passed in. Running a task does one of several things: posts an event on the core bus, opens a
 * link in an external app, shows an in-app web view, logs out, or starts the rating flow. Tasks
 * that cast the context do nothing when it is not of the expected type.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.PageTask
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.DataReconciliationEvent
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.RatingManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

sealed class AppPageTask(val pageTask: PageTask) {

    data class Christmas(private val context: Context) : AppPageTask(PageTask(Runnable {
        (context as? BaseActivity<*,*>)?.apply {
            // The donated flag is set before the web view is requested, so it is recorded whatever
            // the web view then does.
            AccountManager.setDonated()
            navigationManager.showInternalWebView(
                FragmentData(deepLink = RemoteConfigManager.getChristmasUrl())
            )
        }
    }))

    data class ContactShopFinder(private val context: Context) : AppPageTask(PageTask(Runnable {

        @SuppressLint("UnsafeImplicitIntentLaunch")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse(RemoteConfigManager.getVideoChatLink())
            // Needed because the context may not be an Activity, and Android requires this flag to
            // start an activity from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // If no installed app can handle the link, the exception is only printed and the task ends
        // without any feedback to the user.
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }))

    /**
     * Needs no context, so it is a single object; each run posts a new DataReconciliationEvent for
     * the bus's subscribers.
     */
    object DataReconciliation : AppPageTask(PageTask(Runnable {
        CoreDependencyFactory.bus.post(DataReconciliationEvent())
    }))

    data class RegistrationFinalize(private val context: Context) : AppPageTask(PageTask(Runnable {
        (context as? MainActivity)?.apply {
            logout(null, null)
        }
    }))

    data class Rating(private val context: Context) : AppPageTask(PageTask(Runnable {
        // The rating flow is posted to the UI thread, so it works even when the Runnable is run
        // from another thread.
        @SuppressLint("UnsafeImplicitIntentLaunch")
        (context as? Activity)?.apply { runOnUiThread { RatingManager.externalRating(this) } }
    }))

    data class InfoEnquiry(private val context: Context) : AppPageTask(PageTask(Runnable {

        @SuppressLint("UnsafeImplicitIntentLaunch")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // A fixed address, whereas ContactShopFinder reads its link from remote config each
            // time it runs.
            data = Uri.parse("https://www.carrier.example/ugyintezes/tudakozo")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }))
}
