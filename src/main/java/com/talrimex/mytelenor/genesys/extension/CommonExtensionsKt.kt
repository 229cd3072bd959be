/*
 * Top-level extension helpers for pixel conversion, phone, date and forint formatting, hashing,
 * soft keyboard control, widget refresh, connectivity and localisation. Each formatter is built
 * per call, so output follows the default locale and time zone. toForint chains addPadding and
 * fillWithSpaces, toSHA256 hex-encodes through encodeHexString, phoneNumberFormat uses
 * String.insert, and withUnit reuses toFormattedStringTwoDecimal.
 */
package com.talrimex.mytelenor.genesys.extension

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.MissingResourceException
import java.util.TimeZone

private val hexArray = "0123456789abcdef".toCharArray()

/**
 * Writes each byte as two lowercase hex digits, high nibble first, so the output is twice the byte
 * count; the receiver string is not read.
 */
fun String.encodeHexString(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 2)
    var v: Int
    var i = 0
    while (i < bytes.size) {
        // Masking turns the signed byte into 0–255, so byte -1 gives "ff" instead of a negative
        // shift result that would index past hexArray.
        v = bytes[i].toInt() and 0xFF
        hexChars[i * 2] = hexArray[v.ushr(4)]
        hexChars[i * 2 + 1] = hexArray[v and 0x0F]
        i++
    }
    return String(hexChars)
}

/**
 * Multiplies by density and truncates, e.g. 3 at density 1.5 gives 4; returns 1 when the context
 * has no resources.
 */
fun Int.toPix(context: Context) =
    context.resources?.run { (this@toPix * displayMetrics.density).toInt() } ?: 1

/**
 * Uses the system display metrics and truncates, e.g. 45 at density 2.0 gives 22.
 */
fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun String.isValidEmail() =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Prefixes the number with "+36" if missing and groups its digits with spaces.
 */
fun String.phoneNumberFormat(): String {
    var formatted = this
    if (!formatted.startsWith("+36")) {
        formatted = "+36$formatted"
    }
    val withoutSpaces = formatted.replace(" ", "")
    // Lengths are checked on the spaceless form: "301234567" becomes "+36301234567" (12 chars) and
    // then "+36 30 123 4567"; other lengths keep the prefixed input as it was.
    when (withoutSpaces.length) {
        in 4..5 -> formatted = withoutSpaces.insert(" ", 3)
        in 6..8 -> formatted = withoutSpaces.insert(" ", 3).insert(" ", 6)
        in 9..12 -> formatted = withoutSpaces.insert(" ", 3).insert(" ", 6).insert(" ", 10)
    }
    return formatted
}

fun String.toDate(): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)

@Throws(ParseException::class)
fun String.toDaysDifferent(): Long {

    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    val today = Calendar.getInstance().time
    val different = date.time - today.time
    // Division truncates toward zero and the parsed date is at midnight while today carries the
    // current time, so at 15:00 tomorrow gives 0 (9 hours), today 0 (-15 hours) and yesterday -1
    // (-39 hours).
    return different / (1000 * 60 * 60 * 24)
}

fun String.toDaysDifferent(withFormat: String): String {
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    val today = Calendar.getInstance().time
    val different = date.time - today.time
    // withFormat receives the day count as a Long, so it needs a matching specifier such as "%d".
    return String.format(
        withFormat,
        different / (1000 * 60 * 60 * 24)
    )
}

fun Date.toSimpleDate(): String = SimpleDateFormat("yyyy-MM-dd").format(this)

fun Date.toSimpleDateWithDots(): String = SimpleDateFormat("yyyy.MM.dd").format(this)

fun String.toSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun BigDecimal.toForint(): String {

    if (this.toPlainString().length <= 1) {
        return "$this Ft"
    }
    var fullAmount = this
    // The sign is dropped here and re-added only after the padding zeros are stripped.
    var forintWithSpaces = fullAmount.toBigInteger().abs().toString()

    // E.g. 1234567 pads to "001234567" and becomes the list " 001 234 567", with a space before
    // each group of three.
    var forintWithSpacesArray: ArrayList<Char> =
        fillWithSpaces(addPadding(forintWithSpaces))
    var forintWithSpacesString = forintWithSpacesArray.joinToString()
    // Removing joinToString's default ", " separator leaves the characters, inserted spaces
    // included.
    forintWithSpacesString = forintWithSpacesString.replace(", ", "")
    forintWithSpacesString = forintWithSpacesString.trim()
    // Strips padding zeros but keeps at least one digit, so 0.5 keeps "0".
    while (forintWithSpacesString.length > 1 && forintWithSpacesString[0] == '0') {
        forintWithSpacesString = forintWithSpacesString.substring(1)

    }
    if (fullAmount.signum() < 0) forintWithSpacesString = "-$forintWithSpacesString"
    // Fraction digits are kept as written, not rounded: 1234567.89 gives "1 234 567.89 Ft".
    val fraction = fullAmount.toPlainString().substringAfter('.', "")
    return if (fraction.isEmpty()) "$forintWithSpacesString Ft" else "$forintWithSpacesString.$fraction Ft"
}


/**
 * Left-pads with '0' to a multiple of three so groups line up from the left, e.g. "12345" becomes
 * "012345".
 */
private fun addPadding(string: String): CharArray = when (string.length % 3) {
    0 -> {
        string.toCharArray()
    }
    1 -> {
        CharArray(string.length + 2) { index ->
            if (index < 2) '0' else string[index - 2]
        }
    }
    2 -> {
        CharArray(string.length + 1) { index ->
            if (index == 0) '0' else string[index - 1]
        }
    }
    else -> {
        CharArray(0)
    }
}

/**
 * Adds a space before indexes 0, 3, 6 and so on, so the result starts with a space that toForint
 * trims.
 */
private fun fillWithSpaces(charArray: CharArray): ArrayList<Char> {
    var toFill: ArrayList<Char> = ArrayList()
    charArray.forEachIndexed { index, char ->
        if (index % 3 == 0) {
            toFill.add(' ')
        }
        toFill.add(char)
    }
    return toFill

}

/**
 * The Date(String) constructor throws IllegalArgumentException on text it cannot parse.
 */
fun String.toFormattedDate(): String {
    // 'Z' is a literal letter. The time is formatted in UTC.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(this))
}

fun Double.toFormattedStringNoDecimal(): String {
    // Rounds HALF_EVEN and groups per the default locale: 1234567.5 gives "1,234,568" in an
    // English locale.
    val decimalFormat = DecimalFormat("#,###,###")
    return decimalFormat.format(this)
}

fun Double.toFormattedStringTwoDecimal(): String {
    // At most two decimals with trailing zeros dropped: 2.50 gives "2.5", 2.567 gives "2.57".
    val decimalFormat = DecimalFormat("#,###,###.##")
    return decimalFormat.format(this)
}

fun Int.toFormattedString(): String {
    val decimalFormat = DecimalFormat("#")
    return decimalFormat.format(this)
}

fun Long.toFormattedDate(): String {
    // Reads the value as epoch milliseconds in the default time zone; the output ends with a dot.
    return SimpleDateFormat("yyyy.MM.dd.").format(Date(this))
}

/**
 * Kotlin prefers the member Context.getDrawable(Int) for one-argument calls, so this extension
 * runs only when a theme is passed.
 */
fun Context.getDrawable(@DrawableRes resourceId: Int, theme: Resources.Theme? = null): Drawable? {
    return ResourcesCompat.getDrawable(resources, resourceId, theme)
}

/**
 * A null receiver does nothing, as in hideSoftInput below.
 */
fun View?.showSoftInput() {
    this?.let {
        val imm = it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(it, 0)
    }
}

fun View?.hideSoftInput() {
    this?.let {
        val imm = it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun getLocalizedString(@StringRes res : Int) : String{
    return DependencyFactory.localisationManager.getText(res)
}

fun withUnit(value: Double, unit: Unit?): String {
    // A null unit gives the number alone; otherwise a space and unit.value follow it.
    return if (unit == null) value.toFormattedStringTwoDecimal() else value.toFormattedStringTwoDecimal() + " ${unit.value}"
}

/**
 * Returns 64 lowercase hex digits of the digest of the UTF-8 bytes; on any exception the receiver
 * itself comes back, so null is never returned.
 */
fun String.toSHA256(): String? {
    var resultString : String = this
    try {
        val md = MessageDigest.getInstance("SHA-256")
        val resultByteArray = md.digest(this.toByteArray())
        resultString = encodeHexString(resultByteArray)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return resultString
}

/**
 * Broadcasts an update request to all widgets of the provider [T].
 */
inline fun <reified T : AppWidgetProvider> Context.updateAppWidget(updateOnlyTime: Boolean = false) {
    val intent = Intent(this, T::class.java)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    intent.putExtra("updateOnlyTime", updateOnlyTime)
    val widgetWidgetManager = AppWidgetManager.getInstance(this)
    // If the id lookup yields null, the broadcast still goes out without EXTRA_APPWIDGET_IDS.
    widgetWidgetManager.getAppWidgetIds(ComponentName(this, T::class.java))
        ?.let { ids -> intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids) }

    sendBroadcast(intent)
}

fun Context.hasInternetCapableNetwork(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Any network declaring the INTERNET capability counts, validated or not; no networks or null
    // capabilities give false.
    return manager.allNetworks.any { network ->
        val networkCapabilities = manager.getNetworkCapabilities(network)

        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }
}

fun getLocalizedString(text: String): String {
    return DependencyFactory.localisationManager.getText(text)
}

fun Context.getIsoCountryCode(): String {
    // isO3Country throws MissingResourceException when the locale has no three-letter code; the
    // fallback then returns the two-letter code.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0).isO3Country
        } else {
            resources.configuration.locale.isO3Country
        }
    } catch (e: MissingResourceException) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0).country
        } else {
            resources.configuration.locale.country
        }
    }

}
