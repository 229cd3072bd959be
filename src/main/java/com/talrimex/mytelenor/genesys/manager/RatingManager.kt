/*
 * Sends the user to rate the app, choosing by BuildConfig.IS_HMS between an AppGallery dialog and
 * Google Play. On HMS builds both public entry points show the same throttled dialog. Its state
 * lives in yettelPreferences, keyed by the account email: a show time that allows at most one
 * dialog per 24 hours, and an already-rated flag set when the user accepts. Otherwise
 * externalRating opens the Play Store listing and inAppRating runs the Play in-app review flow.
 */
package com.talrimex.mytelenor.genesys.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.talrimex.mytelenor.genesys.BuildConfig
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

object RatingManager {

    /**
     * 86,400,000 ms, used as a rolling 24-hour window rather than a calendar day.
     */
    private const val ONE_DAY = 1000L * 60L * 60L * 24L

    private val lastRatingShowTime: Long
        get() {
            val yettelPreferences =
                CoreDependencyFactory.yettelPreferences
            // With no account email, the show time is still read and written under a fallback
            // identifier, whereas the already-rated flag is then treated as unset and never
            // written.
            val accountIdentifier = yettelPreferences.getAccountEmail() ?: ""
            return yettelPreferences
                .getLastRatingShowTime(accountIdentifier)
        }

    private fun isAlreadyRating(): Boolean {
        val yettelPreferences =
            CoreDependencyFactory.yettelPreferences
        val accountIdentifier = yettelPreferences.getAccountEmail() ?: return false
        return yettelPreferences.isAlreadyRating(accountIdentifier)
    }

    private fun isTodayShown(): Boolean {
        val lastRatingShowTime = lastRatingShowTime
        val now = System.currentTimeMillis()
        // E.g. shown at 10:00 and checked at 09:59 the next day: 86,340,000 < 86,400,000, so the
        // dialog still counts as shown today.
        return now - lastRatingShowTime < ONE_DAY
    }

    private fun setAlreadyRating() {
        val yettelPreferences =
            CoreDependencyFactory.yettelPreferences
        val accountIdentifier = yettelPreferences.getAccountEmail() ?: return
        return yettelPreferences.setAlreadyRating(accountIdentifier)
    }

    private fun setLastShowTime(ms: Long) {
        val yettelPreferences =
            CoreDependencyFactory.yettelPreferences
        val accountIdentifier = yettelPreferences.getAccountEmail() ?: ""
        yettelPreferences.setLastRatingShowTime(accountIdentifier, ms)
    }

    private fun showAppGalleryRatingDialog(context: Activity) {
        if (!isAlreadyRating() && !isTodayShown()) {
            // The time is stored before the dialog appears, so dismissing or cancelling it still
            // holds the dialog back for the next 24 hours.
            setLastShowTime(System.currentTimeMillis())

            val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog_System)
                .setCancelable(true)
                .setTitle("Értékelés")
                .setMessage("Értékelj minket vagy mondd el a véleményed!")
                .setNegativeButton("Később", { dialog, _ ->
                    dialog.dismiss()
                })
                .setPositiveButton("Értékelem", { dialog, _ ->
                    dialog.dismiss()
                    // Only this button marks the account as rated, which stops the dialog for good
                    // for that email.
                    setAlreadyRating()
                    Util.appGalleryRating(context)
                })
            builder.show()
        }
    }


    fun externalRating(context: Activity) {
        if (BuildConfig.IS_HMS) {
            showAppGalleryRatingDialog(context)
            return
        }
        try {
            // If no app can handle the market intent, the ActivityNotFoundException moves on to
            // the web listing; a failure on that second start is not caught.
            val intent = Util.storeIntentForUrl("market://details", context.packageName)
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            val intent = Util.storeIntentForUrl("https://play.google.com/store/apps/details", context.packageName)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    fun inAppRating(context: Activity, completion: (Boolean, Error?) -> Unit) {
        if (BuildConfig.IS_HMS) {
            showAppGalleryRatingDialog(context)
            return
        }

        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(context, reviewInfo)
                // The flow's own result is ignored, so completion reports true whenever the flow
                // finishes, whether or not a review was left.
                flow.addOnCompleteListener { _ ->
                    completion.invoke(true, null)
                }
            } else {
                task.exception?.let {
                    it.printStackTrace()
                    completion.invoke(true, Error(it))
                }
            }
        }
    }

}
