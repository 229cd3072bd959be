/*
 * Starts the in-app rating request through RatingManager for the given Activity and only logs the
 * outcome under the "Rating" tag, including the error when it fails.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import com.talrimex.mytelenor.genesys.manager.RatingManager

@SuppressLint("LogNotTimber")
fun couponsStartRatingPopup(context: Activity) {
    RatingManager.inAppRating(context) { isSuccessful, error ->
        if (isSuccessful) {
            Log.d("Rating", "Request was successful")
        } else {
            Log.d("Rating", "Request was not successful: $error")
        }
    }
}
