/*
 * Loads the translated UI texts for the current language and writes them into menus and view
 * trees. On construction and on every language switch, refresh reads a textbook JSON from the
 * cache directory, or, if that file is missing, a bundled asset list. It keeps the text map whose
 * locale code matches the code stored in YtelPreferencies. Lookups strip the "loc:" prefix and
 * fall back to a marker until a map is loaded. The setTexts overloads replace only texts that
 * carry that prefix.
 */
package com.talrimex.mytelenor.genesys.localisation

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Menu
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.Locale
import com.talrimex.mytelenor.genesys.core.model.Textbook
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class LocalisationManager(private val context: Context) {
    companion object {
        private const val LOCALIZED_TEXT_PREFIX = "loc:"
        const val DEFAULT_LANGUAGE_CODE = "hu"
        const val LANGUAGE_CODE_EN = "en"
    }

    /**
     * Stays uninitialized when no locale matches or the matching locale has null text, so readers
     * must check isInitialized first.
     */
    private lateinit var texts: Map<String, String>
    private var TAG = LocalisationManager::class.java.simpleName

    init {
        refresh()
    }

    /**
     * Null text counts as not localized.
     */
    private fun isLocalized(text: String?): Boolean {
        return text?.startsWith(LOCALIZED_TEXT_PREFIX) == true
    }

    /**
     * Reads the whole asset in one read sized by available(), and returns null when opening or
     * reading fails.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val inputStream: InputStream = context.assets.open("default_texts.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * Returns null only when the file does not exist; other read or parse errors propagate to
     * refresh and the constructor.
     */
    private fun loadTextBookFromFile(): Textbook? {
        val filePath = "${context.cacheDir.absolutePath}/textbook.json"
        val json: String?
        try {
            json = FileInputStream(File(filePath)).bufferedReader().use { it.readText() }
            Log.d(TAG, "Textbook loaded: $filePath")
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            return null
        }
        return CoreDependencyFactory.gson.fromJson(json, Textbook::class.java)
    }

    /**
     * Persists the code before reloading, because refresh matches locales against the stored
     * preference.
     */
    private fun setCurrentLanguageCode(languageCode: String) {
        YtelPreferencies.currentLanguageCode = languageCode
        refresh()
    }

    /**
     * Pairs the current language's flag with its code; any code other than "hu" gets the English
     * flag, and the !! expects refresh to have set the code.
     */
    fun currentLanguage(): Pair<Int, String> {
        return if (DEFAULT_LANGUAGE_CODE == YtelPreferencies.currentLanguageCode) Pair(R.drawable.hu, YtelPreferencies.currentLanguageCode!!)
        else Pair(R.drawable.en, YtelPreferencies.currentLanguageCode!!)
    }

    fun currentLanguageFlagResource(): Int {
        // Returns the opposite flag, the language that toggleEnglish would switch to.
        return if (DEFAULT_LANGUAGE_CODE == YtelPreferencies.currentLanguageCode) R.drawable.en else R.drawable.hu
    }

    fun getErrorMessage(errorCode: String): String {
        // If the key is missing, for example "E42", the GENERAL_ERROR_WITH_CODE text is used as a
        // format with "E42" substituted.
        return if (::texts.isInitialized && texts.containsKey(errorCode)) getText(errorCode) else String.format(getText("GENERAL_ERROR_WITH_CODE"), errorCode)
    }

    /**
     * The resource string itself serves as the lookup key.
     */
    fun getText(resId: Int): String = getText(context.getString(resId))

    // Falls back to the given text, or to a "?<language>: <key>" marker, when the key has no translation
    fun getText(key: String, fallback: String? = null) : String {
        // Built from the unstripped key, so language "hu" with key "loc:TITLE" gives "?hu:
        // loc:TITLE".
        val default = "?${YtelPreferencies.currentLanguageCode}: $key".trim()
        var lookupKey = key
        if(isLocalized(key)) {
            // replace removes every occurrence of the prefix, not only the leading one.
            lookupKey = key.replace(LOCALIZED_TEXT_PREFIX, "")
        }
        if (!::texts.isInitialized) return default
        return texts[lookupKey]?.trim() ?: fallback ?: default
    }

    fun getText(resId: Int, fallback: String): String =
        getText(context.getString(resId), fallback)

    fun toggleEnglish() {
        // Flips between "hu" and "en"; any other stored code switches to "hu".
        val languageCode = if (DEFAULT_LANGUAGE_CODE == YtelPreferencies.currentLanguageCode) LANGUAGE_CODE_EN else DEFAULT_LANGUAGE_CODE
        setCurrentLanguageCode(languageCode)
    }

    fun refresh() {
        // The code must be set before matching, or no locale would compare equal.
        if (YtelPreferencies.currentLanguageCode == null) {
            YtelPreferencies.currentLanguageCode = DEFAULT_LANGUAGE_CODE
        }
        val textbook = loadTextBookFromFile()
        val localisations: List<Locale>?
        if (textbook != null) {
            localisations = textbook.localisation
            // Each matching locale overwrites texts, so the last match wins; a match with null
            // text ends refresh and keeps the previous map.
            localisations?.forEach { (localeText, text) ->
                if (YtelPreferencies.currentLanguageCode.equals(localeText, true)) {
                    texts = text ?: return
                }
            }
        } else {
            // Reached only when the cache file is missing; a textbook with no matching locale
            // never falls back to the asset.
            val json = loadJSONFromAsset() ?: return
            // The asset holds a bare list of Locale rather than a Textbook wrapper.
            localisations = CoreDependencyFactory.gson.fromJson(json, object : TypeToken<List<Locale>>() {}.type)
            localisations!!.forEach { (localeText, text) ->
                if (YtelPreferencies.currentLanguageCode.equals(localeText, true)) {
                    texts = text ?: return
                }
            }
        }
    }

    fun setTexts(menu: Menu) {
        val size = menu.size()
        if (size > 0) {
            for (index in 0 until size) {
                // Only prefixed titles are replaced, so calling this again leaves already
                // translated titles alone.
                if (isLocalized(menu.getItem(index).title.toString())) menu.getItem(index).title = getText(menu.getItem(index).title.toString())
            }
        }
    }

    /**
     * Starting from the decor view covers the activity's whole window.
     */
    fun setTexts(activity: Activity) { setTexts(activity.window.decorView as ViewGroup) }

    fun setTexts(viewGroup: ViewGroup) {
        val size = viewGroup.childCount
        if (0 < size) {
            for (index in 0 until size) {
                viewGroup.getChildAt(index).run {
                    // EditText is checked before TextView because it is a TextView subclass; its
                    // hint is translated as well as its text.
                    if (this is EditText) {
                        if (text != null && isLocalized(text.toString())) setText(getText(text.toString()))
                        if (hint != null && isLocalized(hint.toString())) hint = getText(hint.toString())
                        return@run
                    }
                    if (this is TextView) {
                        if (text != null && isLocalized(text.toString())) text = getText(text.toString())
                        return@run
                    }
                    // Recurses only into groups that are not text views.
                    if (this is ViewGroup) {
                        setTexts(this)
                    }
                }
            }
        }
    }
}
