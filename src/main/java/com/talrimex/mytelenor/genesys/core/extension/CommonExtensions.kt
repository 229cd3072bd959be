/*
 * Top-level helpers for localized text, date and number formatting, phone numbers, connectivity,
 * the soft keyboard, widgets, query strings and hashing. Text lookups delegate to
 * DependencyFactory.localisationManager. Each date helper builds a new SimpleDateFormat on every
 * call, so the default locale applies, and the default time zone too, except in
 * String.toFormattedDate. toSHA256 renders its digest through encodeHexString and the shared hex
 * table.
 */
package com.talrimex.mytelenor.genesys.core.extension

import timber.log.Timber

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.core.deeplink.UriException
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.SpeedtestNetworkType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.MissingResourceException
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.internal.and

fun getLocalizedString(@StringRes res: Int): String {
    return DependencyFactory.localisationManager.getText(res)
}

fun getLocalizedString(@StringRes res: Int, fallback: String): String {
    return DependencyFactory.localisationManager.getText(res, fallback)
}

fun getLocalizedString(text: String): String {
    return DependencyFactory.localisationManager.getText(text)
}

fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Date(String) is the deprecated java.util parser. The resulting instant is printed pinned to UTC,
 * with a literal Z.
 */
fun String.toFormattedDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(Date(this))
}

/**
 * MMMM spells the month out in the default locale.
 */
fun String.toSimpleFormattedDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy. MMMM dd.")
    return simpleDateFormat.format(Date(this))
}

/**
 * Groups thousands and keeps at most two decimals, dropping trailing zeros. For example, 1234.5
 * gives "1,234.5" and 2.0 gives "2", using the default locale's separators.
 */
fun Double.toFormattedStringTwoDecimal(): String {
    val df = DecimalFormat("#,###,###.##")
    return df.format(this)
}

fun Long.toFormattedDate() = SimpleDateFormat("yyyy.MM.dd.").format(Date(this))

fun Int.toFormatted(): String {
    return NumberFormat.getInstance(Locale.getDefault()).format(this)
}

/**
 * Intentionally empty.
 */
fun Any.checkTestMethodCalls() {
}

/**
 * The text has no zone, so it is read in the default time zone. Unparsable text throws
 * ParseException.
 */
fun String.toDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)
}

/**
 * Counts whole days from now to midnight of this date, truncated toward zero. For example, 36
 * hours away gives 1, and past dates give negative counts. withFormat needs a %d-style placeholder
 * for the count.
 */
fun String.toDaysDifferent(withFormat: String): String {
    val diff = SimpleDateFormat("yyyy-MM-dd").parse(this).time - Calendar.getInstance().time.time
    val difference = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    return java.lang.String.format(withFormat, difference)
}

fun String.isValidEmail(): Boolean = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A null receiver gives null. Any language other than "hu" gets the English text.
 */
fun LocalizedItem?.localizedText() = this?.let {
    when (DependencyFactory.localisationManager.getCurrentLanguage().second) {
        "hu" -> it.hu
        else -> it.en
    }
}

/**
 * "36…" gains a plus, "+36…" is kept and anything else is prefixed with +36. Spaces are then
 * stripped, and the length picks how many separators are inserted. For example, "301234567"
 * becomes "+36301234567", which has 12 characters and takes the three-separator branch. Lengths
 * outside 4..12 return the prefixed text with its original spaces.
 */
fun String.phoneNumberFormat(separator: String = " "): String {
    val newPhoneNumber = if (startsWith("36")) {
        "+$this"
    } else if (startsWith("+36")) {
        this
    } else "+36$this"

    val withoutSpaces = newPhoneNumber.replace(" ", "")
    val length = withoutSpaces.length
    return when {
        length in 4..5 -> {
            withoutSpaces.insert(separator, 3)
        }
        length in 6..8 -> {
            withoutSpaces.insert(separator, 3).insert(separator, 6)
        }
        length in 9..12 -> {
            withoutSpaces.insert(separator, 3).insert(separator, 6).insert(separator, 10)
        }
        else -> newPhoneNumber
    }
}

/**
 * The fallback is "?" followed by the key.
 */
fun getLocalizedStringByKey(key: String): String {
    return DependencyFactory.localisationManager.getText(key, "?$key")
}

fun Context.getDrawable(@DrawableRes resourceId: Int, theme: Resources.Theme? = null): Drawable? {
    return ResourcesCompat.getDrawable(resources, resourceId, theme)
}

/**
 * Multiplies by the screen density and truncates. If resources or metrics are null, the result is
 * 1, not 0.
 */
fun Int.toPix(context: Context) = context.resources?.displayMetrics?.density?.let { (this * it).toInt() } ?: 1

/**
 * Uses the system resources rather than a context. For example, 10 at density 2.75 gives 27.
 */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View?.showSoftInput() {
    if (this != null) {
        (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            0
        )
    }
}

/**
 * The view's window token is used, and a detached view has none.
 */
fun View?.hideSoftInput() {
    if (this != null) {
        (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.windowToken,
            0
        )
    }
}

/**
 * Without a unit only the number is shown. With a unit, its value follows after a space, e.g. "5.5
 * GB".
 */
fun Double.withUnit(unit: Unit?) = if (unit == null) {
    this.toFormattedStringTwoDecimal()
} else {
    "${this.toFormattedStringTwoDecimal()} ${unit.value}"
}

fun Double.withUnit(unit: com.talrimex.mytelenor.genesys.domain.model.balance.Unit?) = if (unit == null) {
    this.toFormattedStringTwoDecimal()
} else {
    "${this.toFormattedStringTwoDecimal()} ${unit.value}"
}

/** The same text as value.withUnit(unit), for callers that pass the value as an argument. */
@JvmName("withUnitOf")
fun withUnit(value: Double, unit: Unit?) = value.withUnit(unit)

/**
 * Without the JvmName this would compile to the same JVM signature as the Double.withUnit
 * extension, whose receiver becomes its first parameter.
 */
@JvmName("withBalanceUnitOf")
fun withUnit(value: Double, unit: com.talrimex.mytelenor.genesys.domain.model.balance.Unit?) = value.withUnit(unit)

fun Double.withUnitWithSpace(unit: Unit?) = if (unit == null) {
    this.toCurrency()
} else {
    "${this.toCurrency()} ${unit.value}"
}

/**
 * Sends an update broadcast to all widgets of the provider [T].
 */
inline fun <reified T : AppWidgetProvider> Context.updateAppWidget(updateOnlyTime: Boolean = false) {
    // The explicit intent targets provider T, so only that receiver gets the broadcast.
    Intent(this, T::class.java).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        putExtra(UPDATE_ONLY_TIME, updateOnlyTime)
        // The IDs of T's placed widgets are attached so AppWidgetProvider passes them to onUpdate.
        val ids = AppWidgetManager.getInstance(this@updateAppWidget)
            .getAppWidgetIds(ComponentName(this@updateAppWidget, T::class.java))
        ids?.let { putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, it) }
        sendBroadcast(this)
    }
}

const val UPDATE_ONLY_TIME = "updateOnlyTime"

private val hexArray = "0123456789abcdef".toCharArray()

/**
 * Each byte is masked to 0..255 and split into its high and low nibbles, giving two lowercase hex
 * digits. For example, -1 gives "ff" and 10 gives "0a".
 */
fun encodeHexString(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 2)
    for (i in bytes.indices) {
        val value = bytes[i] and 0xFF
        hexChars[i * 2] = hexArray[value ushr 4]
        hexChars[i * 2 + 1] = hexArray[value and 0x0F]
    }
    return String(hexChars)
}

/**
 * isO3Country throws MissingResourceException when there is no three-letter code, so the
 * two-letter code is returned instead.
 */
fun Context.getIsoCountryCode(): String {
    return try {
        resources.configuration.locales.get(0).isO3Country
    } catch (e: MissingResourceException) {
        resources.configuration.locales.get(0).country
    }
}

/**
 * Wi-Fi is checked before cellular, so a network with both transports reports WIFI. Other
 * transports give "Unknown".
 */
fun Context.getNetworkType(): String {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = manager.activeNetwork
    val capabilities = manager.getNetworkCapabilities(activeNetwork)
    if (activeNetwork == null || capabilities == null) {
        return SpeedtestNetworkType.NO_INTERNET.type
    }
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SpeedtestNetworkType.WIFI.type
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SpeedtestNetworkType.MOBILENET.type
        else -> "Unknown"
    }
}

@Throws(UriException.QueryNotFoundException::class, UriException.EmptyQueryException::class)
fun URI.getQueryParameter(key: String): String {
    // Null and empty queries both throw EmptyQueryException.
    if (query.isNullOrEmpty()) {
        throw UriException.EmptyQueryException()
    }
    for (pair in query.split("&")) {
        try {
            // Pairs without '=' are skipped, and only the first '=' splits a pair. The first
            // matching name wins. If no name matches, QueryNotFoundException is thrown.
            val index = pair.indexOf("=")
            if (index != -1) {
                val name = URLDecoder.decode(pair.substring(0, index), "UTF-8")
                val value = URLDecoder.decode(pair.substring(index + 1), "UTF-8")
                if (key == name) {
                    return value
                }
            }
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
    }
    throw UriException.QueryNotFoundException(key)
}

fun Context.hasInternetCapableNetwork(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var hasInternet = false
    // Every network is checked, not only the active one, and any network with the INTERNET
    // capability makes the result true.
    for (network in manager.allNetworks) {
        val capabilities = manager.getNetworkCapabilities(network)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            hasInternet = true
        }
    }
    return hasInternet
}

fun Long.toFormattedDateWithSpace(): String = SimpleDateFormat("yyyy. MM. dd.").format(Date(this))

/**
 * Returns 64 lowercase hex characters for the UTF-8 bytes. If hashing fails, the input is returned
 * unhashed.
 */
fun String.toSHA256(): String {
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        encodeHexString(digest.digest(toByteArray(Charsets.UTF_8)))
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Date.toSimpleDateWithDots(): String = SimpleDateFormat("yyyy.MM.dd").format(this)
