/*
 * Loads the textbook map for a language from one of two JSON sources. The first is textbook.json
 * in the app cache directory, parsed as a Textbook that wraps a list of locales. The second is the
 * bundled default_texts.json asset, parsed directly as a list of Locale. getTextBookMap always
 * tries the cache file first and uses it unless fromAsset is set or loading failed. Load errors of
 * the caught types give null, and a language with no match gives an empty map.
 */
package com.talrimex.mytelenor.genesys.core.localisation

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.util.Log
import android.util.MalformedJsonException
import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.di.DefaultGson
import com.talrimex.mytelenor.genesys.domain.model.utility.Locale
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.util.HashMap

class TextBookLoaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @DefaultGson private val gson: Gson
) : TextBookLoader {

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; returns null if opening or
     * reading throws an IOException.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val `is` = context.assets.open(DEFAULT_TEXTBOOK_FILE_NAME)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            val charset: Charset = Charset.forName("UTF-8")
            json = String(buffer, charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    private fun loadTextBookFromFile(): Textbook? {
        try {
            // The cache file is read as UTF-8 and parsed with the injected Gson; a missing file or
            // one of the caught JSON errors yields null.
            val textbookFilePath = context.cacheDir.absolutePath + "/" + TEXTBOOK_FILE_NAME
            val textBookJSON = File(textbookFilePath).readText(Charsets.UTF_8)
            Log.d(TAG, "Textbook loaded: $textbookFilePath")
            return gson.fromJson(textBookJSON, Textbook::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return null
        } catch (e: MalformedJsonException) {
            e.printStackTrace()
            return null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    override fun getTextBookMap(fromAsset: Boolean, languageCode: String): MutableMap<String, String> {
        // Try to load textbook from app cache
        val localisation = loadTextBookFromFile()
        // if it is missing or assets are requested, load textbook from assets
        if (localisation != null && !fromAsset) {
            Timber.tag(TAG).d("Textbook loaded from file")
            // Language codes compare ignoring case, so "HU" finds an entry stored as "hu"; a null
            // localisation list or no match leaves texts null.
            val texts = localisation.localisation?.firstOrNull { languageCode.equals(it.languageCode, true) }?.texts
            if (texts != null) {
                return texts.toMutableMap()
            }
        } else {
            val json = loadJSONFromAsset()
            if (json != null) {
                Timber.tag(TAG).d("Textbook loaded from asset")
                val itemType = object : TypeToken<List<Locale>>() {}.type
                // The asset's top level is a bare list of locales, unlike the cache file's wrapper
                // object.
                val locales = gson.fromJson(json, itemType) as List<Locale>
                val texts = locales.firstOrNull { languageCode.equals(it.languageCode, true) }?.texts
                if (texts != null) {
                    return texts.toMutableMap()
                }
            }
        }
        // Reached when the chosen source has no matching language; a parsed cache file without it
        // does not fall back to the asset.
        return HashMap()
    }

    companion object {
        const val TAG = "TextBookLoader"
        const val DEFAULT_TEXTBOOK_FILE_NAME = "default_texts.json"
        const val TEXTBOOK_FILE_NAME = "textbook.json"
        const val TEXT_BOOK_TAG_ID = "518525"
        const val TEXT_BOOK_TYPE = "bau"
    }
}
