/*
 * Stateless helpers for screens: they show and hide the soft keyboard and launch dialer, mail,
 * share and app-store intents. They also decode a Base64 image, check input against patterns and
 * check the storage write permission. Most methods use only their arguments and platform services.
 * makeCustomerServiceCall reads the call-center number from CoreDependencyFactory, and
 * navigateToStore branches on BuildConfig.IS_HMS.
 */
package com.talrimex.mytelenor.genesys

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

/**
 * Small helpers shared by activities, fragments and views: keyboard, dialer, mail, share, store
 * links and input checks.
 */
object Util {

    /**
     * Passed to requestPermissions; the activity's permission result carries it back so this
     * request can be told apart from others.
     */
    private const val WRITE_PERMISSION_REQUEST_CODE = 1001

    /**
     * as? gives null when the application context is not a YtelApp.
     */
    fun getApplication(context: Context): YtelApp? = context.applicationContext as? YtelApp

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus; the decor view's window token
        // belongs to the same window.
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * matches() needs the whole string to fit the phone pattern, not just a part of it.
     */
    fun isValidPhone(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()

    fun validateInput(input: String, pattern: Regex): Boolean = pattern.matches(input)

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; a null context does nothing.
     */
    fun makePhoneCall(context: Context?, phoneNumber: String) {
        context?.startActivity(Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri()))
    }

    fun makeCustomerServiceCall(context: Context) {
        // A missing number becomes an empty one, so the dialer opens with the bare uri "tel:".
        makePhoneCall(context, CoreDependencyFactory.yettelPreferences.getCallCenterMsisdn().orEmpty())
    }

    fun sendMail(context: Context, email: String?) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, "mailto:${email.orEmpty()}".toUri()))
    }

    fun shareContent(activity: Activity, message: String?, shareText: String, shareUrl: String) {
        // Empty parts are dropped before joining; for example, ("Try it", "") gives "Try it", and
        // two empty parts give "".
        val text = listOf(shareText, shareUrl).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(intent, message))
    }

    fun storeIntentForUrl(url: String, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, "$url?id=$packageName".toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun navigateToStore(context: Context, packageName: String) {
        if (BuildConfig.IS_HMS) {
            appGalleryRating(context)
            return
        }
        // The market: scheme fails with ActivityNotFoundException when no store app handles it, so
        // the web page is opened instead.
        try {
            context.startActivity(storeIntentForUrl("market://details", packageName))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntentForUrl("https://play.google.com/store/apps/details", packageName))
        }
    }

    fun appGalleryRating(context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, "https://appgallery.huawei.com/#/app/C101401629?sharePrepath=ag".toUri())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun convertStringToBitmap(encoded: String): Bitmap? {
        // Base64.decode throws IllegalArgumentException on bad input; decodeByteArray returns null
        // when the bytes are not an image.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Calls back with true when files may be written; otherwise asks for the permission and calls
     * back with false.
     */
    fun checkWritePermissions(activity: Activity, onResult: (Boolean) -> Unit) {
        // From Android 10 (Q) on, the write permission counts as granted without a check.
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_PERMISSION_REQUEST_CODE
            )
        }
        // onResult gets the value from before the request, so a grant made in the dialog is not
        // reported here.
        onResult(granted)
    }
}
